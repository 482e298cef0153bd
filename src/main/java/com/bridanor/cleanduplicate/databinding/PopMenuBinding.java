/*
 * Base binding of pop_menu that exposes its RecyclerView. Each non-deprecated inflate or bind
 * supplies the default component from DataBindingUtil and falls through to a deprecated overload.
 * That overload asks ViewDataBinding to inflate or bind the layout and casts the result back to
 * this type. A subclass constructor fills the single field.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.R;

/**
 * Holds the views of R.layout.pop_menu, the popup list of preset resolutions,
 * in final fields assigned once.
 */
public abstract class PopMenuBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, handed to
     * ViewDataBinding; the subclass shown passes 0.
     */
    protected PopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static PopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if what data binding returns for R.layout.pop_menu is
        // not a PopMenuBinding.
        return (PopMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_menu, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the root is added nowhere and gets no layout params
        // from a parent.
        return (PopMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_menu, null, false, component);
    }
    public static PopMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells data binding which binding to build, so view must already come from
        // R.layout.pop_menu.
        return (PopMenuBinding)ViewDataBinding.bind(component, view, R.layout.pop_menu);
    }
}
