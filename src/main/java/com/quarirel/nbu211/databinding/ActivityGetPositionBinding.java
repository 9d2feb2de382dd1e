/*
 * Keeps final references to the position screen's views: the address text, a container for the
 * coordinate card and the ad area, each assigned once from views a subclass passes in.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the current position screen.
 */
public abstract class ActivityGetPositionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout hbjwdContainer;

  @NonNull
  public final TextView tvAddress;

  /**
   * This parameter order is the contract subclasses follow when they pass views.
   */
  public ActivityGetPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      FrameLayout hbjwdContainer,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.hbjwdContainer = hbjwdContainer;
    this.tvAddress = tvAddress;
  }
}
