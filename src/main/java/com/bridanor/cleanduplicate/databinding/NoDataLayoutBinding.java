/*
 * Binds the two message text views of no_data_layout. inflate inflates without attaching, adds the
 * root to parent when asked, and hands it to bind. bind finds txtNoImages and then txtNoVideos,
 * and throws for the first one absent.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanor.cleanduplicate.R;

/**
 * Plain view binding of R.layout.no_data_layout, the message shown when a list is empty.
 */
public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNoImages;

  @NonNull
  public final TextView txtNoVideos;

  private NoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNoImages,
      @NonNull TextView txtNoVideos) {
    this.rootView = rootView;
    this.txtNoImages = txtNoImages;
    this.txtNoVideos = txtNoVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the root take layout params from parent,
    // without adding it there twice.
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtNoImages;
      TextView txtNoImages = ViewBindings.findChildViewById(rootView, id);
      if (txtNoImages == null) {
        break missingId;
      }

      id = R.id.txtNoVideos;
      TextView txtNoVideos = ViewBindings.findChildViewById(rootView, id);
      if (txtNoVideos == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException even after
      // both text views were found.
      return new NoDataLayoutBinding((LinearLayout) rootView, txtNoImages, txtNoVideos);
    }
    // id still holds the last ID tried, so the message names txtNoVideos only when txtNoImages was
    // found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
