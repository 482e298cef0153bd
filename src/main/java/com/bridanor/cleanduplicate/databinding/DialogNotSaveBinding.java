/*
 * Exposes final references to the four views of the dialog_not_save layout: cancel and OK cards
 * plus two TextViews. Static factories produce them by inflating that layout or by attaching to an
 * existing view. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_not_save, and both bind overloads reach ViewDataBinding.bind with that id.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

public abstract class DialogNotSaveBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView cardOk;

  /**
   * Typed as a TextView here, not an EditText, so callers can set its text but get no editing API.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView txtBtnTitle;

  /**
   * Fields are set once from the subclass's arguments; _localFieldCount is passed straight to the
   * base class.
   */
  protected DialogNotSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, CardView cardOk, TextView etName, TextView txtBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardOk = cardOk;
    this.etName = etName;
    this.txtBtnTitle = txtBtnTitle;
  }

  @NonNull
  public static DialogNotSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_save, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false leaves the returned root detached, so the caller
    // must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_save, null, false, component);
  }

  public static DialogNotSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of a different type.
    return (DialogNotSaveBinding)ViewDataBinding.bind(component, view, R.layout.dialog_not_save);
  }
}
