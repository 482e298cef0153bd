/*
 * Declares the typed handle for the bottomsheet_video_compress layout: a close button and a list,
 * both supplied positionally by a subclass constructor, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, each with that one layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomsheetVideoCompressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A subclass must pass the close button before the list. Both have distinct types, so a swap
   * fails to compile rather than binding the wrong view.
   */
  protected BottomsheetVideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recycler = recycler;
  }

  @NonNull
  public static BottomsheetVideoCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomsheetVideoCompressBinding) ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.bottomsheet_video_compress, null, false, component);
  }

  @NonNull
  public static BottomsheetVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no parent to act on and the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, but the returned binding
    // still refers to the inflated layout, not to root.
    return (BottomsheetVideoCompressBinding) ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.bottomsheet_video_compress, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomsheetVideoCompressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a bottomsheet_video_compress layout, and the cast assumes the
    // component maps that layout to this class.
    return (BottomsheetVideoCompressBinding) ViewDataBinding.bind(component, view, com.bridanor.cleanduplicate.R.layout.bottomsheet_video_compress);
  }

  public static BottomsheetVideoCompressBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
