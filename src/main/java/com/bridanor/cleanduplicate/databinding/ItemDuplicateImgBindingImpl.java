/*
 * Completes the item_duplicate_img binding. Five ids map to slots 1 to 5, mapBindings builds a
 * six-slot array whose slot 0 is the CardView root, and the constructor casts each slot into the
 * parent's field. With no variables or observed fields, the only state is mDirtyFlags, locked on
 * this. invalidateAll and the constructor set it, and executeBindings clears it without touching
 * any view.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDuplicateImgBindingImpl extends ItemDuplicateImgBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * For example, txtDate's id is stored as 4, so bindings[4] becomes the txtDate TextView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.rlMain, 1);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.img, 2);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.CheckedImage, 3);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.txtDate, 4);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.txtSize, 5);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemDuplicateImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 6 covers the root plus the five id slots.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemDuplicateImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // These follow the parent's parameter order: bindings[3] is CheckedImage, bindings[2] is img
      // and bindings[1] is rlMain.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
      this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
      // Tags the root so the view can be matched to item_duplicate_img.
      this.mboundView0.setTag("layout/item_duplicate_img_0");
      setRootTag(root);
      // Leaves one bind pending, which requestRebind schedules.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Sets the single flag instead of adding to it.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Reads under the same lock as the writes in invalidateAll() and executeBindings().
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Accepts any variable id and stores nothing.
      return variableSet;
  }

  @Override
  protected void executeBindings()  {
      synchronized(this) {
          // Clearing the flag is the whole bind.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always returns false, because nothing is observed.
      return false;
  }

}
