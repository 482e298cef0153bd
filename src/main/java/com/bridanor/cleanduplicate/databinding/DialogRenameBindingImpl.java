/*
 * Fills in the dialog_rename binding. A static table maps each view id to a slot, mapBindings
 * collects the views into a six-slot array, and the private constructor hands those views to the
 * parent's fields. The layout has no variables or observed fields, so the only state is
 * mDirtyFlags, guarded by this: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. A rebind therefore changes no views.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogRenameBindingImpl extends DialogRenameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots start at 1 because slot 0 is the root. For example, etName's id maps to 2, so
   * bindings[2] is cast to EditText below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.linGmail, 1);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.etName, 2);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.card_cancel, 3);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.card_ok, 4);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.txt_btn_title, 5);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public DialogRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The length 6 covers the root plus the five id slots.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent's field order, not slot order: bindings[3] becomes cardCancel
      // and bindings[1] becomes linGmail. The 0 means no fields are observed.
      super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
      this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
      // Marks the root with this layout's tag string so the view can later be matched to
      // dialog_rename.
      this.mboundView0.setTag("layout/dialog_rename_0");
      setRootTag(root);
      // Sets the flag and schedules the first bind, so hasPendingBindings is true until
      // executeBindings runs.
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
          // Reads under the same lock that invalidateAll() and executeBindings() write under.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings()  {
      synchronized(this) {
          // Clearing the flag is the whole bind, because nothing is bound to the views.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed fields, no change ever asks for a rebind.
      return false;
  }

}
