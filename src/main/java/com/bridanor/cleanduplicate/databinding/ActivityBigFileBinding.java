/*
 * Gives typed access to the big-file screen's views. inflate creates the
 * R.layout.activity_big_file tree through ViewDataBinding.inflateInternal, and bind wraps an
 * existing tree; both return it as this type. The protected constructor stores every view
 * reference once, and the shorter overloads pass DataBindingUtil's default component to the longer
 * ones.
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

/**
 * Holds the views of R.layout.activity_big_file, the big-file list screen,
 * in final fields assigned once.
 */
public abstract class ActivityBigFileBinding extends ViewDataBinding {
    /**
     * Included layouts such as this one are exposed as their own nested bindings rather than as
     * plain views.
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

    protected ActivityBigFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClenupBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout
        , ProgressBar progressBar, RecyclerView recycle, RelativeLayout rlNoData
        , ToolbarLayoutBinding toolbar
    ) {
        // The implementation passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottomLayout = llBottomLayout;
        this.noLayout = noLayout;
        this.progressBar = progressBar;
        this.recycle = recycle;
        this.rlNoData = rlNoData;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is not attached and gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; attachToRoot decides whether the new view is also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBigFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_big_file, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityBigFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_big_file, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_big_file; no new views are created.
     */
    public static ActivityBigFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBigFileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBigFileBinding)ViewDataBinding.bind(component, view, R.layout.activity_big_file);
    }
}
