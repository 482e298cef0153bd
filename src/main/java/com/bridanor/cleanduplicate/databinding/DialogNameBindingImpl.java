/*
 * Finds the dialog_name views once and afterwards tracks only whether a rebind is pending. The
 * public constructor has ViewDataBinding.mapBindings fill a five-slot array, using sViewsWithIds
 * to place each identified view. The private constructor then casts those slots into the parent's
 * fields. mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

public class DialogNameBindingImpl extends DialogNameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> binding index
  static {
    sViewsWithIds.put(R.id.etName, 1);
    sViewsWithIds.put(R.id.card_cancel, 2);
    sViewsWithIds.put(R.id.card_save, 3);
    sViewsWithIds.put(R.id.txt_btn_title, 4);
  }

  /**
   * Root card of the layout, taken from slot 0. It has no public field.
   */
  @NonNull
  private final CardView mboundView0;

  /**
   * Starts non-zero, so the binding already counts as pending before the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public DialogNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array size: slot 0 for the root plus slots 1 to 4 named in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the id table, not the argument order. For example, card_cancel maps to 2, so
    // bindings[2] becomes cardCancel, while etName comes from bindings[1].
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[4]
        );

    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag("layout/dialog_name_0");
    setRootTag(root);
    // Runs after every field is assigned, so the rebind it requests sees a fully built object.
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    // Written under the instance lock, the same lock used by the reads in hasPendingBindings and
    // the reset in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the base class schedules the pass without this lock
    // held.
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
        // No variables are declared. Any id is accepted and its value dropped.
        return true;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written here. Clearing the flag is the whole pass, and hasPendingBindings stays
      // false until the next invalidateAll.
      mDirtyFlags = 0x0L;
    }
  }
  @Override
  protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    // The super call registered zero local fields, so there is no field whose change could need a
    // rebind.
    return false;
  }
}
