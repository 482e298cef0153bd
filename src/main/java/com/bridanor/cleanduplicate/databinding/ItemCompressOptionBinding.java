/*
 * Gives typed access to the item_compress_option layout's nine id-carrying views: two
 * MaterialCardViews, two EditTexts, two ImageViews, a SeekBar and two TextViews. A subclass
 * constructor sets them once. The inflate overloads create the layout and bind wraps an existing
 * view. Each short overload adds DataBindingUtil's default component and calls a deprecated longer
 * form.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemCompressOptionBinding extends ViewDataBinding {
  /**
   * This is the view with id cardEndDate, which the subclass takes from slot 8.
   */
  @NonNull
  public final MaterialCardView cardEndDate;

  @NonNull
  public final MaterialCardView cardStartDate;

  /**
   * Both EditTexts are plain views with no two-way binding here, so reading their text is left to
   * the caller.
   */
  @NonNull
  public final EditText edtHeight;

  @NonNull
  public final EditText edtWidth;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgview;

  /**
   * The SeekBar with id seekbar. Its listener and range are not set by this class.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView txtImageTitle;

  @NonNull
  public final TextView txtQuality;

  /**
   * The parameters are in alphabetical field order, which the subclass must match when it casts
   * its slots.
   */
  protected ItemCompressOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardEndDate, MaterialCardView cardStartDate, EditText edtHeight,
      EditText edtWidth, ImageView imgCancel, ImageView imgview, SeekBar seekbar,
      TextView txtImageTitle, TextView txtQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEndDate = cardEndDate;
    this.cardStartDate = cardStartDate;
    this.edtHeight = edtHeight;
    this.edtWidth = edtWidth;
    this.imgCancel = imgCancel;
    this.imgview = imgview;
    this.seekbar = seekbar;
    this.txtImageTitle = txtImageTitle;
    this.txtQuality = txtQuality;
  }

  @NonNull
  public static ItemCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompressOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCompressOptionBinding)ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.item_compress_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent.
    return (ItemCompressOptionBinding)ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.item_compress_option, null, false, component);
  }

  public static ItemCompressOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompressOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_compress_option layout for the cast to hold.
    return (ItemCompressOptionBinding)ViewDataBinding.bind(component, view, com.bridanor.cleanduplicate.R.layout.item_compress_option);
  }
}
