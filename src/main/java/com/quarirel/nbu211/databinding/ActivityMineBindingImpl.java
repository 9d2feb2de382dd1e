/*
 * Creates the binding for the seventeen-view layout. The static table assigns the ids slots 1 to
 * 17, and mapBindings fills an eighteen-slot array from the inflated tree. The second constructor
 * casts each slot to its field type in the base constructor's alphabetical order and keeps the
 * LinearLayout root from slot 0. Rebind state is one long flag, read and written under the
 * object's lock: invalidateAll raises it and queues a rebind, and executeBindings clears it.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.userInfoLayout, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.userNameText, 4);
        sViewsWithIds.put(R.id.vipStatusText, 5);
        sViewsWithIds.put(R.id.introduceText, 6);
        sViewsWithIds.put(R.id.payLayout, 7);
        sViewsWithIds.put(R.id.vipButton, 8);
        sViewsWithIds.put(R.id.toolButton, 9);
        sViewsWithIds.put(R.id.feedbackButton, 10);
        sViewsWithIds.put(R.id.shareButton, 11);
        sViewsWithIds.put(R.id.privacyButton, 12);
        sViewsWithIds.put(R.id.agreementButton, 13);
        sViewsWithIds.put(R.id.aboutButton, 14);
        sViewsWithIds.put(R.id.cancelAccountButton, 15);
        sViewsWithIds.put(R.id.logoutButton, 16);
        sViewsWithIds.put(R.id.adContainer, 17);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: one for the root and seventeen for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // aboutButton, first alphabetically, comes from slot 14, and backButton comes from slot 1.
        // The casts keep the base parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it queues sees every field already assigned.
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
        // Returns false for every change, because the observed field count passed to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag, so hasPendingBindings returns false until the next invalidateAll.
            // No view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start with 1, because initializers
     * run before the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
