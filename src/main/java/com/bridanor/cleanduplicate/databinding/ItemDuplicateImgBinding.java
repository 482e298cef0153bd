/*
 * Gives typed access to the item_duplicate_img layout's five id-carrying views: the checkbox
 * CheckedImage, the ImageView img, the RelativeLayout rlMain and two TextViews, txtDate and
 * txtSize. A subclass constructor sets them once. Views come either from inflate, which creates
 * the layout, or from bind, which wraps an already inflated view. Each short overload supplies
 * DataBindingUtil's default component to a deprecated longer overload.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDuplicateImgBinding extends ViewDataBinding {
  /**
   * The field name CheckedImage matches the view id CheckedImage, which the subclass takes from
   * slot 3.
   */
  @NonNull
  public final AppCompatCheckBox CheckedImage;

  @NonNull
  public final ImageView img;

  /**
   * This is the RelativeLayout with id rlMain, which sits in slot 1 inside the CardView root.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSize;

  /**
   * The views arrive in the same order as the field declarations, and the subclass casts each slot
   * to fit.
   */
  protected ItemDuplicateImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox CheckedImage, ImageView img, RelativeLayout rlMain, TextView txtDate,
      TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CheckedImage = CheckedImage;
    this.img = img;
    this.rlMain = rlMain;
    this.txtDate = txtDate;
    this.txtSize = txtSize;
  }

  @NonNull
  public static ItemDuplicateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDuplicateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDuplicateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDuplicateImgBinding)ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.item_duplicate_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDuplicateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the returned root detached.
    return (ItemDuplicateImgBinding)ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.item_duplicate_img, null, false, component);
  }

  public static ItemDuplicateImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDuplicateImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (ItemDuplicateImgBinding)ViewDataBinding.bind(component, view, com.bridanor.cleanduplicate.R.layout.item_duplicate_img);
  }
}
