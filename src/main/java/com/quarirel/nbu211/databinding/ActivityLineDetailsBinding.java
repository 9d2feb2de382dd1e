/*
 * Keeps final references to the POI details screen's views. These are the map, the title and
 * subtitle text, the POI name and address, and the layer, traffic, street view, zoom and location
 * controls. They also include the collect icon, the POI action control and the ad area. Each field
 * is set once by the constructor from views a subclass passes in.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/** Binding base for the POI details map screen. */
public abstract class ActivityLineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnLayer;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final TextView btnPoiAction;

  @NonNull
  public final TextView btnStreetView;

  @NonNull
  public final TextView btnZoomIn;

  @NonNull
  public final TextView btnZoomOut;

  /**
   * ivCollect and ivTraffic are ImageViews while the other controls are TextViews or
   * LinearLayouts, so changing a control's kind in the layout means changing its type here too.
   */
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivTraffic;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final LinearLayout layoutMapControls;

  @NonNull
  public final LinearLayout layoutPoiActions;

  @NonNull
  public final LinearLayout layoutPoiInfo;

  @NonNull
  public final LinearLayout layoutTools;

  @NonNull
  public final LinearLayout layoutTraffic;

  /**
   * The map is the AMap MapView class, so the layout must supply that exact view class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass all 23 views in exactly this parameter order. Many parameters share a
   * type, so a view passed in the wrong place can still compile, and the order must be checked by
   * name.
   */
  public ActivityLineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, ImageView btnBack, TextView btnClose, TextView btnLayer,
      TextView btnLocation, TextView btnPoiAction, TextView btnStreetView, TextView btnZoomIn,
      TextView btnZoomOut, ImageView ivCollect, ImageView ivTraffic, LinearLayout layoutExtra,
      LinearLayout layoutMapControls, LinearLayout layoutPoiActions, LinearLayout layoutPoiInfo,
      LinearLayout layoutTools, LinearLayout layoutTraffic, MapView mapView, LinearLayout topBar,
      TextView tvAddress, TextView tvName, TextView tvSubtitle, TextView tvTitle) {
    // The component, root and observed-field count go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnLayer = btnLayer;
    this.btnLocation = btnLocation;
    this.btnPoiAction = btnPoiAction;
    this.btnStreetView = btnStreetView;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.ivCollect = ivCollect;
    this.ivTraffic = ivTraffic;
    this.layoutExtra = layoutExtra;
    this.layoutMapControls = layoutMapControls;
    this.layoutPoiActions = layoutPoiActions;
    this.layoutPoiInfo = layoutPoiInfo;
    this.layoutTools = layoutTools;
    this.layoutTraffic = layoutTraffic;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
