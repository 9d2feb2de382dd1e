/*
 * Stores twelve views as final fields: an AMap MapView, four CardViews, two ImageViews, four
 * LinearLayouts and a TextView. FragmentMaptab2BindingImpl casts them and passes them in once.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/** Binding base for fragment_maptab2; keeps the views Map209Fragment reads. */
public abstract class FragmentMaptab2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final CardView cardLeftClicks;

  @NonNull
  public final CardView cardPosition;

  @NonNull
  public final CardView cardSubstart;

  /**
   * layers and traffic are the two ImageViews. trafficClick is a separate LinearLayout, not the
   * same view as traffic.
   */
  @NonNull
  public final ImageView layers;

  @NonNull
  public final LinearLayout linClickJj;

  /**
   * This class only stores the MapView reference and calls nothing on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout searLineclick;

  @NonNull
  public final ImageView traffic;

  @NonNull
  public final LinearLayout trafficClick;

  @NonNull
  public final TextView tvMapNo;

  /**
   * Four CardView parameters sit next to each other in alphabetical order, so their positions must
   * match the subclass call exactly; a mix-up compiles and binds the wrong card.
   */
  public FragmentMaptab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, CardView cardAdd, CardView cardLeftClicks, CardView cardPosition,
      CardView cardSubstart, ImageView layers, LinearLayout linClickJj, MapView map,
      LinearLayout searLineclick, ImageView traffic, LinearLayout trafficClick, TextView tvMapNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
    this.cardAdd = cardAdd;
    this.cardLeftClicks = cardLeftClicks;
    this.cardPosition = cardPosition;
    this.cardSubstart = cardSubstart;
    this.layers = layers;
    this.linClickJj = linClickJj;
    this.map = map;
    this.searLineclick = searLineclick;
    this.traffic = traffic;
    this.trafficClick = trafficClick;
    this.tvMapNo = tvMapNo;
  }
}
