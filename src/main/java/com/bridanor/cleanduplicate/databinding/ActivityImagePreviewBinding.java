/*
 * Exposes the four views of the activity_image_preview layout, namely two banner containers, a
 * ZoomageView and the toolbar's nested binding, and offers static bind and inflate methods that
 * return a binding for that layout. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated ones. Those pass
 * R.layout.activity_image_preview to ViewDataBinding and cast the result. A subclass fills the
 * fields through the protected constructor, in its parameter order.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

import com.bridanor.cleanduplicate.R;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout banner;
    @NonNull
    public final RelativeLayout banner1;
    @NonNull
    public final ZoomageView imgs;
    /**
     * A nested binding, so the toolbar's own views are reached through this object's fields rather
     * than found here.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    /**
     * This is the only place the fields are assigned, and they cannot change afterward.
     */
    protected ActivityImagePreviewBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout banner, RelativeLayout banner1, ZoomageView imgs, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.banner = banner;
        this.banner1 = banner1;
        this.imgs = imgs;
        this.toolbar = toolbar;
    }

    public static ActivityImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of activity_image_preview, because
        // ViewDataBinding.bind picks the binding by that layout id.
        return (ActivityImagePreviewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_image_preview);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // The inflated root is not attached to any parent.
        return (ActivityImagePreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_image_preview, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Attaches the root to viewGroup only when attachToParent is true; either way, the binding
        // for that root is returned.
        return (ActivityImagePreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_image_preview, viewGroup, attachToParent, bindingComponent);
    }
}
