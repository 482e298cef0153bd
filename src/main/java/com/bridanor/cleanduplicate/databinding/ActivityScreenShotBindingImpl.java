/*
 * Turns an inflated view tree into typed references. The public constructor has
 * ViewDataBinding.mapBindings collect views into a ten-slot array, with sViewsWithIds placing the
 * views it finds by id at slots 4 to 9. The private constructor then casts each slot into a
 * superclass argument and wraps three included layouts in their own bindings. No variables or
 * observed fields are bound, so the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

public class ActivityScreenShotBindingImpl extends ActivityScreenShotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are not listed here because mapBindings fills them from view tags. The 10
        // passed to it below is one more than the highest slot, 9, which keeps every index the
        // constructor reads inside the array.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.llBottomLayout, 5);
        sViewsWithIds.put(R.id.noLayout, 6);
        sViewsWithIds.put(R.id.recycle, 7);
        sViewsWithIds.put(R.id.banner1, 8);
        sViewsWithIds.put(R.id.banner, 9);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 1
     * straight away.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    public ActivityScreenShotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScreenShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included layout at slot 4, 5 or 6 is wrapped in its own binding only when mapBindings
        // found a view there; otherwise null is passed for it.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (bindings[5] != null) ? ClenupBtnLayoutBinding.bind((View) bindings[5]) : null
            , (bindings[6] != null) ? NoDataLayoutBinding.bind((View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (bindings[4] != null) ? ToolbarLayoutBinding.bind((View) bindings[4]) : null
            );
        this.llBottom.setTag("binding_1");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlNoData.setTag("binding_2");
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and queues a rebind. Because nothing is bound, executeBindings
        // then only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, here, in hasPendingBindings and in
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
        // Accepts any variable id and reports it as set, but the value is dropped and nothing is
        // stored.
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
