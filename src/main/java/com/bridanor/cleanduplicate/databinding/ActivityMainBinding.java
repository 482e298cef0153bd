/*
 * Exposes the views of the activity_main layout as public final fields: a DrawerLayout, storage
 * and memory progress bars and text, option cards, banner containers and the toolbar's nested
 * binding. It also offers static bind and inflate methods that return a binding for that layout.
 * Each method without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. That overload passes R.layout.activity_main
 * to ViewDataBinding and casts the result. Fields are set once, in the protected constructor's
 * 26-view parameter order.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bridanor.cleanduplicate.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * The only field whose name starts with a capital letter; the constructor assigns it from the
     * lowercase parameter shareWithFriend, so code must use ShareWithFriend to reach it.
     */
    @NonNull
    public final CardView ShareWithFriend;
    @NonNull
    public final RelativeLayout banner;
    @NonNull
    public final RelativeLayout banner1;
    @NonNull
    public final CardView btnBigFile;
    @NonNull
    public final CardView btnExactImage;
    @NonNull
    public final CardView btnHiddenImg;
    @NonNull
    public final CardView btnHiddenVideos;
    @NonNull
    public final CardView btnImageCompress;
    @NonNull
    public final CardView btnNonPhoto;
    @NonNull
    public final CardView btnScreenshot;
    @NonNull
    public final CardView btnSimilarImage;
    @NonNull
    public final CardView btnVideoOptimise;
    /**
     * A LinearLayout, unlike most option fields, which are CardViews.
     */
    @NonNull
    public final LinearLayout cardMemory;
    @NonNull
    public final CardView cardOptimise;
    /**
     * Typed as DrawerLayout, so drawer open and close calls go through this field.
     */
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final CardView privacyPolicy;
    /**
     * progressMemory and progressStorage are separate bars, each paired with its own text fields
     * below.
     */
    @NonNull
    public final ProgressBar progressMemory;
    @NonNull
    public final ProgressBar progressStorage;
    @NonNull
    public final CardView rateUs;
    @NonNull
    public final LinearLayout rlMain;
    /**
     * A nested binding, so the toolbar's own views are reached through this object rather than
     * found in this layout's fields.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final TextView txtAvailableStorage;
    /**
     * The txtSD fields sit alongside txtAvailableStorage and txtTotalStorage as a second pair of
     * storage texts.
     */
    @NonNull
    public final TextView txtSDAvailable;
    @NonNull
    public final TextView txtSDTotalStorage;
    @NonNull
    public final TextView txtTotalStorage;

    /**
     * Parameters are ordered alphabetically by field name with ShareWithFriend first, and a
     * subclass must pass views in exactly this order, since several neighbouring parameters share
     * the CardView type.
     */
    protected ActivityMainBinding(Object bindingComponent, View view, int localFieldCount, CardView shareWithFriend, RelativeLayout banner, RelativeLayout banner1, CardView btnBigFile, CardView btnExactImage, CardView btnHiddenImg, CardView btnHiddenVideos, CardView btnImageCompress, CardView btnNonPhoto, CardView btnScreenshot, CardView btnSimilarImage, CardView btnVideoOptimise, LinearLayout cardMemory, CardView cardOptimise, DrawerLayout drawer, LinearLayout llMain, CardView privacyPolicy, ProgressBar progressMemory, ProgressBar progressStorage, CardView rateUs, LinearLayout rlMain, ToolbarLayoutBinding toolbar, TextView txtAvailableStorage, TextView txtSDAvailable, TextView txtSDTotalStorage, TextView txtTotalStorage) {
        super(bindingComponent, view, localFieldCount);
        this.ShareWithFriend = shareWithFriend;
        this.banner = banner;
        this.banner1 = banner1;
        this.btnBigFile = btnBigFile;
        this.btnExactImage = btnExactImage;
        this.btnHiddenImg = btnHiddenImg;
        this.btnHiddenVideos = btnHiddenVideos;
        this.btnImageCompress = btnImageCompress;
        this.btnNonPhoto = btnNonPhoto;
        this.btnScreenshot = btnScreenshot;
        this.btnSimilarImage = btnSimilarImage;
        this.btnVideoOptimise = btnVideoOptimise;
        this.cardMemory = cardMemory;
        this.cardOptimise = cardOptimise;
        this.drawer = drawer;
        this.llMain = llMain;
        this.privacyPolicy = privacyPolicy;
        this.progressMemory = progressMemory;
        this.progressStorage = progressStorage;
        this.rateUs = rateUs;
        this.rlMain = rlMain;
        this.toolbar = toolbar;
        this.txtAvailableStorage = txtAvailableStorage;
        this.txtSDAvailable = txtSDAvailable;
        this.txtSDTotalStorage = txtSDTotalStorage;
        this.txtTotalStorage = txtTotalStorage;
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is only valid when the view is the root of activity_main, because the binding
        // is chosen by that layout id.
        return (ActivityMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Returns a binding whose root is not attached to any parent.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards with the default component, so callers need not supply one.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // If attachToParent is true, the root is added to viewGroup; the returned binding wraps
        // that root in both cases.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, viewGroup, attachToParent, bindingComponent);
    }
}
