/*
 * Links the map settings layout to its view fields without variables or expressions. The static
 * table gives each of nine ids a slot, mapBindings fills the slots from the inflated tree, and the
 * constructor casts them into the base fields. The dirty flags only report whether a rebind is
 * pending.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class ActivityDeviceSettingBindingImpl extends ActivityDeviceSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each row's item and check take consecutive slots: traffic 1 and 2, zoom 3 and 4, rotate
        // 5 and 6, overlook 7 and 8, then adLinearLayout 9. With the root in slot 0 that makes 10
        // slots.
        sViewsWithIds.put(R.id.trafficItem, 1);
        sViewsWithIds.put(R.id.trafficCheck, 2);
        sViewsWithIds.put(R.id.zoomItem, 3);
        sViewsWithIds.put(R.id.zoomCheck, 4);
        sViewsWithIds.put(R.id.rotateItem, 5);
        sViewsWithIds.put(R.id.rotateCheck, 6);
        sViewsWithIds.put(R.id.overlookItem, 7);
        sViewsWithIds.put(R.id.overlookCheck, 8);
        sViewsWithIds.put(R.id.adLinearLayout, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityDeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the alphabetical parameter order: adLinearLayout from slot 9, then
        // overlookCheck from 8 and overlookItem from 7, down to zoomItem from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared from the root, and setRootTag records this binding there
        // instead.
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
        // This binding has no variables, so setVariable keeps nothing and reports success for
        // every id.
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
