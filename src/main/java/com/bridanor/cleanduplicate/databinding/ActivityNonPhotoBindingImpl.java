/*
 * Binds activity_non_photo by locating its views in one pass over the inflated tree, handing them
 * to the parent's fields, and keeping a dirty flag that the data binding framework checks around
 * each rebind. The static id map tells ViewDataBinding.mapBindings which array slot each
 * id-bearing view fills, while slots 0 to 3 are found by their binding tags. The layout has no
 * variables or observable fields, so a rebind only clears the flag and writes to no view.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.R;

public class ActivityNonPhotoBindingImpl extends ActivityNonPhotoBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        // Slot numbers must match the indexes the private constructor reads; for example
        // R.id.banner goes to slot 9, which becomes the banner field.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.llBottomLayout, 5);
        sViewsWithIds.put(R.id.noLayout, 6);
        sViewsWithIds.put(R.id.recycle, 7);
        sViewsWithIds.put(R.id.banner1, 8);
        sViewsWithIds.put(R.id.banner, 9);
    }

    /**
     * Slots 0 and 1 have no field in the parent class, so they are kept here.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0, so any nonzero value means a rebind is still owed.
     */
    private long mDirtyFlags = -1L;

    public ActivityNonPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 is the bindings array length, covering slots 0 to 9 read below.
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityNonPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // An included binding is created only when its root view was found; otherwise null is
        // passed for that field.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , bindings[5] != null ? ClenupBtnLayoutBinding.bind((View) bindings[5]) : null
            , bindings[6] != null ? NoDataLayoutBinding.bind((View) bindings[6]) : null
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , bindings[4] != null ? ToolbarLayoutBinding.bind((View) bindings[4]) : null
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The binding tags are cleared once the views are captured; setRootTag then marks the root
        // so a later lookup of a binding on it returns this object.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlBottom.setTag(null);
        this.rlNoData.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no observed fields, which matches the localFieldCount of
        // 0 given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs evaluating, so the pass only marks the binding clean, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
