/*
 * Holds the map settings layout's views as final fields. There are four rows, traffic, zoom,
 * rotate and overlook, and each has a LinearLayout item and an ImageView check.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for the map settings screen. */
public abstract class ActivityDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView overlookCheck;

  @NonNull
  public final LinearLayout overlookItem;

  @NonNull
  public final ImageView rotateCheck;

  @NonNull
  public final LinearLayout rotateItem;

  @NonNull
  public final ImageView trafficCheck;

  @NonNull
  public final LinearLayout trafficItem;

  @NonNull
  public final ImageView zoomCheck;

  @NonNull
  public final LinearLayout zoomItem;

  /**
   * Parameters run in alphabetical order of the names, from adLinearLayout to zoomItem, and the
   * subclass supplies each one from its own slot.
   */
  public ActivityDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, ImageView overlookCheck, LinearLayout overlookItem,
      ImageView rotateCheck, LinearLayout rotateItem, ImageView trafficCheck,
      LinearLayout trafficItem, ImageView zoomCheck, LinearLayout zoomItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlookCheck = overlookCheck;
    this.overlookItem = overlookItem;
    this.rotateCheck = rotateCheck;
    this.rotateItem = rotateItem;
    this.trafficCheck = trafficCheck;
    this.trafficItem = trafficItem;
    this.zoomCheck = zoomCheck;
    this.zoomItem = zoomItem;
  }
}
