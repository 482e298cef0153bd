/*
 * Builds the concrete date filter binding. The public constructor runs mapBindings over the root
 * to fill a 26-slot array, with the root in slot 0 and the 25 id-mapped views in slots 1 to 25.
 * The private constructor reorders those slots into the parent's alphabetical parameter list. With
 * no variables or observed fields, the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridanor.cleanduplicate.R;

/**
 * Fills the fields of DialogDateFilterBinding from one bindings array. No variables: one dirty bit.
 */
public class DialogDateFilterBindingImpl extends DialogDateFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in layout order: each option card is followed by its TextView, llCustom by the
        // date cards, and llSize by txtSize and seekbar, ending with btnReset at 24 and btnOk at
        // 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.cardAll, 2);
        sViewsWithIds.put(R.id.txtAll, 3);
        sViewsWithIds.put(R.id.cardSix, 4);
        sViewsWithIds.put(R.id.txtSix, 5);
        sViewsWithIds.put(R.id.cardTwelve, 6);
        sViewsWithIds.put(R.id.txtTwelve, 7);
        sViewsWithIds.put(R.id.cardTwo, 8);
        sViewsWithIds.put(R.id.txtTwo, 9);
        sViewsWithIds.put(R.id.cardThree, 10);
        sViewsWithIds.put(R.id.txtThree, 11);
        sViewsWithIds.put(R.id.cardMoreThree, 12);
        sViewsWithIds.put(R.id.txtMoreThree, 13);
        sViewsWithIds.put(R.id.cardCustom, 14);
        sViewsWithIds.put(R.id.txtCustom, 15);
        sViewsWithIds.put(R.id.llCustom, 16);
        sViewsWithIds.put(R.id.cardStartDate, 17);
        sViewsWithIds.put(R.id.txtStartDate, 18);
        sViewsWithIds.put(R.id.cardEndDate, 19);
        sViewsWithIds.put(R.id.txtEndDate, 20);
        sViewsWithIds.put(R.id.llSize, 21);
        sViewsWithIds.put(R.id.txtSize, 22);
        sViewsWithIds.put(R.id.seekbar, 23);
        sViewsWithIds.put(R.id.btnReset, 24);
        sViewsWithIds.put(R.id.btnOk, 25);
    }
    /**
     * All bits start set, so the binding is pending before the constructor's invalidateAll narrows
     * the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDateFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the largest slot, 25, to leave room for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogDateFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that sViewsWithIds gave the view, in the parent's parameter
        // order. For example, btnOk takes slot 25 and btnReset slot 24, in that order, and cardAll
        // takes slot 2. A wrong index either fails the cast or silently points a field at a
        // same-typed neighbour.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The root here is a LinearLayout; this cast has to match the layout's root element, or
        // construction throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports true for any id, since the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so this only clears the flag.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so this never requests a rebind.
        return false;
    }
}
