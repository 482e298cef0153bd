/*
 * Exposes the delete confirmation dialog's two cards as public final fields and provides static
 * factories for R.layout.dialog_delete. Inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind overloads go through ViewDataBinding.bind for views
 * that are already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

/**
 * Holds the views of R.layout.dialog_delete, the delete confirmation dialog,
 * in final fields assigned once.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardCancel;
    @NonNull
    public final CardView cardDelete;

    /**
     * Both views are CardViews passed by position, cancel first, then delete. Reversing them
     * compiles but swaps the actions the caller attaches to them.
     */
    protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardCancel, CardView cardDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardDelete = cardDelete;
    }
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument overload, which passes a null parent and attachToRoot false, so
        // the tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogDeleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogDeleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
    }
    public static DialogDeleteBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view was made for R.layout.dialog_delete.
        return (DialogDeleteBinding)ViewDataBinding.bind(component, view, R.layout.dialog_delete);
    }
}
