/*
 * Keeps final references to the three text views that show longitude, latitude and altitude, set
 * once by the constructor from views a subclass has located.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the longitude, latitude and altitude card of the position screen.
 */
public abstract class ActivityHbjwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  /**
   * Views arrive altitude first, which is the reverse of their slot order in the subclass.
   */
  public ActivityHbjwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAltitude,
      TextView tvLatitude,
      TextView tvLongitude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAltitude = tvAltitude;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
  }
}
