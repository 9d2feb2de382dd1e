/*
 * Builds the street binding from an inflated view tree. The static table maps each view id to a
 * slot, and mapBindings fills a 12-slot array from the tree, with slot 0 holding the root. The
 * second constructor casts each slot to its field type. The layout binds no variables or
 * observable fields, so the dirty-flag methods only track whether a rebind is pending, all under
 * the instance lock.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class ActivityStreetBindingImpl extends ActivityStreetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root. For example, the view with id searchLayout
        // lands in bindings[1] and becomes the searchLayout field.
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.tabItem1, 2);
        sViewsWithIds.put(R.id.tabText1, 3);
        sViewsWithIds.put(R.id.tabIndicator1, 4);
        sViewsWithIds.put(R.id.tabItem2, 5);
        sViewsWithIds.put(R.id.tabText2, 6);
        sViewsWithIds.put(R.id.tabIndicator2, 7);
        sViewsWithIds.put(R.id.tabItem3, 8);
        sViewsWithIds.put(R.id.tabText3, 9);
        sViewsWithIds.put(R.id.tabIndicator3, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityStreetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the 11 ids registered in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityStreetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Throws ClassCastException if the layout's root stops being a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once every field is assigned, so a first pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0 alone. Any non-zero value
                // means a rebind is pending until executeBindings sets it back to 0.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
