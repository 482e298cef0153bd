/*
 * Binds activity_optimized_history: the public constructor collects the views into an 8-slot
 * array, and the private constructor casts each slot into the parent's fields. Id-bearing views
 * sit in slots 3 to 7 through the static id map, and slots 0 to 2 are found by binding tags. A
 * single dirty flag, always read and written under the object's lock, lets the framework know
 * whether executeBindings still has to run. Since no variables exist, that run only clears the
 * flag.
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

public class ActivityOptimizedHistoryBindingImpl extends ActivityOptimizedHistoryBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        // Each value is an index into the bindings array: toolbar lands in slot 3 and is then
        // wrapped with ToolbarLayoutBinding.bind.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.noLayout, 4);
        sViewsWithIds.put(R.id.recycle, 5);
        sViewsWithIds.put(R.id.banner1, 6);
        sViewsWithIds.put(R.id.banner, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * -1 before construction finishes; after that, 1 means a rebind is pending and 0 means clean.
     */
    private long mDirtyFlags = -1L;

    public ActivityOptimizedHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityOptimizedHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , bindings[4] != null ? NoDataLayoutBinding.bind((View) bindings[4]) : null
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[2]
            , bindings[3] != null ? ToolbarLayoutBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds rlNoData; like slots 0 and 1 it is cleared of its binding tag after
        // capture.
        this.rlNoData.setTag(null);
        setRootTag(root);
        // Placed after all assignments so the scheduled rebind sees a fully built object.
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
        // Reading under the same lock that invalidateAll and executeBindings use means the check
        // sees the latest value either of them wrote.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, marking the binding clean is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
