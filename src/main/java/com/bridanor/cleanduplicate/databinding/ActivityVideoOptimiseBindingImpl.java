/*
 * Wraps an inflated video-optimise screen. The public constructor has mapBindings walk the root
 * into an eight-slot array, and the private constructor casts each slot and hands it to the
 * superclass, wrapping slots 3 and 4 in their own include bindings. Slots 0 to 2 are absent from
 * sViewsWithIds, so they are found by view tag rather than by id. A single dirty flag, guarded by
 * the instance lock, records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it, and no expressions are evaluated in between.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

public class ActivityVideoOptimiseBindingImpl extends ActivityVideoOptimiseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, and the private constructor
        // reads those slot numbers. Changing one side without the other would cast the wrong view.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.noLayout, 4);
        sViewsWithIds.put(R.id.recycle, 5);
        sViewsWithIds.put(R.id.banner1, 6);
        sViewsWithIds.put(R.id.banner, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityVideoOptimiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one, so every index the private constructor reads is in
        // range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoOptimiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked. A missing toolbar or
        // noLayout view yields a null include binding rather than a failed bind call.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , bindings[4] != null ? com.bridanor.cleanduplicate.databinding.NoDataLayoutBinding.bind((View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , bindings[3] != null ? com.bridanor.cleanduplicate.databinding.ToolbarLayoutBinding.bind((View) bindings[3]) : null
            );
        // The tags on slots 0 and 1 and on rlNoData are cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlNoData.setTag(null);
        // Stores this binding on the root view, so a later lookup of the same root returns this
        // instance instead of binding again.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call narrows the
        // flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so the scheduling work does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings() write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Any invalidateAll that runs after this reset sets the flag to 1 again, so
            // hasPendingBindings reports it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
