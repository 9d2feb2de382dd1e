/*
 * Binds the search layout for androidx data binding. mapBindings walks the root view once and
 * fills a 43-slot array: slot 0 is the root LinearLayout and slots 1 to 42 are the views whose ids
 * appear in sViewsWithIds. The constructor casts each slot to its view type, hands them to
 * FragmentSearch4Binding, tags the root and marks the binding dirty. The layout has no variables
 * or observable fields, so the dirty flag is the only state and executeBindings only clears it.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wencifang.jiejing.R;

public class FragmentSearch4BindingImpl extends FragmentSearch4Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 in the order of this table, which starts with mainTopLayout and
        // ends with adContainer. Slot 0 never appears here because mapBindings keeps it for the
        // root.
        sViewsWithIds.put(R.id.mainTopLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.tvCity, 3);
        sViewsWithIds.put(R.id.selectCity, 4);
        sViewsWithIds.put(R.id.relocate, 5);
        sViewsWithIds.put(R.id.searchEntry, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.etSearch, 8);
        sViewsWithIds.put(R.id.clearButton, 9);
        sViewsWithIds.put(R.id.searchButton, 10);
        sViewsWithIds.put(R.id.cancelSearch, 11);
        sViewsWithIds.put(R.id.resultLayout, 12);
        sViewsWithIds.put(R.id.resultListView, 13);
        sViewsWithIds.put(R.id.emptyLayout, 14);
        sViewsWithIds.put(R.id.mainLayout, 15);
        sViewsWithIds.put(R.id.weatherLayout, 16);
        sViewsWithIds.put(R.id.tvWeatherInfo, 17);
        sViewsWithIds.put(R.id.tvWeatherTemperature, 18);
        sViewsWithIds.put(R.id.tvWeatherTime, 19);
        sViewsWithIds.put(R.id.cityNearSwitch, 20);
        sViewsWithIds.put(R.id.ivCityNear, 21);
        sViewsWithIds.put(R.id.categoryFood, 22);
        sViewsWithIds.put(R.id.categoryCinema, 23);
        sViewsWithIds.put(R.id.categoryDrinks, 24);
        sViewsWithIds.put(R.id.categoryShow, 25);
        sViewsWithIds.put(R.id.categorySnack, 26);
        sViewsWithIds.put(R.id.categoryGasStation, 27);
        sViewsWithIds.put(R.id.categorySauna, 28);
        sViewsWithIds.put(R.id.categoryKids, 29);
        sViewsWithIds.put(R.id.categoryOnlineGame, 30);
        sViewsWithIds.put(R.id.categoryMall, 31);
        sViewsWithIds.put(R.id.categoryHairSalon, 32);
        sViewsWithIds.put(R.id.categoryKtv, 33);
        sViewsWithIds.put(R.id.categoryFamily, 34);
        sViewsWithIds.put(R.id.categoryTheater, 35);
        sViewsWithIds.put(R.id.categoryBeauty, 36);
        sViewsWithIds.put(R.id.categoryBar, 37);
        sViewsWithIds.put(R.id.categoryArcade, 38);
        sViewsWithIds.put(R.id.categoryGame, 39);
        sViewsWithIds.put(R.id.categoryNovelty, 40);
        sViewsWithIds.put(R.id.categoryShopping, 41);
        sViewsWithIds.put(R.id.adContainer, 42);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentSearch4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one root slot plus the 42 ids above. An id added to the table needs this length
        // raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public FragmentSearch4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical parameter order of the base constructor, so slots
        // appear out of order. adContainer is slot 42 and goes first, backButton is slot 2 and
        // cancelSearch is slot 11; the twenty category slots then follow in name order, starting
        // at slot 38 for categoryArcade and ending at slot 35 for categoryTheater. If one slot is
        // moved without its partner, a view lands in the wrong field, or the cast throws when the
        // types differ.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.quarirel.nbu211.view.LoadMoreListView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Slot 0 holds the root view given to mapBindings, and it is cast here to LinearLayout, so
        // the layout's root must be one.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root; setRootTag then attaches this binding so it can be
        // found from the root view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every view field is set, so any rebind it requests finds the binding
        // complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, replacing the all-ones starting value. Either way the flag is
                // nonzero, which is what hasPendingBindings tests.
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
        // This layout has no variables, so any id is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 was passed up), so no change notice ever calls
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the same lock as invalidateAll, so an invalidateAll that runs
        // after this sets the bit again and the binding counts as pending once more.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
