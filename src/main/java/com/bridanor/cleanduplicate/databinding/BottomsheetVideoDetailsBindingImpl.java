/*
 * Binds the video-details bottom sheet by having mapBindings fill a sixteen-slot array. Slot 0 is
 * the root, located by tag, and slots 1 to 15 come from the ids listed in sViewsWithIds. The
 * private constructor casts each slot to its widget type and passes them positionally to the
 * superclass, so the slot numbers and the argument order must agree. With no variables and no
 * observed fields, binding does nothing beyond clearing the lock-guarded dirty flag that
 * invalidateAll sets.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomsheetVideoDetailsBindingImpl extends BottomsheetVideoDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are literal resource ids rather than R.id references, so they must match the ids in
        // this app's compiled resources. Each value is the slot the private constructor reads.
        sViewsWithIds.put(2131362007, 1);
        sViewsWithIds.put(2131363218, 2);
        sViewsWithIds.put(2131363221, 3);
        sViewsWithIds.put(2131363220, 4);
        sViewsWithIds.put(2131363217, 5);
        sViewsWithIds.put(2131363219, 6);
        sViewsWithIds.put(2131362613, 7);
        sViewsWithIds.put(2131362017, 8);
        sViewsWithIds.put(2131362606, 9);
        sViewsWithIds.put(2131362008, 10);
        sViewsWithIds.put(2131362421, 11);
        sViewsWithIds.put(2131363211, 12);
        sViewsWithIds.put(2131362009, 13);
        sViewsWithIds.put(2131362609, 14);
        sViewsWithIds.put(2131362010, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomsheetVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one. A listed id that is absent from the layout leaves
        // its slot null, and the cast passes that null on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomsheetVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 1 is
        // passed first as btnClose and slot 10 second as btnCompress.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from inflation.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial flag with 0x1 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock as invalidateAll, so an invalidate racing with this either
            // precedes it or leaves the flag set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
