/*
 * Binds a layout with no variables to the view fields of ToolasactivityNewBinding. A static table
 * gives each view with an id a slot index. The one-argument constructor has mapBindings fill a
 * 34-slot array from the inflated root, and the array constructor casts those slots into the
 * superclass fields. Slot 0 is the root LinearLayout and slots 1 to 33 follow the table.
 * invalidateAll sets one dirty bit and requests a rebind, executeBindings only clears the flags,
 * and setVariable and onFieldChange bind nothing.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class ToolasactivityNewBindingImpl extends ToolasactivityNewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to resolve.
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array; each index from 1
        // to 33 is used once, and 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adLinearLayout, 1);
        sViewsWithIds.put(R.id.returnFinish, 2);
        sViewsWithIds.put(R.id.etAddress, 3);
        sViewsWithIds.put(R.id.ivClear, 4);
        sViewsWithIds.put(R.id.tvSearchs, 5);
        sViewsWithIds.put(R.id.linRootVisible, 6);
        sViewsWithIds.put(R.id.linjx, 7);
        sViewsWithIds.put(R.id.tvjx, 8);
        sViewsWithIds.put(R.id.dot1, 9);
        sViewsWithIds.put(R.id.linJjclick, 10);
        sViewsWithIds.put(R.id.tvjj, 11);
        sViewsWithIds.put(R.id.dot2, 12);
        sViewsWithIds.put(R.id.linClickgj, 13);
        sViewsWithIds.put(R.id.tvgj, 14);
        sViewsWithIds.put(R.id.dot3, 15);
        sViewsWithIds.put(R.id.linRootjx, 16);
        sViewsWithIds.put(R.id.linClickfj, 17);
        sViewsWithIds.put(R.id.linDtclick, 18);
        sViewsWithIds.put(R.id.linClickzc, 19);
        sViewsWithIds.put(R.id.linClicklp, 20);
        sViewsWithIds.put(R.id.linClickzb, 21);
        sViewsWithIds.put(R.id.linRootgj, 22);
        sViewsWithIds.put(R.id.linClickxl, 23);
        sViewsWithIds.put(R.id.linClickmj, 24);
        sViewsWithIds.put(R.id.linClickGps, 25);
        sViewsWithIds.put(R.id.linClickkt, 26);
        sViewsWithIds.put(R.id.linClickkpy, 27);
        sViewsWithIds.put(R.id.linRootgj2, 28);
        sViewsWithIds.put(R.id.linClickcl, 29);
        sViewsWithIds.put(R.id.linClickyy, 30);
        sViewsWithIds.put(R.id.linClickznz, 31);
        sViewsWithIds.put(R.id.linRootJj, 32);
        sViewsWithIds.put(R.id.recyclerViewTab, 33);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ToolasactivityNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 passed to mapBindings must be at least one more than the highest index in
        // sViewsWithIds, so a new id at index 34 needs this raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ToolasactivityNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked; the casts then pick slots by the
        // indices in the static table, so bindings[25] is the view with id linClickGps and
        // bindings[33] is recyclerViewTab.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root view itself; its tag is cleared after mapping, then setRootTag links
        // this binding to root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written under the instance lock, which hasPendingBindings and
        // executeBindings also take.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; after construction this is the 0x1 bit until
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, yet nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the pending
            // flags.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
