/*
 * Holds final typed references to one screen's frame layout, image view and text view. They are
 * set once in the constructor, so callers reach them without looking views up by id.
 * ActivityNorthBindingImpl supplies the views from the array it builds.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the north pointer.
 */
public abstract class ActivityNorthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivNorth;

  @NonNull
  public final TextView tvNorth;

  public ActivityNorthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      ImageView ivNorth,
      TextView tvNorth) {
    // ViewDataBinding records the root and the local field count before the view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivNorth = ivNorth;
    this.tvNorth = tvNorth;
  }
}
