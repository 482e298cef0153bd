/*
 * Declares the typed binding for the item_history layout. It holds six public view fields for the
 * row's checkbox, image and four text views, which the subclass constructor fills once. The static
 * inflate and bind helpers pass the item_history layout id and a binding component to the data
 * binding library, which builds the concrete subclass; the short forms use the default component.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

public abstract class ItemHistoryBinding extends ViewDataBinding {
    /**
     * Final and non-null: set once in the constructor and never reassigned, like the view fields
     * below.
     */
    @NonNull
    public final AppCompatCheckBox CheckedImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtExist;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtType;

    /**
     * The subclass supplies these views from its slot array, so callers reach them by field
     * instead of by lookup.
     */
    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox CheckedImage, ImageView image, TextView txtDate, TextView txtExist,
        TextView txtTitle, TextView txtType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CheckedImage = CheckedImage;
        this.image = image;
        this.txtDate = txtDate;
        this.txtExist = txtExist;
        this.txtTitle = txtTitle;
        this.txtType = txtType;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout params and the row is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHistoryBinding bind(@NonNull View view) {
        // The view must be the root of an item_history layout, because that layout id is what the
        // library matches against.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id, and the library then builds the matching binding for the new
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_history, null, false, component);
    }

    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the item_history binding for this layout id.
        return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
    }
}
