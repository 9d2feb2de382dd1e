/*
 * Connects the browse layout to the base class's view fields without variables or expressions.
 * mapBindings fills an array from the inflated tree using the static id-to-slot table, the
 * constructor casts each slot into its field, and the dirty flag only tracks whether a rebind is
 * pending.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class ActivityBrowseBindingImpl extends ActivityBrowseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout: the panorama views take 1 to 3, the scenic views take 4 to 6
        // and adContainer takes 7. Slot 0 holds the root, which makes 8 slots.
        sViewsWithIds.put(R.id.clearPanorama, 1);
        sViewsWithIds.put(R.id.panoramaEmpty, 2);
        sViewsWithIds.put(R.id.panoramaList, 3);
        sViewsWithIds.put(R.id.clearScenic, 4);
        sViewsWithIds.put(R.id.scenicEmpty, 5);
        sViewsWithIds.put(R.id.scenicList, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the alphabetical parameter order. adContainer from slot 7 comes
        // first, then clearPanorama from slot 1 and clearScenic from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout's tag is cleared from the root, and setRootTag records this binding on the
        // root view in its place.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the single dirty bit. mDirtyFlags starts as all ones, so a binding is
                // pending from construction until executeBindings clears it.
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
