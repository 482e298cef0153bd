/*
 * Implements the image-preview binding. mapBindings walks the inflated tree into a 6-slot array,
 * and the private constructor casts each slot into the fields. Slots 0 and 1 hold the
 * RelativeLayout root and a LinearLayout, which are found without the id table. The class holds no
 * variables, so executeBindings only clears the dirty flag that the constructor and invalidateAll
 * set.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

import com.bridanor.cleanduplicate.R;

public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so bindings count as pending until executeBindings sets the flag to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are R.id values and values are slot indexes 2 to 5.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgs, 3);
        sViewsWithIds.put(R.id.banner1, 4);
        sViewsWithIds.put(R.id.banner, 5);
    }

    public ActivityImagePreviewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityImagePreviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[5] becomes banner, bindings[4] becomes banner1 and bindings[3] becomes imgs.
        // The toolbar binding is built only if slot 2 is non-null, otherwise null is passed.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[5], (RelativeLayout) bindings[4], (ZoomageView) bindings[3], bindings[2] != null ? ToolbarLayoutBinding.bind((View) bindings[2]) : null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both unlisted views get their tags cleared once they have been read into fields.
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still owed, whether from the initial -1 or from
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock, and requestRebind is called only after the lock is
            // released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change request is ever accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and ignores the value, so callers cannot tell an unknown
        // variable from a set one.
        return true;
    }
}
