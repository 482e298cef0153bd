/*
 * Declares the typed references for the activity_video_compress layout: thirteen in all, one of
 * them the nested binding of an included toolbar. A subclass sets each one once through the
 * protected constructor. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads end in ViewDataBinding.bind. Each fills in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

public abstract class ActivityVideoCompressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final RelativeLayout llCompress;

  @NonNull
  public final LinearLayout llSelectSize;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Unlike the other fields, this is a binding for an included layout, not a view.
   * ActivityVideoCompressBindingImpl passes null here when it found no view for the include.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtSemiTitle;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order is fixed by the subclass's positional super call. Reordering parameters
   * without changing that call would still compile but would silently swap views of the same type,
   * such as the four TextViews or the three RelativeLayouts.
   */
  protected ActivityVideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RelativeLayout banner1, ImageView imgPlay, ImageView imgs,
      RelativeLayout llCompress, LinearLayout llSelectSize, ProgressBar progressBar,
      RelativeLayout rlMain, ToolbarLayoutBinding toolbar, TextView txtResolution,
      TextView txtSemiTitle, TextView txtSize, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.imgPlay = imgPlay;
    this.imgs = imgs;
    this.llCompress = llCompress;
    this.llSelectSize = llSelectSize;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.toolbar = toolbar;
    this.txtResolution = txtResolution;
    this.txtSemiTitle = txtSemiTitle;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToParent false, so the returned root is left detached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityVideoCompressBinding)inflateInternal(inflater, R.layout.activity_video_compress, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, attachToParent true adds the root to it, while false only takes layout params
    // from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCompressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view rather than inflating a new one.
    return (ActivityVideoCompressBinding)bind(component, view, R.layout.activity_video_compress);
  }
}
