/*
 * Creates a FragmentMaptab2Binding from an inflated tree whose root is a RelativeLayout. The id
 * table assigns twelve slots, and mapBindings fills 13 entries with the root at 0. The second
 * constructor casts each slot to its declared type, then stores the root and requests the first
 * rebind. executeBindings sets no view properties; it just clears the dirty flag.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class FragmentMaptab2BindingImpl extends FragmentMaptab2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // map takes slot 1 and adLinearLayout the last slot, 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.cardLeftClicks, 2);
        sViewsWithIds.put(R.id.searLineclick, 3);
        sViewsWithIds.put(R.id.layers, 4);
        sViewsWithIds.put(R.id.trafficClick, 5);
        sViewsWithIds.put(R.id.traffic, 6);
        sViewsWithIds.put(R.id.linClickJj, 7);
        sViewsWithIds.put(R.id.cardPosition, 8);
        sViewsWithIds.put(R.id.cardAdd, 9);
        sViewsWithIds.put(R.id.cardSubstart, 10);
        sViewsWithIds.put(R.id.tvMapNo, 11);
        sViewsWithIds.put(R.id.adLinearLayout, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentMaptab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root at 0 plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentMaptab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing map: slot 1 is cast to com.amap.api.maps.MapView and passed as the eighth
        // argument, which matches the base's eighth parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // The root cast is RelativeLayout here. Changing the layout's outer element to another
        // type means changing this cast and the field type together.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind; only executeBindings puts it back to
                // 0.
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
        // No observed fields exist, because the base was given 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
