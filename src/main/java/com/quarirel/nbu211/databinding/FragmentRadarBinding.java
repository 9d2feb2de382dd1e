/*
 * Holds the satellite radar layout's views as final fields: a SatelliteView, a TextView and a
 * FrameLayout named northContainer. A subclass passes them in once through the constructor, and
 * they cannot be replaced afterwards.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.kevin.viewtools.SatelliteView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the satellite radar.
 */
public abstract class FragmentRadarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout northContainer;

  @NonNull
  public final SatelliteView satelliteView;

  @NonNull
  public final TextView tvSatellite;

  public FragmentRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout northContainer,
      SatelliteView satelliteView,
      TextView tvSatellite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.northContainer = northContainer;
    this.satelliteView = satelliteView;
    this.tvSatellite = tvSatellite;
  }
}
