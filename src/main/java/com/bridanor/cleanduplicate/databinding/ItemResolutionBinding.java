/*
 * Declares the typed binding for the item_resolution layout. It holds six public view fields (two
 * images, a LinearLayout and three text views) plus a Resolution row model. The subclass
 * constructor supplies the views, and setRowModel is left abstract so the subclass can store the
 * model and rebind. The static inflate and bind helpers pass the item_resolution layout id to the
 * data binding library, and the short forms use the default binding component.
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
import com.bridanor.cleanduplicate.model.Resolution;

public abstract class ItemResolutionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final ImageView imgRadio;

    @NonNull
    public final LinearLayout linResolution;

    @NonNull
    public final TextView txtHeightWidth;

    @NonNull
    public final TextView txtSemiTitle;

    @NonNull
    public final TextView txtTitle;

    /**
     * Each view comes from the subclass's slot array and is set once; the fields stay final
     * afterwards.
     */
    protected ItemResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgLeft, ImageView imgRadio, LinearLayout linResolution, TextView txtHeightWidth,
        TextView txtSemiTitle, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.imgRadio = imgRadio;
        this.linResolution = linResolution;
        this.txtHeightWidth = txtHeightWidth;
        this.txtSemiTitle = txtSemiTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Written through setRowModel. It is null until set, and the getter returns it as is.
     */
    @Nullable
    protected Resolution rowModel;

    @Nullable
    public Resolution getRowModel() {
        return rowModel;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed.
     */
    public abstract void setRowModel(@Nullable Resolution rowModel);

    @NonNull
    public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemResolutionBinding bind(@NonNull View view) {
        // The view must be an item_resolution root, since that layout id is what the library
        // checks.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_resolution, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the row has no layout params from a container yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_resolution, null, false, component);
    }

    @Deprecated
    public static ItemResolutionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library returning the item_resolution binding for this id.
        return (ItemResolutionBinding)bind(component, view, R.layout.item_resolution);
    }
}
