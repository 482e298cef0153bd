/*
 * Binds the clenup_btn_layout view tree without data binding. inflate creates the tree, and bind
 * looks up five required children under the root by id, then builds an immutable holder whose root
 * is typed RelativeLayout. Lookups run in field order, and the first missing child stops the
 * search and is named in the thrown exception.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanor.cleanduplicate.R;

public final class ClenupBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCleanUp;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout llNext;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView txtSize;

  private ClenupBtnLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardCleanUp,
      @NonNull RelativeLayout llBottom, @NonNull RelativeLayout llNext,
      @NonNull LinearLayout llSelect, @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.cardCleanUp = cardCleanUp;
    this.llBottom = llBottom;
    this.llNext = llNext;
    this.llSelect = llSelect;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClenupBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClenupBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, and the view is added through addView below only when
    // attachToParent asks for it. That keeps a single attach path.
    View root = inflater.inflate(R.layout.clenup_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClenupBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the one error path below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.cardCleanUp;
      CardView cardCleanUp = ViewBindings.findChildViewById(rootView, id);
      if (cardCleanUp == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llNext;
      RelativeLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new ClenupBtnLayoutBinding((RelativeLayout) rootView, cardCleanUp, llBottom, llNext,
          llSelect, txtSize);
    }
    // getResourceName gives the id in package:type/name form. For example, a missing llNext yields
    // the package name followed by :id/llNext in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
