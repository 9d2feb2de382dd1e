/*
 * Holds typed references to the five views of an image-viewing layout: a
 * SubsamplingScaleImageView, an ImageView, a TextView, a RelativeLayout and a LinearLayout. The
 * generated subclass passes them in once, and the final fields keep them for the binding's whole
 * life.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/** Binding base for the full-screen map image viewer. */
public abstract class ActivityMapDetails222Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView saveButton;

  /**
   * Parameters are in alphabetical order, so the subclass passes slots 5, 3, 1, 2 and 4 in that
   * sequence.
   */
  public ActivityMapDetails222Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, ImageView backButton, SubsamplingScaleImageView imageView,
      RelativeLayout relativeLayout, TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
    this.backButton = backButton;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.saveButton = saveButton;
  }
}
