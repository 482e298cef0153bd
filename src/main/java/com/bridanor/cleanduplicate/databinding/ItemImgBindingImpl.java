/*
 * Wires the item_img layout into ItemImgBinding. mapBindings walks the CardView root's tree into
 * eight slots, and seven of them become the parent's public view fields. The class declares no
 * variables, so the dirty bit set by invalidateAll is its only state and executeBindings just
 * clears it.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

@SuppressWarnings("unchecked")
public class ItemImgBindingImpl extends ItemImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot index for each id. Slot 0 is the CardView root, so these run from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.imgVideo, 3);
        sViewsWithIds.put(R.id.CheckedImage, 4);
        sViewsWithIds.put(R.id.txtWidthHeight, 5);
        sViewsWithIds.put(R.id.imgHidden, 6);
        sViewsWithIds.put(R.id.txtSize, 7);

    }
    /**
     * All bits are set at construction, so hasPendingBindings returns true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    public ItemImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order, not index order: CheckedImage is slot 4, imgHidden
        // slot 6 and txtSize slot 7.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[4], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[5]);
        this.mboundView0 = (CardView) bindings[0];
        // The root's layout tag lets the library recognise this view as item_img on later bind
        // calls.
        this.mboundView0.setTag("layout/item_img_0");
        setRootTag(root);
        // Schedules a first pass, so the flag set here gets cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean invalidateAll ran and the pass has not yet cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Stores nothing, and every variable id returns true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are updated; resetting the flag is the entire pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
