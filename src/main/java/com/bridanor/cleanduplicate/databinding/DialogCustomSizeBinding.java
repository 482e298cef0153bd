/*
 * Exposes the custom file size dialog's text input etFileSIze and its cancel and OK cards as
 * public final fields, and offers static factories bound to R.layout.dialog_custom_size. Inflate
 * overloads end in ViewDataBinding.inflateInternal. Bind overloads attach to a tree that is
 * already inflated through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

/**
 * Holds the views of R.layout.dialog_custom_size, the custom file size dialog,
 * in final fields assigned once.
 */
public abstract class DialogCustomSizeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardCancel;
    @NonNull
    public final CardView cardOk;
    @NonNull
    public final EditText etFileSIze;

    /**
     * Views arrive by position in field-name order. cardCancel and cardOk share a type, so
     * swapping them compiles but reverses the buttons.
     */
    protected DialogCustomSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardCancel, CardView cardOk, EditText etFileSIze
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardOk = cardOk;
        this.etFileSIze = etFileSIze;
    }
    @NonNull
    public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which passes a null parent and attachToRoot
        // false, so the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCustomSizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_size, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogCustomSizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_size, null, false, component);
    }
    public static DialogCustomSizeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCustomSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view was made for R.layout.dialog_custom_size.
        return (DialogCustomSizeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_custom_size);
    }
}
