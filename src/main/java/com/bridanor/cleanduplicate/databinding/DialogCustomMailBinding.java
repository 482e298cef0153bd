/*
 * Declares the typed handle for the dialog_custom_mail layout. It holds twelve view references
 * that a subclass constructor supplies: cancel and OK cards, a size text, four icons each paired
 * with a card row, and a button title. Static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that one layout id. The forms
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DialogCustomMailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView cardOk;

  /**
   * etSize is typed TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView etSize;

  @NonNull
  public final ImageView imgGmail;

  @NonNull
  public final ImageView imgGmx;

  @NonNull
  public final ImageView imgHotmail;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final CardView linGmail;

  @NonNull
  public final CardView linGmx;

  /**
   * Two rows are typed MaterialCardView and two are plain CardView. Code that treats all four rows
   * alike must use CardView, which MaterialCardView extends.
   */
  @NonNull
  public final MaterialCardView linHotMail;

  @NonNull
  public final MaterialCardView linWhatsapp;

  @NonNull
  public final TextView txtBtnTitle;

  /**
   * Views are passed positionally, and many share a type: five CardViews, four ImageViews and two
   * TextViews. A subclass that swaps two same-typed arguments compiles but wires the wrong view.
   */
  protected DialogCustomMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, CardView cardOk, TextView etSize, ImageView imgGmail, ImageView imgGmx,
      ImageView imgHotmail, ImageView imgWhatsapp, CardView linGmail, CardView linGmx,
      MaterialCardView linHotMail, MaterialCardView linWhatsapp, TextView txtBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardOk = cardOk;
    this.etSize = etSize;
    this.imgGmail = imgGmail;
    this.imgGmx = imgGmx;
    this.imgHotmail = imgHotmail;
    this.imgWhatsapp = imgWhatsapp;
    this.linGmail = linGmail;
    this.linGmx = linGmx;
    this.linHotMail = linHotMail;
    this.linWhatsapp = linWhatsapp;
    this.txtBtnTitle = txtBtnTitle;
  }

  @NonNull
  public static DialogCustomMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so it matches the deprecated overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so the caller attaches it, for example as a dialog's
    // content.
    return (DialogCustomMailBinding) ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.dialog_custom_mail, null, false, component);
  }

  @NonNull
  public static DialogCustomMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the deprecated four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root, and the binding still refers to the
    // inflated layout.
    return (DialogCustomMailBinding) ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.dialog_custom_mail, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogCustomMailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a dialog_custom_mail layout, and the cast assumes the component
    // maps that layout to this class.
    return (DialogCustomMailBinding) ViewDataBinding.bind(component, view, com.bridanor.cleanduplicate.R.layout.dialog_custom_mail);
  }

  public static DialogCustomMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
