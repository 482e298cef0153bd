/*
 * Provides final references to the six views of the dialog_progress layout. These are a pause
 * card, a FrameLayout, a Material CircularProgressIndicator, a plain ProgressBar and two
 * TextViews. Static factories supply a binding by inflating the layout or attaching to a view
 * built from it. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_progress, and both bind paths in ViewDataBinding.bind with that id. The default
 * component from DataBindingUtil.getDefaultComponent() fills in whenever none is given.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.bridanor.cleanduplicate.R;

public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnPause;

  @NonNull
  public final FrameLayout llProgressFrame;

  /**
   * A CircularProgressIndicator from the Material Components library, distinct from
   * progressBarHidden's framework ProgressBar type.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ProgressBar progressBarHidden;

  @NonNull
  public final TextView txtRunning;

  @NonNull
  public final TextView txtTotal;

  /**
   * Stores the six views exactly as passed; which inflated view fills each slot is decided by the
   * subclass.
   */
  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnPause, FrameLayout llProgressFrame, CircularProgressIndicator progressBar,
      ProgressBar progressBarHidden, TextView txtRunning, TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPause = btnPause;
    this.llProgressFrame = llProgressFrame;
    this.progressBar = progressBar;
    this.progressBarHidden = progressBarHidden;
    this.txtRunning = txtRunning;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached for the caller to
    // place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if a binding of another type is registered for the view.
    return (DialogProgressBinding)ViewDataBinding.bind(component, view, R.layout.dialog_progress);
  }
}
