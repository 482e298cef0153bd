/*
 * Declares the typed handle for the bottomsheet_video_details layout. It holds fifteen view
 * references that a subclass constructor must supply: a close icon, four card buttons, an image,
 * three linear rows and six text views. Static factories inflate or bind that layout, all
 * funnelling into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(), so callers normally
 * need only the short forms.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView btnCompress;

  @NonNull
  public final CardView btnCompressOpen;

  @NonNull
  public final CardView btnDelete;

  @NonNull
  public final CardView btnOpen;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llCompressExport;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final TextView txtBtnTitle;

  @NonNull
  public final TextView txtFileCreated;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFilePath;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final TextView txtFileType;

  /**
   * Views arrive positionally, and several parameters share a type: four CardViews, three
   * LinearLayouts and six TextViews. Swapping two of the same type compiles but binds the wrong
   * view, so a subclass must follow this exact order.
   */
  protected BottomsheetVideoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, CardView btnCompress, CardView btnCompressOpen,
      CardView btnDelete, CardView btnOpen, ImageView img, LinearLayout llCompressExport,
      LinearLayout llDelete, LinearLayout llOpen, TextView txtBtnTitle, TextView txtFileCreated,
      TextView txtFileName, TextView txtFilePath, TextView txtFileSize, TextView txtFileType) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCompress = btnCompress;
    this.btnCompressOpen = btnCompressOpen;
    this.btnDelete = btnDelete;
    this.btnOpen = btnOpen;
    this.img = img;
    this.llCompressExport = llCompressExport;
    this.llDelete = llDelete;
    this.llOpen = llOpen;
    this.txtBtnTitle = txtBtnTitle;
    this.txtFileCreated = txtFileCreated;
    this.txtFileName = txtFileName;
    this.txtFilePath = txtFilePath;
    this.txtFileSize = txtFileSize;
    this.txtFileType = txtFileType;
  }

  @NonNull
  public static BottomsheetVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is the same as calling the deprecated
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and attachToRoot false, so the caller must attach the
    // returned root itself.
    return (BottomsheetVideoDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.bottomsheet_video_details, null, false, component);
  }

  @NonNull
  public static BottomsheetVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the deprecated four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. The returned binding still refers to
    // the inflated layout, not to root.
    return (BottomsheetVideoDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.bridanor.cleanduplicate.R.layout.bottomsheet_video_details, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomsheetVideoDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a bottomsheet_video_details layout, and the cast assumes the
    // component maps that layout to this class.
    return (BottomsheetVideoDetailsBinding) ViewDataBinding.bind(component, view, com.bridanor.cleanduplicate.R.layout.bottomsheet_video_details);
  }

  public static BottomsheetVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
