/*
 * Connects the inflated view tree to the fields declared in ActivitySimilarBinding. mapBindings
 * collects views into an eleven-slot array, with sViewsWithIds sending the views it finds by id to
 * slots 4 to 10. The private constructor then casts each slot into the superclass argument of the
 * matching type. With no variables or observed fields, the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

public class ActivitySimilarBindingImpl extends ActivitySimilarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.llBottomLayout, 5);
    sViewsWithIds.put(R.id.noLayout, 6);
    sViewsWithIds.put(R.id.llNotice, 7);
    sViewsWithIds.put(R.id.recycle, 8);
    sViewsWithIds.put(R.id.banner1, 9);
    // For example, the view with id R.id.banner lands in slot 10, which the constructor passes
    // first and the superclass stores as banner. Slots 0 to 3 come from view tags instead.
    sViewsWithIds.put(R.id.banner, 10);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  public ActivitySimilarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count, one more than the highest slot, 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivitySimilarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. llNotice at slot 7 is a
    // plain LinearLayout cast, while the include slots 4, 5 and 6 are wrapped with their own bind
    // calls and passed as null when empty.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[2]
        , (bindings[5] != null) ? ClenupBtnLayoutBinding.bind((View) bindings[5]) : null
        , (android.widget.LinearLayout) bindings[7]
        , (bindings[6] != null) ? NoDataLayoutBinding.bind((View) bindings[6]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (bindings[4] != null) ? ToolbarLayoutBinding.bind((View) bindings[4]) : null
        );
    this.llBottom.setTag("binding_1");
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rlNoData.setTag("binding_2");
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and queues a rebind, so hasPendingBindings reports true until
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Any id is reported as set; the value is not kept.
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
    // No local field is observed, so every change notification is ignored.
    switch (localFieldId) {
      default:
      return false;
    }
  }
}
