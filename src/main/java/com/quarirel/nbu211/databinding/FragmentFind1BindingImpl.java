/*
 * Builds a FragmentFind1Binding from an inflated view tree. The static table gives each view id a
 * slot number, and mapBindings walks the tree into an Object array of 27 slots. The second
 * constructor casts those slots into the base-class fields. Slot 0 holds the root LinearLayout and
 * slots 1 to 26 come from the table. executeBindings sets no view properties; it only clears the
 * dirty flag that the constructor's invalidateAll set.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class FragmentFind1BindingImpl extends FragmentFind1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Keys are R.id values and values are slot indices into the array that mapBindings
        // returns. Numbering starts at 1 because slot 0 belongs to the root. Example:
        // R.id.collectList maps to 25, and the constructor passes bindings[25] as the collectList
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mineButton, 1);
        sViewsWithIds.put(R.id.collectButton, 2);
        sViewsWithIds.put(R.id.browseButton, 3);
        sViewsWithIds.put(R.id.collectEntry, 4);
        sViewsWithIds.put(R.id.collectCount, 5);
        sViewsWithIds.put(R.id.browseEntry, 6);
        sViewsWithIds.put(R.id.browseCount, 7);
        sViewsWithIds.put(R.id.parkingCategory, 8);
        sViewsWithIds.put(R.id.busStopCategory, 9);
        sViewsWithIds.put(R.id.sightCategory, 10);
        sViewsWithIds.put(R.id.hotelCategory, 11);
        sViewsWithIds.put(R.id.shoppingCategory, 12);
        sViewsWithIds.put(R.id.bathCategory, 13);
        sViewsWithIds.put(R.id.mallCategory, 14);
        sViewsWithIds.put(R.id.scenicCategory, 15);
        sViewsWithIds.put(R.id.massageCategory, 16);
        sViewsWithIds.put(R.id.parkCategory, 17);
        sViewsWithIds.put(R.id.danceCategory, 18);
        sViewsWithIds.put(R.id.schoolCategory, 19);
        sViewsWithIds.put(R.id.bankCategory, 20);
        sViewsWithIds.put(R.id.hospitalCategory, 21);
        sViewsWithIds.put(R.id.clinicCategory, 22);
        sViewsWithIds.put(R.id.emptyView, 23);
        sViewsWithIds.put(R.id.listLayout, 24);
        sViewsWithIds.put(R.id.collectList, 25);
        sViewsWithIds.put(R.id.adContainer, 26);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentFind1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root at 0 plus the 26 table entries, whose highest index is
        // 26. Adding an id to the table means raising this number to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentFind1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first,
        // adContainer, is slot 26 and the second, bankCategory, is slot 20. A wrong index throws
        // ClassCastException if the slot holds another view type, or silently binds the wrong view
        // if the type matches. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // The root is not among the base fields and is held only by this subclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view after mapBindings has finished with it.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Runs after every field is assigned. By this point the field initializer has already set
        // the dirty flag to all ones, and this call replaces that with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending. 1 is the only non-zero value set after
                // construction, and the lock pairs with hasPendingBindings and executeBindings,
                // which read and clear the same field.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; in response the library schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because both the initial all-ones
            // value and the 1 from invalidateAll are non-zero.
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
        // Always false, because the constructor registered 0 local fields, so no observable change
        // is routed here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work there is, since no view property depends on it.
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
