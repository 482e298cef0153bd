/*
 * Maps the inflated view tree onto the fields of ActivityVideoCompressBinding. mapBindings fills a
 * fifteen-slot array, with the id table placing views at slots 2 to 14 and tags supplying slots 0
 * and 1. The private constructor then casts each slot into the superclass argument of its type. No
 * expressions are bound, so after construction the class only tracks in mDirtyFlags whether a
 * rebind is pending.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots here run from 2 to 14 with none repeated. Slots 0 and 1 are left to the tag lookup and
    // become mboundView0 and mboundView1.
    sViewsWithIds.put(2131363173, 2);
    sViewsWithIds.put(2131363028, 3);
    sViewsWithIds.put(2131362440, 4);
    sViewsWithIds.put(2131362433, 5);
    sViewsWithIds.put(2131363235, 6);
    sViewsWithIds.put(2131363243, 7);
    sViewsWithIds.put(2131362618, 8);
    sViewsWithIds.put(2131363248, 9);
    sViewsWithIds.put(2131363241, 10);
    sViewsWithIds.put(2131362605, 11);
    sViewsWithIds.put(2131362994, 12);
    sViewsWithIds.put(2131361951, 13);
    sViewsWithIds.put(2131361950, 14);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityVideoCompressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is one more than the highest slot, 14, so every index the constructor reads stays within
    // the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 14 becomes banner,
    // slot 13 banner1, slot 5 imgPlay and slot 4 imgs. Slot 2 is the only include. It is wrapped
    // by ToolbarLayoutBinding.bind, or passed as null if no view landed there, and becomes the
    // toolbar field.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.RelativeLayout) bindings[3]
        , (bindings[2] != null) ? ToolbarLayoutBinding.bind((View) bindings[2]) : null
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and requests a rebind, which executeBindings answers by clearing the
    // flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Reports any variable id as set without keeping the value.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }
}
