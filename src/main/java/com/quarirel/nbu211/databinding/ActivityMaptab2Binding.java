/*
 * Declares typed references to fourteen views of a map layout: a MapView, five LinearLayout
 * containers, two ImageView instances and six TextView instances. A generated subclass extracts
 * them from the inflated tree and passes them to the constructor. The constructor stores each view
 * in a final field of the same name.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/** Binding base for the full map screen. */
public abstract class ActivityMaptab2Binding extends ViewDataBinding {
  @NonNull
  public final TextView cardAdd;

  @NonNull
  public final TextView cardPosition;

  @NonNull
  public final TextView cardSubstart;

  @NonNull
  public final ImageView finishView;

  @NonNull
  public final TextView layers;

  @NonNull
  public final TextView linClickJj;

  @NonNull
  public final LinearLayout linRight2;

  @NonNull
  public final LinearLayout linRoot2;

  @NonNull
  public final LinearLayout llMapNoContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout searLineClick;

  @NonNull
  public final LinearLayout trafficClick;

  @NonNull
  public final ImageView trafficIcon;

  @NonNull
  public final TextView tvMapNo;

  /**
   * Parameters are in alphabetical name order. With six TextView and five LinearLayout parameters,
   * swapping two of the same type compiles yet wires the wrong view, so this list and the subclass
   * call must change together.
   */
  public ActivityMaptab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardAdd, TextView cardPosition, TextView cardSubstart, ImageView finishView,
      TextView layers, TextView linClickJj, LinearLayout linRight2, LinearLayout linRoot2,
      LinearLayout llMapNoContainer, MapView mapView, LinearLayout searLineClick,
      LinearLayout trafficClick, ImageView trafficIcon, TextView tvMapNo) {
    // Java requires the super call to come first, before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdd = cardAdd;
    this.cardPosition = cardPosition;
    this.cardSubstart = cardSubstart;
    this.finishView = finishView;
    this.layers = layers;
    this.linClickJj = linClickJj;
    this.linRight2 = linRight2;
    this.linRoot2 = linRoot2;
    this.llMapNoContainer = llMapNoContainer;
    this.mapView = mapView;
    this.searLineClick = searLineClick;
    this.trafficClick = trafficClick;
    this.trafficIcon = trafficIcon;
    this.tvMapNo = tvMapNo;
  }
}
