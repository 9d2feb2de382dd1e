/*
 * Exposes the seven views of the satellite screen as final fields on a ViewDataBinding: a back
 * button, a location request button, loading and empty labels, the SatelliteView and its
 * container, and an ad container. The Impl subclass finds them once in the inflated tree and hands
 * them to the constructor.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kevin.viewtools.SatelliteView;

/** Binding base for activity_weixin; keeps the views WeiXingInfoActivity reads. */
public abstract class ActivityWeixinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnRequestLocation;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView loadingView;

  @NonNull
  public final LinearLayout satelliteContainer;

  @NonNull
  public final SatelliteView satelliteView;

  /**
   * Arguments are positional. Three TextView parameters and two LinearLayout parameters share
   * types, so a reordered call compiles but binds the wrong views.
   */
  public ActivityWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, ImageView btnBack, TextView btnRequestLocation, TextView emptyView,
      TextView loadingView, LinearLayout satelliteContainer, SatelliteView satelliteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnRequestLocation = btnRequestLocation;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.satelliteContainer = satelliteContainer;
    this.satelliteView = satelliteView;
  }
}
