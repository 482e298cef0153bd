/*
 * Gives final references to the six views of the dialog_permissions layout: a title, an image, a
 * message, two cards and a button label. Static factories yield them by inflating that layout or
 * binding an existing view. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_permissions, and each bind overload ends in ViewDataBinding.bind with the same
 * id. DataBindingUtil.getDefaultComponent() supplies the component whenever none is passed.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

public abstract class DialogPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView cardSave;

  /**
   * An AppCompatImageView, so callers get the AppCompat image API on it, not just ImageView's.
   */
  @NonNull
  public final AppCompatImageView imgPermission;

  @NonNull
  public final TextView txtBtnTitle;

  @NonNull
  public final TextView txtPermissionMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * The six views arrive already resolved and are stored once. Their source slots are chosen by
   * the subclass, not by this constructor.
   */
  protected DialogPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, CardView cardSave, AppCompatImageView imgPermission,
      TextView txtBtnTitle, TextView txtPermissionMsg, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardSave = cardSave;
    this.imgPermission = imgPermission;
    this.txtBtnTitle = txtBtnTitle;
    this.txtPermissionMsg = txtPermissionMsg;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload below, so the result is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates into or beside root according to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permissions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for the parent and false for attach returns a root the caller must add to a
    // window or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permissions, null, false, component);
  }

  public static DialogPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException through the cast if the view carries a binding of another type.
    return (DialogPermissionsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_permissions);
  }
}
