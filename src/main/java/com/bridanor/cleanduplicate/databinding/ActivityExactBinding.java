/*
 * Holds the view handles of the activity_exact layout and the static factories that produce them.
 * Two included layouts, ClenupBtnLayoutBinding and NoDataLayoutBinding, appear as nested bindings
 * alongside the toolbar's ToolbarLayoutBinding. Each factory settles on a component, either the
 * caller's or DataBindingUtil's default. It then inflates through ViewDataBinding.inflateInternal
 * or attaches to an existing view through ViewDataBinding.bind, and casts the result to this type.
 * The final fields are set only by the protected constructor.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.R;

public abstract class ActivityExactBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout banner;
    @NonNull
    public final RelativeLayout banner1;
    @NonNull
    public final RelativeLayout llBottom;
    /**
     * Binding of an included layout; its inner views are reached through it, not through this
     * class.
     */
    @NonNull
    public final ClenupBtnLayoutBinding llBottomLayout;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final NoDataLayoutBinding noLayout;
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final RelativeLayout rlNoData;
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    protected ActivityExactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout banner, RelativeLayout banner1, RelativeLayout llBottom
        , ClenupBtnLayoutBinding llBottomLayout, LinearLayout llNotice, NoDataLayoutBinding noLayout
        , RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar
    ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.banner1 = banner1;
        this.llBottom = llBottom;
        this.llBottomLayout = llBottomLayout;
        this.llNotice = llNotice;
        this.noLayout = noLayout;
        this.recycle = recycle;
        this.rlNoData = rlNoData;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityExactBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityExactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityExactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exact, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityExactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityExactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exact, null, false, component);
    }
    public static ActivityExactBinding bind(@NonNull View view) {
        // For a view already inflated from activity_exact, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExactBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id along with the view, and the result is cast to this type.
        return (ActivityExactBinding)ViewDataBinding.bind(component, view, R.layout.activity_exact);
    }
}
