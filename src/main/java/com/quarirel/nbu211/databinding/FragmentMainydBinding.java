/*
 * Stores thirteen views of one layout as final fields: eleven LinearLayouts, one RecyclerView and
 * one TextView. FragmentMainydBindingImpl supplies them in the constructor's alphabetical
 * parameter order, and they stay fixed for the life of the binding.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base for fragment_mainyd; keeps the views MainYD1Fragment reads. */
public abstract class FragmentMainydBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLin;

  @NonNull
  public final LinearLayout linTab1;

  @NonNull
  public final LinearLayout linTab11;

  @NonNull
  public final LinearLayout linTab11Speend;

  @NonNull
  public final LinearLayout linTab2;

  @NonNull
  public final LinearLayout linTab21;

  @NonNull
  public final LinearLayout linTab3;

  @NonNull
  public final LinearLayout linTab31;

  @NonNull
  public final LinearLayout linTab4;

  @NonNull
  public final LinearLayout linTab5;

  /**
   * The only RecyclerView here, so a list adapter can only be set on listHistory.
   */
  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final LinearLayout notHistorysLins;

  @NonNull
  public final TextView tvAlgPoiNear;

  /**
   * With eleven LinearLayout parameters, the compiler checks only types, so two lin arguments
   * passed in the wrong order still compile and bind the wrong views. Alphabetical order also puts
   * linTab11 and linTab11Speend ahead of linTab2.
   */
  public FragmentMainydBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLin, LinearLayout linTab1, LinearLayout linTab11, LinearLayout linTab11Speend,
      LinearLayout linTab2, LinearLayout linTab21, LinearLayout linTab3, LinearLayout linTab31,
      LinearLayout linTab4, LinearLayout linTab5, RecyclerView listHistory,
      LinearLayout notHistorysLins, TextView tvAlgPoiNear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLin = adLin;
    this.linTab1 = linTab1;
    this.linTab11 = linTab11;
    this.linTab11Speend = linTab11Speend;
    this.linTab2 = linTab2;
    this.linTab21 = linTab21;
    this.linTab3 = linTab3;
    this.linTab31 = linTab31;
    this.linTab4 = linTab4;
    this.linTab5 = linTab5;
    this.listHistory = listHistory;
    this.notHistorysLins = notHistorysLins;
    this.tvAlgPoiNear = tvAlgPoiNear;
  }
}
