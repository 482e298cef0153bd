/*
 * Binds dialog_not_save by mapping its views into a five-slot array once and keeping a single
 * dirty flag. The public constructor calls ViewDataBinding.mapBindings with the static id table,
 * and the private one casts each slot into the parent's fields before marking the binding invalid.
 * invalidateAll, hasPendingBindings and executeBindings all touch mDirtyFlags inside synchronized
 * blocks on this instance.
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

public class DialogNotSaveBindingImpl extends DialogNotSaveBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> binding index
  static {
    sViewsWithIds.put(R.id.etName, 1);
    sViewsWithIds.put(R.id.card_cancel, 2);
    sViewsWithIds.put(R.id.card_ok, 3);
    sViewsWithIds.put(R.id.txt_btn_title, 4);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Non-zero from construction, so hasPendingBindings returns true before any pass has run.
   */
  private long mDirtyFlags = -1L;

  public DialogNotSaveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 5 covers the root at index 0 and the four ids mapped to 1 through 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogNotSaveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, card_ok maps to 3, so bindings[3] fills cardOk, and the etName TextView comes
    // from bindings[1].
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );

    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag("layout/dialog_not_save_0");
    setRootTag(root);
    // Invalidating last guarantees the rebind request is made only after all fields are set.
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock, so scheduling the rebind does not hold this monitor.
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
        // With no declared variables, every id returns true and nothing is stored.
        return true;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero is the only work, which ends the pending state until invalidateAll runs
      // again.
      mDirtyFlags = 0x0L;
    }
  }
  @Override
  protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    // No local fields were registered, so no field change can trigger a rebind.
    return false;
  }
}
