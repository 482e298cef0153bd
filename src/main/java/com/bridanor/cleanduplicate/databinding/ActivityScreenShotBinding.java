/*
 * Declares typed references for the screenshot screen: a recycler list, a no-data container, a
 * bottom bar and banners. The toolbar, bottom-button and no-data includes are exposed as their own
 * nested bindings. The static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.activity_screen_shot, using DataBindingUtil's default component when none is given. The
 * protected constructor stores views that a subclass has already located.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityScreenShotBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  /**
   * llBottom is a plain RelativeLayout, while llBottomLayout is a separate nested
   * ClenupBtnLayoutBinding; the two fields are not interchangeable.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final ClenupBtnLayoutBinding llBottomLayout;

  /**
   * noLayout is a nested NoDataLayoutBinding, distinct from the rlNoData container view.
   */
  @NonNull
  public final NoDataLayoutBinding noLayout;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Three arguments are nested bindings, not views. The four RelativeLayout arguments can be
   * swapped without a compile error, which would wire the wrong views.
   */
  protected ActivityScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RelativeLayout banner1, RelativeLayout llBottom,
      ClenupBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout, RecyclerView recycle,
      RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.llBottom = llBottom;
    this.llBottomLayout = llBottomLayout;
    this.noLayout = noLayout;
    this.recycle = recycle;
    this.rlNoData = rlNoData;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScreenShotBinding) ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.activity_screen_shot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityScreenShotBinding) ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.activity_screen_shot, null, false, component);
  }

  public static ActivityScreenShotBinding bind(@NonNull View view) {
    // Attaches to an existing view tree instead of inflating one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenShotBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed by R.layout.activity_screen_shot, so the view must come from that layout.
    return (ActivityScreenShotBinding)ViewDataBinding.bind(component, view, com.bridanor.cleanduplicate.R.layout.activity_screen_shot);
  }
}
