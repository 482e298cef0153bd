/*
 * Completes the file_title binding. Two ids map to slots, mapBindings gathers a three-slot array,
 * and the constructor passes the views up to the parent. No variables or observed fields exist, so
 * mDirtyFlags, locked on this, only records whether a bind is pending, and binding changes no
 * views.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FileTitleBindingImpl extends FileTitleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * group_number takes slot 1 and group_checked takes slot 2. Slot 0 is the LinearLayout root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.group_number, 1);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.group_checked, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FileTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 3 covers the root plus two id slots.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FileTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // These follow the parent's parameter order: bindings[2] is the checkbox and bindings[1] is
      // the text view.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag("layout/file_title_0");
      setRootTag(root);
      // Leaves a bind pending until executeBindings clears the flag.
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
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id without storing a value.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings()  {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always returns false, because there are no observed fields to report.
      return false;
  }

}
