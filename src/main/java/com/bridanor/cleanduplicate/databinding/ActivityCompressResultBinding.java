/*
 * Gives typed access to the compress result screen: two banner containers, the result list with
 * its progress bar, a no-data container with its included layout, and the toolbar. inflate and
 * bind create or wrap the R.layout.activity_compress_result tree through ViewDataBinding and
 * return it as this type. The protected constructor stores every reference once.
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
 * Holds the views of R.layout.activity_compress_result, the compress result screen,
 * in final fields assigned once.
 */
public abstract class ActivityCompressResultBinding extends ViewDataBinding {
    /**
     * Two separate banner containers, both plain RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout banner;
    @NonNull
    public final RelativeLayout banner1;
    /**
     * The no-data layout is exposed as a nested binding, while rlNoData is a separate
     * RelativeLayout field.
     */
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

    protected ActivityCompressResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout banner, RelativeLayout banner1, NoDataLayoutBinding noLayout
        , ProgressBar progressBar, RecyclerView recycle, RelativeLayout rlNoData
        , ToolbarLayoutBinding toolbar
    ) {
        // Passes the count of tracked observable fields through to ViewDataBinding before storing
        // the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.banner1 = banner1;
        this.noLayout = noLayout;
        this.progressBar = progressBar;
        this.recycle = recycle;
        this.rlNoData = rlNoData;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityCompressResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent, so the root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompressResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root, the view gets its layout parameters and is attached only if attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCompressResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCompressResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compress_result, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCompressResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityCompressResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compress_result, null, false, component);
    }
    /**
     * Wraps an existing view tree from activity_compress_result without inflating.
     */
    public static ActivityCompressResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCompressResultBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first and the layout id last.
        return (ActivityCompressResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_compress_result);
    }
}
