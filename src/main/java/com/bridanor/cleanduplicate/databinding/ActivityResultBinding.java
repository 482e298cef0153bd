/*
 * Declares typed references for the result screen's views, including an included toolbar held as
 * its own ToolbarLayoutBinding, together with the static entry points that create or attach this
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_result, and both bind overloads end in ViewDataBinding.bind. Overloads without
 * a component use DataBindingUtil's default. A concrete subclass finds the views and hands them to
 * the protected constructor, which stores them in final fields.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final MaterialCardView cardBack;

  /**
   * Despite the card prefix this is a LinearLayout, so MaterialCardView methods are not available
   * on it.
   */
  @NonNull
  public final LinearLayout cardCompare;

  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final MaterialCardView cardRename;

  @NonNull
  public final MaterialCardView cardSave;

  @NonNull
  public final MaterialCardView cardShare;

  @NonNull
  public final MaterialCardView cardSize;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final LinearLayout lins;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This holds a nested binding rather than a view, so the toolbar's children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtResolutionCompressed;

  @NonNull
  public final TextView txtResolutionOriginal;

  @NonNull
  public final TextView txtSizeCompressed;

  @NonNull
  public final TextView txtSizeOriginal;

  /**
   * Twenty views arrive already cast. Many share a type, such as the five MaterialCardViews and
   * five TextViews, so swapping two same-typed arguments compiles but wires the wrong views.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RelativeLayout banner1, MaterialCardView cardBack,
      LinearLayout cardCompare, MaterialCardView cardMain, MaterialCardView cardRename,
      MaterialCardView cardSave, MaterialCardView cardShare, MaterialCardView cardSize,
      ImageView imgEdit, ImageView imgPlay, ImageView imgs, LinearLayout lins,
      ProgressBar progressBar, ToolbarLayoutBinding toolbar, TextView txtName,
      TextView txtResolutionCompressed, TextView txtResolutionOriginal, TextView txtSizeCompressed,
      TextView txtSizeOriginal) {
    // _localFieldCount is the number of observable fields watched; ActivityResultBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.cardBack = cardBack;
    this.cardCompare = cardCompare;
    this.cardMain = cardMain;
    this.cardRename = cardRename;
    this.cardSave = cardSave;
    this.cardShare = cardShare;
    this.cardSize = cardSize;
    this.imgEdit = imgEdit;
    this.imgPlay = imgPlay;
    this.imgs = imgs;
    this.lins = lins;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtName = txtName;
    this.txtResolutionCompressed = txtResolutionCompressed;
    this.txtResolutionOriginal = txtResolutionOriginal;
    this.txtSizeCompressed = txtSizeCompressed;
    this.txtSizeOriginal = txtSizeOriginal;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with no parent layout params applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the cast relies on
    // activity_result resolving to this type.
    return (ActivityResultBinding) ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.activity_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityResultBinding) ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.activity_result, null, false, component);
  }

  public static ActivityResultBinding bind(@NonNull View view) {
    // Attaches to an existing view tree instead of inflating one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup uses R.layout.activity_result, so the view must come from that layout for the fields
    // to line up.
    return (ActivityResultBinding)ViewDataBinding.bind(component, view, com.bridanor.cleanduplicate.R.layout.activity_result);
  }
}
