/*
 * Creates the concrete binding for the nine-view layout. mapBindings uses the static id-to-slot
 * table to fill a ten-slot array from the inflated tree. The second constructor casts slots 1 to 9
 * into the base fields and slot 0 into the RelativeLayout root. A single long flag, read and
 * written under the object's lock, tracks whether a rebind is pending.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.musicLayout, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.ivLocalMusic, 4);
        sViewsWithIds.put(R.id.tvMusicName, 5);
        sViewsWithIds.put(R.id.ivMusicPrevious, 6);
        sViewsWithIds.put(R.id.ivMusicPlay, 7);
        sViewsWithIds.put(R.id.ivMusicNext, 8);
        sViewsWithIds.put(R.id.ivMusicClose, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root and indexes 1 to 9 for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivLocalMusic, first in the base parameter list, comes from slot 4, and
        // viewPager, last in the list, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quarirel.nbu211.view.MusicProgressView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The layout root must be a RelativeLayout, or this cast fails when the binding is built.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executePendingBindings instead of running it now. Further calls while one is
        // pending lead to a single executeBindings run.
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
        // No observable field is registered, because the count passed to super is 0, so there is
        // never a change to report.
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
