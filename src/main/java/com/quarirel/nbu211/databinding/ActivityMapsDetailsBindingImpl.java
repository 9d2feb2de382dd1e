/*
 * Creates the binding for the details layout. Six ids in the static table get slots 1 to 6, and
 * mapBindings fills a seven-slot array from the inflated tree. The second constructor casts those
 * slots in base parameter order and holds the LinearLayout root from slot 0. The long dirty flag
 * starts with every bit set, is set to 1 by invalidateAll and is cleared by executeBindings.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class ActivityMapsDetailsBindingImpl extends ActivityMapsDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivThumbnail, 1);
        sViewsWithIds.put(R.id.tvSummary, 2);
        sViewsWithIds.put(R.id.tvUpdateTime, 3);
        sViewsWithIds.put(R.id.btnWebMap, 4);
        sViewsWithIds.put(R.id.tvDownload, 5);
        sViewsWithIds.put(R.id.adLinearLayout, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMapsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root and slots 1 to 6 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityMapsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the base parameter list, for example btnWebMap from
        // slot 4 and ivThumbnail from slot 1. A wrong cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Any id is accepted, and there is no variable field to hold the value.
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
