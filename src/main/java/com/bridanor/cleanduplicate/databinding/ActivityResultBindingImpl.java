/*
 * Wires the result screen's views into ActivityResultBinding. A static table gives each numeric
 * view id a slot, and mapBindings walks the root into a 22-slot array. The private constructor
 * then casts the slots into the base fields, wrapping the toolbar slot in its own binding. With no
 * variables or observed fields, the dirty flag only tracks whether the initial pass is still
 * pending, and executeBindings just clears it.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityResultBindingImpl extends ActivityResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their slot in the bindings array
    static {
        // No include table is given, so the toolbar include is located by its id at slot 2 and
        // wrapped in a ToolbarLayoutBinding inside the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363173, 2);
        sViewsWithIds.put(2131362055, 3);
        sViewsWithIds.put(2131362440, 4);
        sViewsWithIds.put(2131362433, 5);
        sViewsWithIds.put(2131362051, 6);
        sViewsWithIds.put(2131362062, 7);
        sViewsWithIds.put(2131363225, 8);
        sViewsWithIds.put(2131362425, 9);
        sViewsWithIds.put(2131362066, 10);
        sViewsWithIds.put(2131363245, 11);
        sViewsWithIds.put(2131363237, 12);
        sViewsWithIds.put(2131363244, 13);
        sViewsWithIds.put(2131363236, 14);
        sViewsWithIds.put(2131362599, 15);
        sViewsWithIds.put(2131362047, 16);
        sViewsWithIds.put(2131362064, 17);
        sViewsWithIds.put(2131362063, 18);
        sViewsWithIds.put(2131362994, 19);
        sViewsWithIds.put(2131361951, 20);
        sViewsWithIds.put(2131361950, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots. Slots 0 and 1 hold the root and a container with no id entry,
        // both kept privately, and slots 2 to 21 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 21 becomes banner, slot 20 becomes banner1 and slot 3 becomes cardMain. An empty
        // slot 2 yields a null toolbar binding, and any cast mismatch throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[19]
            , (bindings[2] != null) ? ToolbarLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the two private containers are cleared once the references are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and queues the first rebind.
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
            // Returns true from construction until the first executeBindings pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work in a pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
