/*
 * Declares typed references to the ten views of a layout: a DashboardView and nine TextView
 * instances. A generated subclass finds each view in the inflated tree and passes it to the
 * constructor. The constructor keeps each view in a final field, so other code can reach the view
 * without a lookup.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kevin.viewtools.DashboardView;

/** Binding base for the magnetometer screen. */
public abstract class ActivityMagneticBinding extends ViewDataBinding {
  @NonNull
  public final DashboardView dashboardView;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final TextView tvZ;

  /**
   * Parameters follow alphabetical name order. Nine of them share the TextView type, so two
   * swapped arguments in the subclass call still compile and bind the wrong view.
   */
  public ActivityMagneticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardView dashboardView, TextView tvCurrent, TextView tvLatitude, TextView tvLongitude,
      TextView tvMax, TextView tvMin, TextView tvStatus, TextView tvX, TextView tvY, TextView tvZ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardView = dashboardView;
    this.tvCurrent = tvCurrent;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvStatus = tvStatus;
    this.tvX = tvX;
    this.tvY = tvY;
    this.tvZ = tvZ;
  }
}
