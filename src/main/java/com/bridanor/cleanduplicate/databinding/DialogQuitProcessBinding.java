/*
 * Holds final references to the four views of the dialog_quit_process layout: two cards, a
 * TextView named etName and a button label. Static factories create the binding by inflating that
 * layout or attaching to an existing view. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_quit_process, and both bind overloads end
 * in ViewDataBinding.bind with that id. DataBindingUtil.getDefaultComponent() is used where no
 * component is given.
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

public abstract class DialogQuitProcessBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView cardNotCancel;

  /**
   * Despite its name this is a TextView, so it exposes no EditText-specific API.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView txtBtnTitle;

  /**
   * Each view is stored once as given; the subclass chooses which slot feeds which field.
   */
  protected DialogQuitProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, CardView cardNotCancel, TextView etName, TextView txtBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardNotCancel = cardNotCancel;
    this.etName = etName;
    this.txtBtnTitle = txtBtnTitle;
  }

  @NonNull
  public static DialogQuitProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Relies on the component overload below, so inflation happens without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuitProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_quit_process, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogQuitProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached root that the caller must attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_quit_process, null, false, component);
  }

  public static DialogQuitProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuitProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view's binding has another type.
    return (DialogQuitProcessBinding)ViewDataBinding.bind(component, view, R.layout.dialog_quit_process);
  }
}
