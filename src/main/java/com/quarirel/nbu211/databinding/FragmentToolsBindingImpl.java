/*
 * Builds the tools screen binding from an inflated view tree. A static table gives each view id a
 * slot, mapBindings fills an array by those slots, and the constructor casts each slot into the
 * superclass parameter it feeds. The layout has no variables or observed fields, so the binding
 * state is one dirty-flag word guarded by the object's lock: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so the ids start at 1; adLin takes the highest slot,
        // 34, which is why mapBindings is asked for 35 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClickFinish, 1);
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.searLineclickAlg, 3);
        sViewsWithIds.put(R.id.topLineclick2, 4);
        sViewsWithIds.put(R.id.linTab31, 5);
        sViewsWithIds.put(R.id.imgTab31, 6);
        sViewsWithIds.put(R.id.tvTab31, 7);
        sViewsWithIds.put(R.id.linTab5, 8);
        sViewsWithIds.put(R.id.imgTab5, 9);
        sViewsWithIds.put(R.id.tvTab5, 10);
        sViewsWithIds.put(R.id.linTab11, 11);
        sViewsWithIds.put(R.id.img1, 12);
        sViewsWithIds.put(R.id.linTab1, 13);
        sViewsWithIds.put(R.id.img12, 14);
        sViewsWithIds.put(R.id.relClickArs, 15);
        sViewsWithIds.put(R.id.img3, 16);
        sViewsWithIds.put(R.id.linTabGpsClick, 17);
        sViewsWithIds.put(R.id.img1new, 18);
        sViewsWithIds.put(R.id.linTabktwxclick, 19);
        sViewsWithIds.put(R.id.img12new, 20);
        sViewsWithIds.put(R.id.relzcclick, 21);
        sViewsWithIds.put(R.id.imgbdyy2, 22);
        sViewsWithIds.put(R.id.linTabcl, 23);
        sViewsWithIds.put(R.id.img1newcl, 24);
        sViewsWithIds.put(R.id.lincClickMusic, 25);
        sViewsWithIds.put(R.id.imgbdyy, 26);
        sViewsWithIds.put(R.id.lineClickLp, 27);
        sViewsWithIds.put(R.id.img3new2, 28);
        sViewsWithIds.put(R.id.linTabczb, 29);
        sViewsWithIds.put(R.id.img1newclnew, 30);
        sViewsWithIds.put(R.id.relClickznz, 31);
        sViewsWithIds.put(R.id.img3new, 32);
        sViewsWithIds.put(R.id.img3new22, 33);
        sViewsWithIds.put(R.id.adLin, 34);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the tree once and returns a 35-element array indexed by the slots above.
     */
    public FragmentToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot of the view named by the matching parameter; for example
        // bindings[34] is adLin, the first view argument, which becomes adContainer. A slot
        // holding another view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root itself; its tag is cleared before setRootTag attaches this binding to
        // the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 0x1 and schedules the first executeBindings.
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
            // Read under the same lock as the writers; after construction the word is 0x1, so this
            // returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either, and returns true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the dirty word is the whole job, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
