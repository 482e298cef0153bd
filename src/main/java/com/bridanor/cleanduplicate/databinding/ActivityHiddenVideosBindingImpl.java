/*
 * Implements the hidden-videos binding. ViewDataBinding.mapBindings walks the inflated tree into
 * an 11-slot array, and the private constructor casts each slot to its field type. The class holds
 * no variables and observes no fields, so mDirtyFlags only records whether a rebind is pending.
 * invalidateAll sets the flag and asks for a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.R;

public class ActivityHiddenVideosBindingImpl extends ActivityHiddenVideosBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        // Maps R.id values to slot indexes in the array that mapBindings fills; slots 0 to 3 are
        // not listed and are filled from the tree without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.llBottomLayout, 5);
        sViewsWithIds.put(R.id.noLayout, 6);
        sViewsWithIds.put(R.id.recycle, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.banner1, 9);
        sViewsWithIds.put(R.id.banner, 10);
    }

    public ActivityHiddenVideosBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 11 is the slot count: the ten indexes 0 to 10 used by the constructor plus one more
        // (indexes start at 0).
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivityHiddenVideosBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each nested binding in slots 4, 5 and 6 is bound only when mapBindings put a view in
        // that slot; otherwise null is passed. For example, bindings[10] becomes banner,
        // bindings[2] becomes llBottom and bindings[3] becomes rlNoData.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[10], (RelativeLayout) bindings[9], (RelativeLayout) bindings[2], bindings[5] != null ? ClenupBtnLayoutBinding.bind((View) bindings[5]) : null, bindings[6] != null ? NoDataLayoutBinding.bind((View) bindings[6]) : null, (ProgressBar) bindings[8], (RecyclerView) bindings[7], (RelativeLayout) bindings[3], bindings[4] != null ? ToolbarLayoutBinding.bind((View) bindings[4]) : null);
        this.llBottom.setTag("binding_1");
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root view and the slot-1 view have their tags cleared, while llBottom and rlNoData
        // are given string tags below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlNoData.setTag("binding_2");
        setRootTag(view);
        // Starting with every flag marked dirty makes the first pass run even though nothing has
        // changed yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id and value, ignores them, and always reports success.
        return true;
    }
}
