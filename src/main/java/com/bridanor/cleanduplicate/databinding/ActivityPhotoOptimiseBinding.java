/*
 * Gives named access to the views of the activity_photo_optimise layout together with static
 * factories that inflate or bind it. The overloads without a component use DataBindingUtil's
 * default component and pass through to the deprecated versions. Those versions call into
 * ViewDataBinding with the layout id and cast the result to this type. This screen carries a
 * bottom area, llBottom, holding an included next-button layout, llBottomLayout, beside the
 * banners, list, empty-state area and toolbar.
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

public abstract class ActivityPhotoOptimiseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final RelativeLayout banner1;

    /**
     * llBottom is a plain RelativeLayout, while llBottomLayout is the binding of the included
     * next-button layout. The two are separate objects even though their names are alike.
     */
    @NonNull
    public final RelativeLayout llBottom;

    @NonNull
    public final NextBtnLayoutBinding llBottomLayout;

    @NonNull
    public final NoDataLayoutBinding noLayout;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    /**
     * Each argument is copied into the final field of the same name; the subclass supplies them
     * from its located views.
     */
    protected ActivityPhotoOptimiseBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout banner, RelativeLayout banner1, RelativeLayout llBottom,
            NextBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout,
            RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.banner1 = banner1;
        this.llBottom = llBottom;
        this.llBottomLayout = llBottomLayout;
        this.noLayout = noLayout;
        this.recycle = recycle;
        this.rlNoData = rlNoData;
        this.toolbar = toolbar;
    }

    public static ActivityPhotoOptimiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoOptimiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhotoOptimiseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid when view was inflated from R.layout.activity_photo_optimise, since
        // that id decides which binding class the library builds.
        return (ActivityPhotoOptimiseBinding)ViewDataBinding.bind(component, view, R.layout.activity_photo_optimise);
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoOptimiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPhotoOptimiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_optimise, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhotoOptimiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoOptimiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates as a detached tree, with a null parent and attachToRoot false; the caller must
        // attach getRoot().
        return (ActivityPhotoOptimiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_optimise, null, false, component);
    }
}
