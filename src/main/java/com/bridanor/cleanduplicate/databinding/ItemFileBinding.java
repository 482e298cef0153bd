/*
 * Gives typed access to the item_file layout's six id-carrying views: the checkbox CheckedImage,
 * the ImageViews Modelimg and img, and the TextViews txtDate, txtName and txtSize. These are held
 * in public final fields that a subclass constructor sets once. Callers create the layout with
 * inflate or wrap an existing view with bind. Each short overload adds DataBindingUtil's default
 * component and defers to a deprecated longer overload.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox CheckedImage;

  /**
   * Modelimg and img are both ImageViews, so pick the field by its id, not its type.
   */
  @NonNull
  public final ImageView Modelimg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSize;

  /**
   * The views must be passed in field declaration order, because two ImageViews and three
   * TextViews share a type and a swap would still compile.
   */
  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox CheckedImage, ImageView Modelimg, ImageView img, TextView txtDate,
      TextView txtName, TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CheckedImage = CheckedImage;
    this.Modelimg = Modelimg;
    this.img = img;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSize = txtSize;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is attached to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemFileBinding)ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.item_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root view.
    return (ItemFileBinding)ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build. The cast needs the view to be an
    // item_file root.
    return (ItemFileBinding)ViewDataBinding.bind(component, view, com.bridanor.cleanduplicate.R.layout.item_file);
  }
}
