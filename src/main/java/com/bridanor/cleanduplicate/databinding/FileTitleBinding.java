/*
 * Gives typed access to the file_title layout's checkbox groupChecked and text view groupNumber,
 * which a subclass constructor sets once. The inflate overloads create the layout, while bind
 * wraps one that is already inflated. Each short overload adds DataBindingUtil's default component
 * and calls a deprecated longer overload.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FileTitleBinding extends ViewDataBinding {
  /**
   * This is the view with id group_checked, which sits in slot 2 of the subclass's binding array.
   */
  @NonNull
  public final AppCompatCheckBox groupChecked;

  @NonNull
  public final TextView groupNumber;

  protected FileTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox groupChecked, TextView groupNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChecked = groupChecked;
    this.groupNumber = groupNumber;
  }

  @NonNull
  public static FileTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FileTitleBinding)ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.file_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FileTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached.
    return (FileTitleBinding)ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.file_title, null, false, component);
  }

  public static FileTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view.
    return (FileTitleBinding)ViewDataBinding.bind(component, view, com.bridanor.cleanduplicate.R.layout.file_title);
  }
}
