/*
 * Binds a Resolution row model to one list item. setRowModel stores the model and marks bit 0x1,
 * invalidateAll marks bit 0x2, and both request a rebind. executeBindings then takes and clears
 * the flags under the lock and, if either bit was set, copies the model's title, semi-title and
 * the string from setHeightWidth into the three TextViews. mapBindings fills a seven-slot array:
 * the root in slot 0, the tagged TextViews in slots 1 to 3 and the id-mapped views in slots 4 to
 * 6.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridanor.cleanduplicate.BR;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.model.Resolution;

/**
 * Shows the row model's title, semi-title and "W x H" size in the three tagged TextViews.
 */
public class ItemResolutionBindingImpl extends ItemResolutionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the TextViews with expressions, found by their binding_N tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRadio, 4);
        sViewsWithIds.put(R.id.linResolution, 5);
        sViewsWithIds.put(R.id.imgLeft, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemResolutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root, three tagged TextViews and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemResolutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the parent constructor's parameter order, and each index
        // must match the slot that the tag or sViewsWithIds gives that view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the expression TextViews, as on the root, before setRootTag
        // records this binding on root.
        this.txtHeightWidth.setTag(null);
        this.txtSemiTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses flag 1 (0x2) rather than 0x1, so a full invalidation is kept apart from a model
            // change while still falling inside executeBindings' 0x3 mask.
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
        // Only RowModel is accepted, and the value is cast to Resolution; every other id returns
        // false so the caller can tell the variable was not taken.
        if (BR.RowModel == variableId) {
            setRowModel((Resolution) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable Resolution rowModel) {
        // The model is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.rowModel = rowModel;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll survives. On a fresh
            // binding the flags go 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the RowModel property, then schedules a rebind for the changed
        // model.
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
            // The flags are copied and cleared in one locked step, so a setRowModel that runs
            // during the view update sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resolution rowModel = this.rowModel;
        String title = null;
        String semiTitle = null;
        String heightWidth = null;

        // Either bit triggers the update: 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, while flags
        // of 0 skip the update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the three texts empty.
            if (rowModel != null) {
                title = rowModel.getTitle();
                semiTitle = rowModel.getSemiTitle();
                heightWidth = rowModel.setHeightWidth();
            }
            TextViewBindingAdapter.setText(this.txtHeightWidth, heightWidth);
            TextViewBindingAdapter.setText(this.txtSemiTitle, semiTitle);
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): RowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
