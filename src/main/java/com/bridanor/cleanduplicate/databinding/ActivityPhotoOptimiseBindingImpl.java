/*
 * Binds activity_photo_optimise by mapping its inflated views into a 10-slot array and casting
 * each slot into the parent's fields. Slots 4 to 9 come from the static id map and slots 0 to 3
 * from binding tags. The included layouts in slots 4 to 6 are wrapped with their own bind methods.
 * A lock-guarded dirty flag tracks whether a rebind is pending, and with no variables in the
 * layout, the rebind itself just clears that flag.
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

public class ActivityPhotoOptimiseBindingImpl extends ActivityPhotoOptimiseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        // llBottomLayout maps to slot 5, which the constructor wraps with
        // NextBtnLayoutBinding.bind.
        sViewsWithIds.put(R.id.llBottomLayout, 5);
        sViewsWithIds.put(R.id.noLayout, 6);
        sViewsWithIds.put(R.id.recycle, 7);
        sViewsWithIds.put(R.id.banner1, 8);
        sViewsWithIds.put(R.id.banner, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * All bits set at first; the constructor's invalidateAll sets it to 1, and executeBindings
     * brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhotoOptimiseBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoOptimiseBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 becomes llBottom and slot 3 becomes rlNoData; both are tag-found views with ids,
        // so they reach public fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[2]
            , bindings[5] != null ? NextBtnLayoutBinding.bind((View) bindings[5]) : null
            , bindings[6] != null ? NoDataLayoutBinding.bind((View) bindings[6]) : null
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[3]
            , bindings[4] != null ? ToolbarLayoutBinding.bind((View) bindings[4]) : null
            );
        // Tags are cleared only after super has stored the views; the field is read here, not the
        // array slot.
        this.llBottom.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlNoData.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once all fields, including the private root references, are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the single dirty bit under the lock before requestRebind schedules
        // executeBindings.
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
        // Any variable id is accepted and ignored, because the layout defines none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, consistent with localFieldCount 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock so hasPendingBindings turns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
