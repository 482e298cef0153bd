/*
 * Completes the item_compress_option binding. Nine ids map to slots 1 to 9, mapBindings fills a
 * ten-slot array whose slot 0 is the CardView root, and the constructor casts each slot into the
 * parent's matching field. With no variables or observed fields, mDirtyFlags, locked on this, only
 * records that a bind is pending, and executeBindings just clears it.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCompressOptionBindingImpl extends ItemCompressOptionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the order of the put calls. For example, edt_width is 7 and edt_height is
   * 9.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.txt_image_title, 1);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.imgCancel, 2);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.imgview, 3);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.txt_quality, 4);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.seekbar, 5);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.cardStartDate, 6);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.edt_width, 7);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.cardEndDate, 8);
      sViewsWithIds.put(com.bridanor.cleanduplicate.R.id.edt_height, 9);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemCompressOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 10 covers the root plus nine id slots.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemCompressOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // These are in parent order, not slot order: cardEndDate gets bindings[8], cardStartDate
      // bindings[6], edtHeight bindings[9] and edtWidth bindings[7]. Swapping two would pass the
      // wrong view to a field.
      super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
      this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
      // Tags the root with this layout's string so the view can be matched back to
      // item_compress_option.
      this.mboundView0.setTag("layout/item_compress_option_0");
      setRootTag(root);
      // Starts with one pending bind, which requestRebind schedules.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assigns 0x1 outright, because it is the only flag.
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
      boolean variableSet = true;
      // Reports success for any variable id, since there is nothing to store.
      return variableSet;
  }

  @Override
  protected void executeBindings()  {
      synchronized(this) {
          // Clearing the flag is all the bind does, and no views are touched.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always returns false, because no observed fields exist.
      return false;
  }

}
