/*
 * Implements the main-screen binding. mapBindings walks the inflated tree into a 28-slot array,
 * using sViewsWithIds to place views in slots 2 to 27, and the private constructor casts each slot
 * to its field type. Slots 0 and 1 hold two RelativeLayouts that are kept privately with their
 * tags cleared. The class holds no variables or observed fields, so mDirtyFlags only marks whether
 * a rebind is pending, and executeBindings clears it without updating any view.
 */
package com.bridanor.cleanduplicate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so bindings are pending until executeBindings resets the flag to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        // Each numeric key is paired with a slot index from 2 to 27, with 26 entries in all.
        // mapBindings uses this table to decide which slot a view lands in, so a key and the
        // constructor's index must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363173, 2);
        sViewsWithIds.put(2131362201, 3);
        sViewsWithIds.put(2131362610, 4);
        sViewsWithIds.put(2131362997, 5);
        sViewsWithIds.put(2131363210, 6);
        sViewsWithIds.put(2131363251, 7);
        sViewsWithIds.put(2131362056, 8);
        sViewsWithIds.put(2131362996, 9);
        sViewsWithIds.put(2131363239, 10);
        sViewsWithIds.put(2131363240, 11);
        sViewsWithIds.put(2131363028, 12);
        sViewsWithIds.put(2131362014, 13);
        sViewsWithIds.put(2131362012, 14);
        sViewsWithIds.put(2131362022, 15);
        sViewsWithIds.put(2131362013, 16);
        sViewsWithIds.put(2131362020, 17);
        sViewsWithIds.put(2131362015, 18);
        sViewsWithIds.put(2131362021, 19);
        sViewsWithIds.put(2131362011, 20);
        sViewsWithIds.put(2131362006, 21);
        sViewsWithIds.put(2131362061, 22);
        sViewsWithIds.put(2131361816, 23);
        sViewsWithIds.put(2131363004, 24);
        sViewsWithIds.put(2131362988, 25);
        sViewsWithIds.put(2131361951, 26);
        sViewsWithIds.put(2131361950, 27);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 28 slots cover indexes 0 to 27: the two unlisted root views plus the 26 indexed in the
        // table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[23] becomes ShareWithFriend, bindings[27] becomes banner, bindings[3] becomes
        // drawer and bindings[7] becomes txtTotalStorage. The toolbar binding is created only when
        // slot 2 is non-null, otherwise null is passed.
        super(dataBindingComponent, view, 0, (CardView) bindings[23], (RelativeLayout) bindings[27], (RelativeLayout) bindings[26], (CardView) bindings[21], (CardView) bindings[20], (CardView) bindings[14], (CardView) bindings[16], (CardView) bindings[13], (CardView) bindings[18], (CardView) bindings[17], (CardView) bindings[19], (CardView) bindings[15], (LinearLayout) bindings[8], (CardView) bindings[22], (DrawerLayout) bindings[3], (LinearLayout) bindings[4], (CardView) bindings[25], (ProgressBar) bindings[9], (ProgressBar) bindings[5], (CardView) bindings[24], (LinearLayout) bindings[12], bindings[2] != null ? ToolbarLayoutBinding.bind((View) bindings[2]) : null, (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[7]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Both private views have their tags cleared after being read.
        this.mboundView1.setTag(null);
        setRootTag(view);
        // Marking every flag dirty at the end of construction schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, reports a pending pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock, and requestRebind runs only after the lock is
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
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores every variable id and value and still returns true.
        return true;
    }
}
