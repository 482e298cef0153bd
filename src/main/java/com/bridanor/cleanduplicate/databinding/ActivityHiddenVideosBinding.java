/*
 * Exposes the views of the activity_hidden_videos layout as public final fields and offers static
 * bind and inflate methods that return a binding for that layout. Each method without a component
 * argument fetches DataBindingUtil's default component and passes it to the deprecated overload
 * that takes one. That overload hands R.layout.activity_hidden_videos to ViewDataBinding and casts
 * the result to this type. The protected constructor is the only place the fields are set, so a
 * subclass must supply every view in the declared parameter order.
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

public abstract class ActivityHiddenVideosBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout banner;
    @NonNull
    public final RelativeLayout banner1;
    @NonNull
    public final RelativeLayout llBottom;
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

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0 because it
     * observes no fields.
     */
    protected ActivityHiddenVideosBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout banner, RelativeLayout banner1, RelativeLayout llBottom, ClenupBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout, ProgressBar progressBar, RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, view, localFieldCount);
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

    public static ActivityHiddenVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHiddenVideosBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of activity_hidden_videos, since
        // ViewDataBinding.bind builds its binding from the layout id given here.
        return (ActivityHiddenVideosBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_hidden_videos);
    }

    @NonNull
    public static ActivityHiddenVideosBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHiddenVideosBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the root view comes back detached, and the
        // caller has to add it to a hierarchy itself.
        return (ActivityHiddenVideosBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_hidden_videos, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityHiddenVideosBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHiddenVideosBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to viewGroup, and the binding is
        // still returned for it.
        return (ActivityHiddenVideosBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_hidden_videos, viewGroup, attachToParent, bindingComponent);
    }
}
