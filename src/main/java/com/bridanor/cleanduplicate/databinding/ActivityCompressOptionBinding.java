/*
 * Gives typed access to the image compress options screen: a confirm card, a progress bar, the
 * option list and the toolbar. inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_compress_option, and bind wraps an existing tree. Both end in the protected
 * constructor, which stores each reference once.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.R;

/**
 * Holds the views of R.layout.activity_compress_option, the image compress options screen,
 * in final fields assigned once.
 */
public abstract class ActivityCompressOptionBinding extends ViewDataBinding {
    /**
     * btnOk is a CardView, so a click listener goes on the card.
     */
    @NonNull
    public final CardView btnOk;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycle;
    /**
     * The toolbar include is exposed as its own binding.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    protected ActivityCompressOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView btnOk, ProgressBar progressBar, RecyclerView recycle
        , ToolbarLayoutBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.progressBar = progressBar;
        this.recycle = recycle;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent: the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root gives the view that container's layout parameters; attachToRoot controls
        // whether it is also added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCompressOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compress_option, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityCompressOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compress_option, null, false, component);
    }
    /**
     * Use on a view inflated from activity_compress_option; no views are created.
     */
    public static ActivityCompressOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCompressOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the lookup to ViewDataBinding.bind with the layout id and casts the result to this
        // type.
        return (ActivityCompressOptionBinding)ViewDataBinding.bind(component, view, R.layout.activity_compress_option);
    }
}
