/*
 * Binds the POI details layout by looking up 23 view ids and casting each found view into the base
 * binding, with one dirty flag for rebinds. The root is a RelativeLayout and the map is an AMap
 * MapView. Nothing is bound from data, so executeBindings only clears the flag.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class ActivityLineDetailsBindingImpl extends ActivityLineDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 hold the layout's ids and slot 0 is the root, so the next new id would
        // take slot 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.tvSubtitle, 6);
        sViewsWithIds.put(R.id.layoutTools, 7);
        sViewsWithIds.put(R.id.btnLayer, 8);
        sViewsWithIds.put(R.id.layoutTraffic, 9);
        sViewsWithIds.put(R.id.ivTraffic, 10);
        sViewsWithIds.put(R.id.layoutExtra, 11);
        sViewsWithIds.put(R.id.btnStreetView, 12);
        sViewsWithIds.put(R.id.layoutMapControls, 13);
        sViewsWithIds.put(R.id.btnZoomIn, 14);
        sViewsWithIds.put(R.id.btnZoomOut, 15);
        sViewsWithIds.put(R.id.btnLocation, 16);
        sViewsWithIds.put(R.id.layoutPoiInfo, 17);
        sViewsWithIds.put(R.id.tvName, 18);
        sViewsWithIds.put(R.id.tvAddress, 19);
        sViewsWithIds.put(R.id.layoutPoiActions, 20);
        sViewsWithIds.put(R.id.ivCollect, 21);
        sViewsWithIds.put(R.id.btnPoiAction, 22);
        sViewsWithIds.put(R.id.adContainer, 23);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityLineDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is the 23 ids plus the root, and it must stay above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityLineDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the base constructor's parameter order, not slot order. For example, slot
        // 23 goes first as adContainer, slot 3 second as btnBack, and slot 1 is the MapView near
        // the end. Many parameters share TextView or LinearLayout, so a slot swapped between two
        // of them compiles and runs but puts a view under the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root is cast to RelativeLayout, unlike the LinearLayout roots of the other screens.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark work as pending.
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
            // Ignores the id and value and always reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered; the count passed to super is
        // 0.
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
