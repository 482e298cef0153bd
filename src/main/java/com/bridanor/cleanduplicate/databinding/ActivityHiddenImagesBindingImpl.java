/*
 * Connects the views of one inflated layout to the fields of ActivityHiddenImagesBinding and
 * tracks whether a rebind is pending. mapBindings fills an eleven-slot array, which the private
 * constructor casts into the base fields, wrapping the three include slots in bindings of their
 * own. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this object's
 * monitor. executeBindings only clears it, as no variable or observable field drives a view.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridanor.cleanduplicate.R;

public class ActivityHiddenImagesBindingImpl extends ActivityHiddenImagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 are found by id; slots 0 to 3 have no entry here.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.llBottomLayout, 5);
        sViewsWithIds.put(R.id.noLayout, 6);
        sViewsWithIds.put(R.id.recycle, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.banner1, 9);
        sViewsWithIds.put(R.id.banner, 10);
    }
    /**
     * Every bit is set, so hasPendingBindings stays true until executeBindings() zeroes the flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityHiddenImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one past slot 10, used for banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHiddenImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so progressBar is slot 8
        // and recycle slot 7. An include slot with no view gives a null field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , bindings[5] != null ? ClenupBtnLayoutBinding.bind((View) bindings[5]) : null
            , bindings[6] != null ? NoDataLayoutBinding.bind((View) bindings[6]) : null
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , bindings[4] != null ? ToolbarLayoutBinding.bind((View) bindings[4]) : null
            );
        // llBottom and rlNoData keep string tags, while the two private containers have theirs
        // cleared.
        this.llBottom.setTag("binding_1");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlNoData.setTag("binding_2");
        setRootTag(root);
        // Runs last so the rebind it requests sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings(), all under this
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the monitor is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
