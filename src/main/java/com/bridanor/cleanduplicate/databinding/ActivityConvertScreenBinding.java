/*
 * Holds the view handles of the activity_convert_screen layout and the static factories that
 * produce them. Each factory settles on a component, either the caller's or DataBindingUtil's
 * default. It then either inflates the layout through ViewDataBinding.inflateInternal or attaches
 * to an existing view through ViewDataBinding.bind, and casts the result to this type. The final
 * fields are set only by the protected constructor, which a concrete subclass calls with views it
 * has already found.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bridanor.cleanduplicate.R;

public abstract class ActivityConvertScreenBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout banner;
    @NonNull
    public final RelativeLayout banner1;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * An included layout, held as its own binding so its inner views are reached through it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final TextView txt;
    @NonNull
    public final TextView txtPercentage;

    protected ActivityConvertScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout banner, RelativeLayout banner1, LottieAnimationView lottie
        , ProgressBar progressBar, ToolbarLayoutBinding toolbar, TextView txt, TextView txtPercentage
    ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.banner1 = banner1;
        this.lottie = lottie;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.txt = txt;
        this.txtPercentage = txtPercentage;
    }
    @NonNull
    public static ActivityConvertScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConvertScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConvertScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal receives this layout's id, and its result is cast to this type.
        return (ActivityConvertScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_convert_screen, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityConvertScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityConvertScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_convert_screen, null, false, component);
    }
    public static ActivityConvertScreenBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConvertScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConvertScreenBinding)ViewDataBinding.bind(component, view, R.layout.activity_convert_screen);
    }
}
