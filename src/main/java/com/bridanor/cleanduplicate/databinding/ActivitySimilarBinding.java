/*
 * Declares the typed view fields for the activity_similar layout and the static entry points that
 * create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_similar, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. Both fall back to DataBindingUtil's default component when none is given. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.R;

public abstract class ActivitySimilarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final ClenupBtnLayoutBinding llBottomLayout;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final NoDataLayoutBinding noLayout;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Arguments arrive in field order and are stored once. llBottomLayout, noLayout and toolbar can
   * arrive as null when ActivitySimilarBindingImpl found no view for their include.
   */
  protected ActivitySimilarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RelativeLayout banner1, RelativeLayout llBottom,
      ClenupBtnLayoutBinding llBottomLayout, LinearLayout llNotice, NoDataLayoutBinding noLayout,
      RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.llBottom = llBottom;
    this.llBottomLayout = llBottomLayout;
    this.llNotice = llNotice;
    this.noLayout = noLayout;
    this.recycle = recycle;
    this.rlNoData = rlNoData;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the returned root is detached and gets
    // no layout params from a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySimilarBinding)inflateInternal(inflater, R.layout.activity_similar, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, attachToParent true adds the root to it at once, while false only takes
    // layout params from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySimilarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimilarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the layout id tells the
    // library which binding to create for it.
    return (ActivitySimilarBinding)bind(component, view, R.layout.activity_similar);
  }
}
