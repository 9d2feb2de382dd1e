/*
 * Holds final, typed references to the 26 views of one layout, so callers use fields instead of
 * looking views up by id. FragmentFind1BindingImpl finds the views, casts them and passes them to
 * the constructor. The constructor stores each one once, and the fields never change afterwards.
 * Dirty tracking and rebinding come from ViewDataBinding and the subclass, not from this class.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base for fragment_find_1; keeps the views FindFragment1 reads. */
public abstract class FragmentFind1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView bankCategory;

  @NonNull
  public final TextView bathCategory;

  @NonNull
  public final TextView browseButton;

  @NonNull
  public final TextView browseCount;

  @NonNull
  public final LinearLayout browseEntry;

  @NonNull
  public final TextView busStopCategory;

  @NonNull
  public final TextView clinicCategory;

  @NonNull
  public final TextView collectButton;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final LinearLayout collectEntry;

  /**
   * The only RecyclerView among these fields; all the others are TextViews or LinearLayouts, so a
   * list adapter can only be attached here.
   */
  @NonNull
  public final RecyclerView collectList;

  @NonNull
  public final TextView danceCategory;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView hospitalCategory;

  @NonNull
  public final TextView hotelCategory;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView mallCategory;

  @NonNull
  public final TextView massageCategory;

  @NonNull
  public final TextView mineButton;

  @NonNull
  public final TextView parkCategory;

  @NonNull
  public final TextView parkingCategory;

  @NonNull
  public final TextView scenicCategory;

  @NonNull
  public final TextView schoolCategory;

  @NonNull
  public final TextView shoppingCategory;

  @NonNull
  public final TextView sightCategory;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so callers must match
   * positions exactly. Swapping two TextView arguments still compiles but wires the wrong views.
   */
  public FragmentFind1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, TextView bankCategory, TextView bathCategory, TextView browseButton,
      TextView browseCount, LinearLayout browseEntry, TextView busStopCategory,
      TextView clinicCategory, TextView collectButton, TextView collectCount,
      LinearLayout collectEntry, RecyclerView collectList, TextView danceCategory,
      TextView emptyView, TextView hospitalCategory, TextView hotelCategory,
      LinearLayout listLayout, TextView mallCategory, TextView massageCategory, TextView mineButton,
      TextView parkCategory, TextView parkingCategory, TextView scenicCategory,
      TextView schoolCategory, TextView shoppingCategory, TextView sightCategory) {
    // The superclass must be set up first. _localFieldCount sizes its table of observed fields,
    // and FragmentFind1BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here and is final, so replacing a view later means
    // creating a new binding.
    this.adContainer = adContainer;
    this.bankCategory = bankCategory;
    this.bathCategory = bathCategory;
    this.browseButton = browseButton;
    this.browseCount = browseCount;
    this.browseEntry = browseEntry;
    this.busStopCategory = busStopCategory;
    this.clinicCategory = clinicCategory;
    this.collectButton = collectButton;
    this.collectCount = collectCount;
    this.collectEntry = collectEntry;
    this.collectList = collectList;
    this.danceCategory = danceCategory;
    this.emptyView = emptyView;
    this.hospitalCategory = hospitalCategory;
    this.hotelCategory = hotelCategory;
    this.listLayout = listLayout;
    this.mallCategory = mallCategory;
    this.massageCategory = massageCategory;
    this.mineButton = mineButton;
    this.parkCategory = parkCategory;
    this.parkingCategory = parkingCategory;
    this.scenicCategory = scenicCategory;
    this.schoolCategory = schoolCategory;
    this.shoppingCategory = shoppingCategory;
    this.sightCategory = sightCategory;
  }
}
