/*
 * Holds typed references to the views of the activity_non_photo layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * matching deprecated overload. That overload asks ViewDataBinding to inflate or bind the layout
 * id and casts the result to this type. A concrete subclass fills every field once through the
 * protected constructor, so the references stay fixed for the life of the binding.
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

public abstract class ActivityNonPhotoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final RelativeLayout banner1;

    /**
     * llBottomLayout, noLayout and toolbar hold bindings of included layouts rather than plain
     * views; the included views are reached through those bindings' own fields.
     */
    @NonNull
    public final ClenupBtnLayoutBinding llBottomLayout;

    @NonNull
    public final NoDataLayoutBinding noLayout;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    /**
     * The view arguments are stored in the same order into the final fields; localFieldCount is
     * the number of observable fields the base class tracks for change listeners.
     */
    protected ActivityNonPhotoBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout banner, RelativeLayout banner1, ClenupBtnLayoutBinding llBottomLayout,
            NoDataLayoutBinding noLayout, RecyclerView recycle, RelativeLayout rlBottom,
            RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.banner1 = banner1;
        this.llBottomLayout = llBottomLayout;
        this.noLayout = noLayout;
        this.recycle = recycle;
        this.rlBottom = rlBottom;
        this.rlNoData = rlNoData;
        this.toolbar = toolbar;
    }

    public static ActivityNonPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNonPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNonPhotoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds when view is the root of an activity_non_photo tree, because the library
        // chooses the binding class from the layout id passed here.
        return (ActivityNonPhotoBinding)ViewDataBinding.bind(component, view, R.layout.activity_non_photo);
    }

    @NonNull
    @Deprecated
    public static ActivityNonPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNonPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_non_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNonPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is not added to any
        // ViewGroup, so the caller must attach getRoot() itself, for example with setContentView.
        return (ActivityNonPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_non_photo, null, false, component);
    }
}
