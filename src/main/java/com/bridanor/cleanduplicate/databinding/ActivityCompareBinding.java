/*
 * Gives typed access to the compare screen's views: two thumbnails with play icons, two size
 * labels and the toolbar. inflate and bind produce the binding for R.layout.activity_compare
 * through ViewDataBinding. The protected constructor stores each reference once, and the short
 * overloads fill in DataBindingUtil's default component.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

/**
 * Holds the views of R.layout.activity_compare, the screen comparing an original video with its compressed copy,
 * in final fields assigned once.
 */
public abstract class ActivityCompareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCompressed;
    @NonNull
    public final ImageView imgOriginal;
    @NonNull
    public final ImageView imgPlayCompressed;
    @NonNull
    public final ImageView imgPlayOriginal;
    /**
     * The shared toolbar layout, exposed as a nested binding.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final TextView txtCompressedSize;
    @NonNull
    public final TextView txtOriginalSize;

    protected ActivityCompareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCompressed, ImageView imgOriginal, ImageView imgPlayCompressed
        , ImageView imgPlayOriginal, ToolbarLayoutBinding toolbar, TextView txtCompressedSize
        , TextView txtOriginalSize
    ) {
        // Constructor arguments arrive in alphabetical field order, not screen order; the
        // implementation maps array slots onto them.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCompressed = imgCompressed;
        this.imgOriginal = imgOriginal;
        this.imgPlayCompressed = imgPlayCompressed;
        this.imgPlayOriginal = imgPlayOriginal;
        this.toolbar = toolbar;
        this.txtCompressedSize = txtCompressedSize;
        this.txtOriginalSize = txtOriginalSize;
    }
    @NonNull
    public static ActivityCompareBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached view tree with no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root, the new view takes that container's layout parameters and is added to it
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCompareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCompareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compare, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCompareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityCompareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compare, null, false, component);
    }
    /**
     * Binds a view tree that was inflated from activity_compare, without inflating anything.
     */
    public static ActivityCompareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCompareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompareBinding)ViewDataBinding.bind(component, view, R.layout.activity_compare);
    }
}
