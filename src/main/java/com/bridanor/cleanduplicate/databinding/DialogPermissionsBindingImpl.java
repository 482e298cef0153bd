/*
 * Wires the dialog_permissions layout by resolving seven views into an array once, then keeps only
 * a pending-rebind flag. The public constructor lets ViewDataBinding.mapBindings place views by
 * the static id table, and the private constructor casts each slot into the parent's six fields
 * plus a private root reference. invalidateAll raises mDirtyFlags and requests a rebind, and
 * executeBindings lowers it under the same lock.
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

public class DialogPermissionsBindingImpl extends DialogPermissionsBinding {
  /**
   * No included layouts, so mapBindings creates no child bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> binding index
  static {
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.imgPermission, 2);
    sViewsWithIds.put(R.id.txtPermissionMsg, 3);
    sViewsWithIds.put(R.id.card_cancel, 4);
    sViewsWithIds.put(R.id.card_save, 5);
    sViewsWithIds.put(R.id.txt_btn_title, 6);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Initially -1, so the binding counts as pending until the first executeBindings, even before
   * invalidateAll sets 1.
   */
  private long mDirtyFlags = -1L;

  public DialogPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is one root slot plus the six ids mapped to 1 through 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogPermissionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, card_cancel is
    // slot 4 and txtTitle slot 1, so bindings[4] comes first and bindings[1] last.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );

    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Unlike a layout-name tag, the root's tag is set to null here.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Placed after every assignment so the requested rebind runs on a complete binding.
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called once the lock is released, so the base class schedules the pass without this monitor
    // held.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any non-zero flag counts as pending. Only the reset in executeBindings clears it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout. Any id returns true and the value is discarded.
        return true;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire pass; no view property is set.
      mDirtyFlags = 0x0L;
    }
  }
  @Override
  protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    // Zero local fields were registered, so nothing observable can demand a rebind.
    return false;
  }
}
