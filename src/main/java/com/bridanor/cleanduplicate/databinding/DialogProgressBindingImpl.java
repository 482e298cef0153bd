/*
 * Resolves the dialog_progress views into a seven-slot array once, then only records whether a
 * rebind is pending. The public constructor has ViewDataBinding.mapBindings place views by the
 * static id table, and the private constructor casts each slot into the parent's fields before
 * calling invalidateAll. mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings,
 * each accessing it while holding this instance's lock.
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

public class DialogProgressBindingImpl extends DialogProgressBinding {
  /**
   * No included layouts, so there are no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> binding index
  static {
    sViewsWithIds.put(R.id.llProgressFrame, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.progressBarHidden, 3);
    sViewsWithIds.put(R.id.btnPause, 4);
    sViewsWithIds.put(R.id.txtRunning, 5);
    sViewsWithIds.put(R.id.txtTotal, 6);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Begins non-zero so that hasPendingBindings reports true from construction onward.
   */
  private long mDirtyFlags = -1L;

  public DialogProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root at 0 and the six ids mapped to 1 through 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are registered, so onFieldChange has nothing to handle and returns false.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );

    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag("layout/dialog_progress_0");
    setRootTag(root);
    // Last step, after every field and the root tag are set, so the rebind request sees a finished
    // object.
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Outside the synchronized block, so the lock is not held while the rebind is scheduled.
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
        // No variables are declared. Every id returns true without storing the value.
        return true;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; no view is touched, and the pending state ends until the next
      // invalidateAll.
      mDirtyFlags = 0x0L;
    }
  }
  @Override
  protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    // No field changes are tracked, so every call reports that nothing needs rebinding.
    return false;
  }
}
