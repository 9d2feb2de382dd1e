/*
 * Holds the compass layout's four views that carry ids as final fields, which the generated
 * subclass sets once.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the compass.
 */
public abstract class ActivityCompassLpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDirection;

  /**
   * Arguments are in alphabetical order of the field names, and the subclass supplies them from
   * slots 4, 3, 1 and 2 in turn.
   */
  public ActivityCompassLpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      ImageView ivCompass,
      TextView tvDegree,
      TextView tvDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivCompass = ivCompass;
    this.tvDegree = tvDegree;
    this.tvDirection = tvDirection;
  }
}
