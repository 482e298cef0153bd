/*
 * Declares typed handles to the premium screen's views and the static entry points that create or
 * attach them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_premium, and bind ends in ViewDataBinding.bind; each returns the concrete
 * binding for that layout. Overloads without a component argument supply DataBindingUtil's default
 * component. A subclass passes views it has already located to the protected constructor, which
 * stores them in final fields.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBuyPlan;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final TextView txtProDesc;

  @NonNull
  public final TextView txtProPrice;

  @NonNull
  public final TextView txtTitle1;

  /**
   * Views arrive already cast by the subclass and are only assigned here. Several parameters share
   * a type, such as the three TextViews, so swapping two of them compiles but wires the wrong
   * views.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardBuyPlan, DotsIndicator dotsIndicator, FrameLayout frame, ImageView imgClose,
      LinearLayout llPrice, LinearLayout llToolbar, ViewPager pager, ImageView proImg,
      TextView txtProDesc, TextView txtProPrice, TextView txtTitle1) {
    // _localFieldCount is the number of observable fields the binding watches;
    // ActivityPremiumBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPlan = cardBuyPlan;
    this.dotsIndicator = dotsIndicator;
    this.frame = frame;
    this.imgClose = imgClose;
    this.llPrice = llPrice;
    this.llToolbar = llToolbar;
    this.pager = pager;
    this.proImg = proImg;
    this.txtProDesc = txtProDesc;
    this.txtProPrice = txtProPrice;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // inflated root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on activity_premium resolving to this binding type.
    return (ActivityPremiumBinding) ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.activity_premium, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityPremiumBinding) ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.activity_premium, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_premium instead of inflating a new one.
   */
  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed by the layout id, so the view must come from activity_premium for the
    // returned fields to match.
    return (ActivityPremiumBinding)ViewDataBinding.bind(component, view, com.bridanor.cleanduplicate.R.layout.activity_premium);
  }
}
