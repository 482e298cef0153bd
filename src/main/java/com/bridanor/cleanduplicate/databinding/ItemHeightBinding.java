/*
 * Declares the typed binding for the item_height layout, which carries a single WidthHeight row
 * model and no named views. The static inflate and bind helpers resolve the default binding
 * component and pass the item_height layout id to the data binding library, which returns the
 * concrete subclass. Setting the model is left to that subclass so it can mark itself dirty and
 * rebind.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.model.WidthHeight;

public abstract class ItemHeightBinding extends ViewDataBinding {
    @Nullable
    public com.bridanor.cleanduplicate.model.WidthHeight getRowModel() {
        return rowModel;
    }
    /**
     * Implementations store the model and schedule a rebind; a null model is allowed.
     */
    public abstract void setRowModel(@Nullable com.bridanor.cleanduplicate.model.WidthHeight rowModel);

    /**
     * The subclass passes 0 here because it observes no fields.
     */
    protected ItemHeightBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
        /**
         * Written only through setRowModel, and read back by getRowModel and by the subclass's
         * bindings pass.
         */
        @Nullable
        protected com.bridanor.cleanduplicate.model.WidthHeight rowModel;

    @NonNull
    public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should come from the item_height layout, whose id is passed to the library for the
     * lookup.
     */
    public static ItemHeightBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.item_height, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no layout params from a container.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.item_height, null, false, component);
    }
    @Deprecated
    public static ItemHeightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the item_height binding for this layout id.
        return (ItemHeightBinding)bind(component, view, com.bridanor.cleanduplicate.R.layout.item_height);
    }
}
