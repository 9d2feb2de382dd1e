/*
 * Holds the five views of the speed screen as final fields on a ViewDataBinding: the DashboardView
 * gauge, three speed text views and an ad container. The Impl constructor fills them once and they
 * are never reassigned.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kevin.viewtools.DashboardView;

/** Binding base for activity_text_speed; keeps the views TestSpeedActivity reads. */
public abstract class ActivityTextSpeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final DashboardView dashboardView;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedKmh;

  /**
   * Arguments are stored by position. The three TextView parameters share a type, so mixing up
   * their order would compile but bind the wrong text.
   */
  public ActivityTextSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, DashboardView dashboardView, TextView tvMaxSpeed, TextView tvSpeed,
      TextView tvSpeedKmh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.dashboardView = dashboardView;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvSpeed = tvSpeed;
    this.tvSpeedKmh = tvSpeedKmh;
  }
}
