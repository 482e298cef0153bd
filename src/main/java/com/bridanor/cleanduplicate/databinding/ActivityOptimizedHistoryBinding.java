/*
 * Exposes the views of the activity_optimized_history layout as final fields and provides static
 * bind and inflate factories for it. The factories without a component argument look up the
 * default DataBindingUtil component and delegate to the deprecated overloads. Those overloads call
 * ViewDataBinding with the layout id and cast what comes back to this type. Unlike the non-photo
 * screen, this layout has no bottom action bar, only banners, a list, an empty-state area and a
 * toolbar.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.R;

public abstract class ActivityOptimizedHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final RelativeLayout banner1;

    /**
     * noLayout and toolbar are bindings of included layouts, so their inner views are reached
     * through those objects rather than directly.
     */
    @NonNull
    public final NoDataLayoutBinding noLayout;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    /**
     * Fields are set once here from the subclass's located views and never reassigned.
     */
    protected ActivityOptimizedHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout banner, RelativeLayout banner1, NoDataLayoutBinding noLayout,
            RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.banner1 = banner1;
        this.noLayout = noLayout;
        this.recycle = recycle;
        this.rlNoData = rlNoData;
        this.toolbar = toolbar;
    }

    public static ActivityOptimizedHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOptimizedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOptimizedHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library picks the concrete binding from R.layout.activity_optimized_history, so view
        // must come from that layout for the cast to hold.
        return (ActivityOptimizedHistoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_optimized_history);
    }

    @NonNull
    @Deprecated
    public static ActivityOptimizedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOptimizedHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_optimized_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOptimizedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOptimizedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to place getRoot()
        // in the window or a container.
        return (ActivityOptimizedHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_optimized_history, null, false, component);
    }
}
