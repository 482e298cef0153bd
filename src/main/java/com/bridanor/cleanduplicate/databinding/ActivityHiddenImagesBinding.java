/*
 * Holds the view handles of the activity_hidden_images layout and the static factories that
 * produce them. Besides plain views such as the RecyclerView and ProgressBar, it exposes three
 * included layouts as nested bindings: ClenupBtnLayoutBinding, NoDataLayoutBinding and
 * ToolbarLayoutBinding. Each factory settles on a component, either the caller's or
 * DataBindingUtil's default. It then inflates through ViewDataBinding.inflateInternal or attaches
 * to an existing view through ViewDataBinding.bind, and casts the result to this type. The final
 * fields are set only by the protected constructor.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.R;

public abstract class ActivityHiddenImagesBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout banner;
    @NonNull
    public final RelativeLayout banner1;
    @NonNull
    public final RelativeLayout llBottom;
    /**
     * Binding of an included layout; its inner views are reached through it.
     */
    @NonNull
    public final ClenupBtnLayoutBinding llBottomLayout;
    @NonNull
    public final NoDataLayoutBinding noLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final RelativeLayout rlNoData;
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    protected ActivityHiddenImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout banner, RelativeLayout banner1, RelativeLayout llBottom
        , ClenupBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout, ProgressBar progressBar
        , RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar
    ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.banner1 = banner1;
        this.llBottom = llBottom;
        this.llBottomLayout = llBottomLayout;
        this.noLayout = noLayout;
        this.progressBar = progressBar;
        this.recycle = recycle;
        this.rlNoData = rlNoData;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityHiddenImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHiddenImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHiddenImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHiddenImagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hidden_images, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityHiddenImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so nothing is attached and attachToRoot is fixed at false.
        return (ActivityHiddenImagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hidden_images, null, false, component);
    }
    public static ActivityHiddenImagesBinding bind(@NonNull View view) {
        // For a view already inflated from activity_hidden_images, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHiddenImagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHiddenImagesBinding)ViewDataBinding.bind(component, view, R.layout.activity_hidden_images);
    }
}
