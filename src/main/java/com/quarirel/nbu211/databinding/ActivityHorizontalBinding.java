/*
 * Keeps final references to the spirit level's views: the level frame, the bubble, the X and Y
 * angle readouts and the ad area, each assigned once in the constructor.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the spirit level.
 */
public abstract class ActivityHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View bubble;

  @NonNull
  public final FrameLayout levelView;

  @NonNull
  public final TextView tvAngleX;

  @NonNull
  public final TextView tvAngleY;

  /**
   * bubble is typed as a plain View, so any view type in the layout fits there; the other views
   * must match their declared types.
   */
  public ActivityHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      View bubble,
      FrameLayout levelView,
      TextView tvAngleX,
      TextView tvAngleY) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bubble = bubble;
    this.levelView = levelView;
    this.tvAngleX = tvAngleX;
    this.tvAngleY = tvAngleY;
  }
}
