/*
 * Exposes one compress result row as public final fields: original and compressed images with
 * their size texts, grouped in llOriginal and llCompress, plus an imgCancel image. Static
 * factories bind R.layout.list_compress_result, inflating through ViewDataBinding.inflateInternal
 * or attaching to a view that is already inflated through ViewDataBinding.bind. The concrete
 * subclass passes the views into the protected constructor, and overloads that omit a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

/**
 * Holds the views of R.layout.list_compress_result, one row of the compress result list,
 * in final fields assigned once.
 */
public abstract class ListCompressResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final ImageView imgCompressed;
    @NonNull
    public final ImageView imgOriginal;
    @NonNull
    public final LinearLayout llCompress;
    @NonNull
    public final LinearLayout llOriginal;
    @NonNull
    public final TextView txtSizeCompressed;
    @NonNull
    public final TextView txtSizeOriginal;

    /**
     * Views are positional in field-name order. The three ImageViews, the two LinearLayouts and
     * the two TextViews each share a type, so swapping, say, imgOriginal and imgCompressed
     * compiles but shows images in the wrong places.
     */
    protected ListCompressResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCancel, ImageView imgCompressed, ImageView imgOriginal
        , LinearLayout llCompress, LinearLayout llOriginal, TextView txtSizeCompressed
        , TextView txtSizeOriginal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancel = imgCancel;
        this.imgCompressed = imgCompressed;
        this.imgOriginal = imgOriginal;
        this.llCompress = llCompress;
        this.llOriginal = llOriginal;
        this.txtSizeCompressed = txtSizeCompressed;
        this.txtSizeOriginal = txtSizeOriginal;
    }
    @NonNull
    public static ListCompressResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the two-argument overload, which passes a null parent and attachToRoot false, so
        // the row comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListCompressResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component; with attachToRoot
        // true the row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListCompressResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListCompressResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_compress_result, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ListCompressResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root to a
        // container.
        return (ListCompressResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_compress_result, null, false, component);
    }
    public static ListCompressResultBinding bind(@NonNull View view) {
        // Wraps a row view that is already inflated rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListCompressResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view was made for R.layout.list_compress_result.
        return (ListCompressResultBinding)ViewDataBinding.bind(component, view, R.layout.list_compress_result);
    }
}
