/*
 * Binds the views of the mine screen layout for androidx data binding. The short constructor runs
 * mapBindings, which walks the root view and fills an eleven-slot array: slot 0 holds the root and
 * slots 1 to 10 hold the views listed in sViewsWithIds. The long constructor hands those slots to
 * the base class and tags the root. The layout has no variables or expressions, so the dirty flag
 * is the only state: invalidateAll sets it and asks for a rebind, and executeBindings just clears
 * it.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot mapBindings fills for that id. Slot 0 is kept for the root, so
        // the largest number here (10) gives the array length of 11 passed below.
        sViewsWithIds.put(R.id.userInfoLayout, 1);
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.userNameText, 3);
        sViewsWithIds.put(R.id.introduceText, 4);
        sViewsWithIds.put(R.id.payLayout, 5);
        sViewsWithIds.put(R.id.vipButton, 6);
        sViewsWithIds.put(R.id.collectButton, 7);
        sViewsWithIds.put(R.id.settingsButton, 8);
        sViewsWithIds.put(R.id.moreButton, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor, not slot order. For
        // example, adContainer was put in slot 10, so bindings[10] comes first. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings relied on; setRootTag then stores this binding on
        // the root so the library can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts at all ones, and the constructor's call here lowers it to the single
        // bit 1. Any nonzero value makes hasPendingBindings true, and only executeBindings brings
        // it back to 0.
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

    /**
     * The layout declares no variables, so every variable id is accepted, nothing is stored and
     * true is returned.
     */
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
