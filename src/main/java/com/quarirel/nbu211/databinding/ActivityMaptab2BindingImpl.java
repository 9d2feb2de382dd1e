/*
 * Builds the binding for the fourteen-view map layout. The ids map to slots 1 to 14, and
 * mapBindings fills a fifteen-slot array from the inflated tree. The second constructor casts
 * every slot to the type the base constructor expects and keeps slot 0 as the RelativeLayout root.
 * A long flag, guarded by the object's lock, marks a pending rebind: the constructor raises it
 * through invalidateAll, and executeBindings clears it without touching any view.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class ActivityMaptab2BindingImpl extends ActivityMaptab2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must be unique and below the array size of 15 passed to mapBindings.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.linRoot2, 2);
        sViewsWithIds.put(R.id.finishView, 3);
        sViewsWithIds.put(R.id.searLineClick, 4);
        sViewsWithIds.put(R.id.layers, 5);
        sViewsWithIds.put(R.id.linRight2, 6);
        sViewsWithIds.put(R.id.trafficClick, 7);
        sViewsWithIds.put(R.id.trafficIcon, 8);
        sViewsWithIds.put(R.id.linClickJj, 9);
        sViewsWithIds.put(R.id.cardAdd, 10);
        sViewsWithIds.put(R.id.cardSubstart, 11);
        sViewsWithIds.put(R.id.cardPosition, 12);
        sViewsWithIds.put(R.id.llMapNoContainer, 13);
        sViewsWithIds.put(R.id.tvMapNo, 14);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityMaptab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the root slot plus fourteen ids. Adding an id to the table means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityMaptab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardAdd, first in the base parameter list, reads slot 10, and mapView, tenth in the
        // list, reads slot 1. Each index must match the table, or a cast fails or a field gets the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so code holding only that view can get the binding
        // back.
        setRootTag(root);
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
