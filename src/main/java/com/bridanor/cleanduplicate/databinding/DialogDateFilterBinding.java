/*
 * Exposes the date filter sheet's 25 views as public final fields: a close image, OK and reset
 * cards, seven selectable MaterialCardView options each paired by name with a TextView, two
 * LinearLayout sections, and a SeekBar. Static factories inflate or bind
 * R.layout.dialog_date_filter through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Only the concrete subclass calls the protected constructor, which stores each view once.
 * Overloads that omit a component use DataBindingUtil.getDefaultComponent().
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of R.layout.dialog_date_filter, the date and size filter bottom sheet,
 * in final fields assigned once.
 */
public abstract class DialogDateFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final CardView btnOk;
    @NonNull
    public final CardView btnReset;
    /**
     * Each option card has a TextView of the same suffix (cardAll with txtAll, cardSix with
     * txtSix), and the two are adjacent in the layout's slot order.
     */
    @NonNull
    public final MaterialCardView cardAll;
    @NonNull
    public final MaterialCardView cardCustom;
    /**
     * cardStartDate and cardEndDate, with txtStartDate and txtEndDate, sit inside llCustom
     * according to the slot order, right after cardCustom.
     */
    @NonNull
    public final MaterialCardView cardEndDate;
    @NonNull
    public final MaterialCardView cardMoreThree;
    @NonNull
    public final MaterialCardView cardSix;
    @NonNull
    public final MaterialCardView cardStartDate;
    @NonNull
    public final MaterialCardView cardThree;
    @NonNull
    public final MaterialCardView cardTwelve;
    @NonNull
    public final MaterialCardView cardTwo;
    /**
     * llSize holds txtSize and seekbar, which follow it directly in slot order.
     */
    @NonNull
    public final LinearLayout llCustom;
    @NonNull
    public final LinearLayout llSize;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final TextView txtAll;
    @NonNull
    public final TextView txtCustom;
    @NonNull
    public final TextView txtEndDate;
    @NonNull
    public final TextView txtMoreThree;
    @NonNull
    public final TextView txtSix;
    @NonNull
    public final TextView txtSize;
    @NonNull
    public final TextView txtStartDate;
    @NonNull
    public final TextView txtThree;
    @NonNull
    public final TextView txtTwelve;
    @NonNull
    public final TextView txtTwo;

    /**
     * All 25 views are positional, in alphabetical field-name order rather than layout order. Many
     * share a type (ten MaterialCardViews, ten TextViews), so an argument moved out of place still
     * compiles but binds the wrong view; any new view must be inserted at its alphabetical
     * position in both the parameter list and the subclass call.
     */
    protected DialogDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose, CardView btnOk, CardView btnReset, MaterialCardView cardAll
        , MaterialCardView cardCustom, MaterialCardView cardEndDate, MaterialCardView cardMoreThree
        , MaterialCardView cardSix, MaterialCardView cardStartDate, MaterialCardView cardThree
        , MaterialCardView cardTwelve, MaterialCardView cardTwo, LinearLayout llCustom
        , LinearLayout llSize, SeekBar seekbar, TextView txtAll, TextView txtCustom
        , TextView txtEndDate, TextView txtMoreThree, TextView txtSix, TextView txtSize
        , TextView txtStartDate, TextView txtThree, TextView txtTwelve, TextView txtTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.btnReset = btnReset;
        this.cardAll = cardAll;
        this.cardCustom = cardCustom;
        this.cardEndDate = cardEndDate;
        this.cardMoreThree = cardMoreThree;
        this.cardSix = cardSix;
        this.cardStartDate = cardStartDate;
        this.cardThree = cardThree;
        this.cardTwelve = cardTwelve;
        this.cardTwo = cardTwo;
        this.llCustom = llCustom;
        this.llSize = llSize;
        this.seekbar = seekbar;
        this.txtAll = txtAll;
        this.txtCustom = txtCustom;
        this.txtEndDate = txtEndDate;
        this.txtMoreThree = txtMoreThree;
        this.txtSix = txtSix;
        this.txtSize = txtSize;
        this.txtStartDate = txtStartDate;
        this.txtThree = txtThree;
        this.txtTwelve = txtTwelve;
        this.txtTwo = txtTwo;
    }
    @NonNull
    public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes through the two-argument overload with a null parent and attachToRoot false,
        // returning a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root as well as returned.
        return (DialogDateFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_filter, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogDateFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_filter, null, false, component);
    }
    public static DialogDateFilterBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view was made for R.layout.dialog_date_filter.
        return (DialogDateFilterBinding)ViewDataBinding.bind(component, view, R.layout.dialog_date_filter);
    }
}
