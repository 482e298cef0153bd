/*
 * Binds dialog_quit_process by resolving its views once into a five-slot array and then tracking a
 * single pending-rebind flag. The public constructor calls ViewDataBinding.mapBindings with the
 * static id table, and the private constructor casts the slots into the parent's fields and tags
 * the root. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, each touching
 * it inside a synchronized block on this instance.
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

public class DialogQuitProcessBindingImpl extends DialogQuitProcessBinding {
  /**
   * Null since the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> binding index
  static {
    sViewsWithIds.put(R.id.etName, 1);
    sViewsWithIds.put(R.id.card_cancel, 2);
    sViewsWithIds.put(R.id.cardNotCancel, 3);
    sViewsWithIds.put(R.id.txt_btn_title, 4);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Non-zero at construction, so the binding is pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public DialogQuitProcessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 holds the root at 0 plus the ids mapped to 1 through 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogQuitProcessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, cardNotCancel maps to 3, so bindings[3] becomes the second view argument, and
    // etName is read from bindings[1].
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );

    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag("layout/dialog_quit_process_0");
    setRootTag(root);
    // Done after all assignments so the requested rebind runs on a complete object.
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock, so the monitor is free while the rebind is scheduled.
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
        // No variables exist; any id returns true and the value is ignored.
        return true;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flag is the whole pass, and it ends the pending state.
      mDirtyFlags = 0x0L;
    }
  }
  @Override
  protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    // With zero local fields registered, no change can require a rebind.
    return false;
  }
}
