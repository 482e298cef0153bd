/*
 * Binds the custom-mail dialog. mapBindings fills a thirteen-slot array: slot 0 is the CardView
 * root, and slots 1 to 12 are the views whose ids are listed in sViewsWithIds. The private
 * constructor passes those slots to the superclass in its parameter order. Unlike the bottom
 * sheets, the root keeps a layout tag after binding. No variables or observed fields exist, so a
 * rebind only clears the dirty flag that invalidateAll sets under the instance lock.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

public class DialogCustomMailBindingImpl extends DialogCustomMailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot values must match the indices the private constructor reads. For example,
        // card_cancel at 10 becomes its first argument and etSize at 1 its third.
        sViewsWithIds.put(R.id.etSize, 1);
        sViewsWithIds.put(R.id.linGmail, 2);
        sViewsWithIds.put(R.id.imgGmail, 3);
        sViewsWithIds.put(R.id.linWhatsapp, 4);
        sViewsWithIds.put(R.id.imgWhatsapp, 5);
        sViewsWithIds.put(R.id.linHotMail, 6);
        sViewsWithIds.put(R.id.imgHotmail, 7);
        sViewsWithIds.put(R.id.linGmx, 8);
        sViewsWithIds.put(R.id.imgGmx, 9);
        sViewsWithIds.put(R.id.card_cancel, 10);
        sViewsWithIds.put(R.id.card_ok, 11);
        sViewsWithIds.put(R.id.txt_btn_title, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogCustomMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCustomMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 6 are cast to MaterialCardView, and slots 2 and 8 to CardView. If the layout
        // changes any of these view types, the casts here must change too, or binding the dialog
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Sets the root's tag to this layout's tag string instead of clearing it, so the root
        // keeps carrying it after binding.
        this.mboundView0.setTag("layout/dialog_custom_mail_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending bind, and 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored.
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
            // Cleared under the lock, so an invalidate racing with this either precedes it or
            // leaves the flag set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
