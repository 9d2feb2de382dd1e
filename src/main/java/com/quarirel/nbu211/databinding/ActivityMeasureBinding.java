/*
 * Holds the MapView and three TextView instances of a measuring layout in final fields, set once
 * by the generated subclass.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.TextView;
import com.amap.api.maps.MapView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the distance and area measuring map.
 */
public abstract class ActivityMeasureBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvUndo;

  /**
   * The text views come in alphabetical order (clear, result, undo), so the subclass passes slots
   * 4, 2 and 3 in that order.
   */
  public ActivityMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView,
      TextView tvClear,
      TextView tvResult,
      TextView tvUndo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.tvClear = tvClear;
    this.tvResult = tvResult;
    this.tvUndo = tvUndo;
  }
}
