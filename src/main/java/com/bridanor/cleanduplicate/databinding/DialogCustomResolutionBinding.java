/*
 * Exposes the six views of the custom resolution dialog layout (etWidth, etHeight, imgSwitch,
 * linRatio and the cancel and OK cards) as public final fields, and offers static factories that
 * either inflate that layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_custom_resolution.
 * The concrete subclass built there passes the views in through the protected constructor.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

/**
 * Holds the views of R.layout.dialog_custom_resolution, the custom resolution dialog,
 * in final fields assigned once.
 */
public abstract class DialogCustomResolutionBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardCancel;
    @NonNull
    public final CardView cardOk;
    @NonNull
    public final EditText etHeight;
    @NonNull
    public final EditText etWidth;
    @NonNull
    public final ImageView imgSwitch;
    @NonNull
    public final LinearLayout linRatio;

    /**
     * Views are passed by position, in the alphabetical order of the field names rather than
     * layout order. Two arguments of the same type, such as etHeight and etWidth, can be swapped
     * without a compile error and would then point at the wrong inputs.
     */
    protected DialogCustomResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardCancel, CardView cardOk, EditText etHeight, EditText etWidth
        , ImageView imgSwitch, LinearLayout linRatio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardOk = cardOk;
        this.etHeight = etHeight;
        this.etWidth = etWidth;
        this.imgSwitch = imgSwitch;
        this.linRatio = linRatio;
    }
    @NonNull
    public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: the two-argument overload it calls passes a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component; with attachToRoot
        // true the new tree is added to root as well as returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCustomResolutionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_resolution, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogCustomResolutionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_resolution, null, false, component);
    }
    /**
     * Attaches to a view that is already inflated instead of inflating a new tree.
     */
    public static DialogCustomResolutionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCustomResolutionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view belongs to this layout.
        return (DialogCustomResolutionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_custom_resolution);
    }
}
