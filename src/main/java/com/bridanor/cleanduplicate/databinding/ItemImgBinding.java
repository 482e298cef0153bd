/*
 * Declares the typed binding for the item_img layout, exposing seven non-null view fields: a
 * checkbox, three image views, a RelativeLayout and two text views. The subclass constructor fills
 * them once. The static inflate and bind helpers send the item_img layout id and a binding
 * component to the data binding library, which creates the subclass; the short forms supply the
 * default component.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

/**
 * Abstract, so the library's concrete subclass supplies the views while callers hold this type.
 */
public abstract class ItemImgBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox CheckedImage;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgHidden;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final TextView txtSize;

    @NonNull
    public final TextView txtWidthHeight;

    /**
     * Parameters follow field order, and the subclass picks each one from its slot array.
     */
    protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox CheckedImage, ImageView img, ImageView imgHidden, ImageView imgVideo,
        RelativeLayout rlMain, TextView txtSize, TextView txtWidthHeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CheckedImage = CheckedImage;
        this.img = img;
        this.imgHidden = imgHidden;
        this.imgVideo = imgVideo;
        this.rlMain = rlMain;
        this.txtSize = txtSize;
        this.txtWidthHeight = txtWidthHeight;
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without attachToRoot, root only provides layout params and the row is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new row has no container layout params until it is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be an item_img root, since the library matches it against that layout id.
     */
    public static ItemImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_img, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_img, null, false, component);
    }

    @Deprecated
    public static ItemImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns the item_img binding for this layout id.
        return (ItemImgBinding)bind(component, view, R.layout.item_img);
    }
}
