/*
 * Declares the typed references for the activity_video_optimise layout, two of them nested
 * bindings of included layouts, along with the static factories that create the binding. The
 * inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads reach ViewDataBinding.bind. Each uses DataBindingUtil's default component unless one
 * of the deprecated overloads is given a component.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.R;

public abstract class ActivityVideoOptimiseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  /**
   * noLayout and toolbar hold bindings of included layouts rather than views, so the views inside
   * those layouts are reached through these bindings.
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
   * A subclass supplies the views in this parameter order. banner, banner1 and rlNoData share a
   * type, so swapping them would still compile.
   */
  protected ActivityVideoOptimiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RelativeLayout banner1, NoDataLayoutBinding noLayout,
      RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.noLayout = noLayout;
    this.recycle = recycle;
    this.rlNoData = rlNoData;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVideoOptimiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoOptimiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns a detached root.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoOptimiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityVideoOptimiseBinding)inflateInternal(inflater, R.layout.activity_video_optimise, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityVideoOptimiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent immediately; false uses parent only for layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoOptimiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoOptimiseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view rather than inflating one, looking up the binding by the
    // activity_video_optimise layout id.
    return (ActivityVideoOptimiseBinding)bind(component, view, R.layout.activity_video_optimise);
  }
}
