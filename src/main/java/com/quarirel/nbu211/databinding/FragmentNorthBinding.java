/*
 * Holds the two views of the north view layout, an image and a text, as final fields that a
 * subclass fills once through the constructor. The count passed up tells ViewDataBinding how many
 * observable fields to watch.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the north view under the satellite radar.
 */
public abstract class FragmentNorthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNorth;

  @NonNull
  public final TextView tvNorth;

  public FragmentNorthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNorth,
      TextView tvNorth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNorth = ivNorth;
    this.tvNorth = tvNorth;
  }
}
