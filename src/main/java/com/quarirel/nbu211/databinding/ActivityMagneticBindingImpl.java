/*
 * Builds the concrete binding for the ten-view layout. A static table gives each of ten view ids a
 * slot. The public constructor has mapBindings walk the inflated tree into an eleven-slot array,
 * and the second constructor casts each slot into the matching base field, keeping slot 0 as the
 * LinearLayout root. Pending-rebind state is one long flag: invalidateAll raises it and queues a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class ActivityMagneticBindingImpl extends ActivityMagneticBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboardView, 1);
        sViewsWithIds.put(R.id.tvCurrent, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.tvMax, 4);
        sViewsWithIds.put(R.id.tvMin, 5);
        sViewsWithIds.put(R.id.tvX, 6);
        sViewsWithIds.put(R.id.tvY, 7);
        sViewsWithIds.put(R.id.tvZ, 8);
        sViewsWithIds.put(R.id.tvLongitude, 9);
        sViewsWithIds.put(R.id.tvLatitude, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMagneticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 for the root, plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMagneticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order: tvLatitude takes slot 10 and
        // tvLongitude takes slot 9.
        super(bindingComponent, root, 0
            , (com.kevin.viewtools.DashboardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock, so a change made on one
        // thread is seen on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. This initializer runs after the super call returns, and the
     * constructor's invalidateAll then sets the flag to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
