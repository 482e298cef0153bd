/*
 * Gives typed access to the views of the dialog_rename layout through five public final fields,
 * which a subclass constructor sets once. Callers either inflate the layout with an inflate
 * overload or wrap an already inflated view with bind. Each short overload adds DataBindingUtil's
 * default component and defers to a deprecated longer overload, which does the work.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView cardOk;

  @NonNull
  public final EditText etName;

  @NonNull
  public final MaterialCardView linGmail;

  @NonNull
  public final TextView txtBtnTitle;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, CardView cardOk, EditText etName, MaterialCardView linGmail,
      TextView txtBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardOk = cardOk;
    this.etName = etName;
    this.linGmail = linGmail;
    this.txtBtnTitle = txtBtnTitle;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_rename and returns its binding. The cast holds
    // because that layout's binding is of this type.
    return (DialogRenameBinding)ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.dialog_rename, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRenameBinding)ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.dialog_rename, null, false, component);
  }

  public static DialogRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from dialog_rename, the layout id lets the base class choose the
    // matching binding.
    return (DialogRenameBinding)ViewDataBinding.bind(component, view, com.bridanor.cleanduplicate.R.layout.dialog_rename);
  }
}
