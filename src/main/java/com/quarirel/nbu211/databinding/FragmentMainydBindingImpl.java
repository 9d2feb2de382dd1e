/*
 * Builds a FragmentMainydBinding from an inflated tree. The static table numbers thirteen ids from
 * 1 to 13. mapBindings places each view it finds into that slot of a 14-entry array, with the root
 * at 0, and the second constructor casts the slots into the base fields. Dirty tracking is a
 * single flag: invalidateAll sets it to 1 and requests a rebind, executeBindings sets it back to
 * 0, and hasPendingBindings reports whether it is non-zero.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class FragmentMainydBindingImpl extends FragmentMainydBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Table order is not field order: tvAlgPoiNear is slot 1 but the last constructor
        // argument, and adLin is slot 13 but the first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAlgPoiNear, 1);
        sViewsWithIds.put(R.id.linTab31, 2);
        sViewsWithIds.put(R.id.linTab5, 3);
        sViewsWithIds.put(R.id.linTab11Speend, 4);
        sViewsWithIds.put(R.id.linTab1, 5);
        sViewsWithIds.put(R.id.linTab2, 6);
        sViewsWithIds.put(R.id.linTab3, 7);
        sViewsWithIds.put(R.id.linTab4, 8);
        sViewsWithIds.put(R.id.linTab11, 9);
        sViewsWithIds.put(R.id.linTab21, 10);
        sViewsWithIds.put(R.id.listHistory, 11);
        sViewsWithIds.put(R.id.notHistorysLins, 12);
        sViewsWithIds.put(R.id.adLin, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentMainydBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentMainydBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing linTab11: the table gives it slot 9, and it is the third base parameter, so the
        // third argument here reads bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // The outer view must be a LinearLayout for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the fields and the root tag are all in place before any rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer; any non-zero value
                // counts as pending.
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
            // No view properties are computed; resetting to 0 is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
