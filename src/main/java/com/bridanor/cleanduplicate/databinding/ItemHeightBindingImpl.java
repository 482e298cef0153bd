/*
 * Binds a WidthHeight row model to the item_height layout and shows it as text in the layout's one
 * TextView. Setting the model raises bit 0 of mDirtyFlags and invalidateAll raises bit 1. Either
 * bit makes the next executeBindings pass format the text as width, "x", height and push it into
 * the view. The flag word is read and cleared under the object's lock, so updates that race with a
 * pass are not lost.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridanor.cleanduplicate.BR;
import com.bridanor.cleanduplicate.model.WidthHeight;

public class ItemHeightBindingImpl extends ItemHeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0 marks a new rowModel and bit 1 a full invalidation. The starting value of -1 keeps the
     * binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemHeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root and its TextView. There is no id table, so neither view
        // is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout gave this view once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; a pending model bit is covered because the pass
            // checks both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the RowModel id is accepted. Other ids return false, telling the caller this layout
        // has no such variable.
        if (BR.RowModel == variableId) {
            setRowModel((WidthHeight) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.bridanor.cleanduplicate.model.WidthHeight rowModel) {

        this.rowModel = rowModel;
        synchronized (this) {
            // OR keeps any pending invalidation bit set.
            mDirtyFlags |= 0x1L;
        }

        // Notifies property listeners, then schedules the pass that refreshes the text.
        notifyPropertyChanged(BR.RowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step. A change made after this point
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String sizeText = null;
        int height = 0;
        int width = 0;
        com.bridanor.cleanduplicate.model.WidthHeight rowModel = this.rowModel;
        java.lang.String heightString = null;
        java.lang.String widthWithX = null;

        // Either bit (0x1 or 0x2) means the text must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves both numbers at 0, which gives "0x0".
            if (rowModel != null) {
                height = rowModel.getHeight();
                width = rowModel.getWidth();
            }

            // Example: width 1920 and height 1080 give "1920x" and "1080", which are joined into
            // "1920x1080".
            heightString = java.lang.String.valueOf(height);
            widthWithX = (java.lang.String.valueOf(width)) + "x";
            // shown as "<width>x<height>"
            sizeText = widthWithX + heightString;
        }
        // Uses the same mask as above, so the view is written only when the text has just been
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, sizeText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
