/*
 * Base binding of a group title row with a checkbox and a number label. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_layout_duplicate_type_1. They use the default component unless a caller gives one.
 * The subclass constructor then stores the two views once.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

/**
 * Holds the views of R.layout.row_layout_duplicate_type_1, a group title row,
 * in final fields assigned once.
 */
public abstract class RowLayoutDuplicateType1Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox groupChecked;
    @NonNull
    public final TextView groupNumber;

    /**
     * The views arrive already looked up and cast by the subclass, so this constructor does no
     * lookup of its own. A view absent from the array simply leaves its field null.
     */
    protected RowLayoutDuplicateType1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox groupChecked, TextView groupNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupChecked = groupChecked;
        this.groupNumber = groupNumber;
    }
    @NonNull
    public static RowLayoutDuplicateType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowLayoutDuplicateType1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the row is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowLayoutDuplicateType1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException when data binding returns something other than this
        // type for the layout.
        return (RowLayoutDuplicateType1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_duplicate_type_1, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RowLayoutDuplicateType1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (RowLayoutDuplicateType1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_duplicate_type_1, null, false, component);
    }
    public static RowLayoutDuplicateType1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLayoutDuplicateType1Binding bind(@NonNull View view, @Nullable Object component) {
        return (RowLayoutDuplicateType1Binding)ViewDataBinding.bind(component, view, R.layout.row_layout_duplicate_type_1);
    }
}
