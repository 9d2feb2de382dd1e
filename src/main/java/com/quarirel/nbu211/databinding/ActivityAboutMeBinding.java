/*
 * Holds the about layout's four views that carry ids as final fields, which the generated subclass
 * sets once.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the about screen.
 */
public abstract class ActivityAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  /**
   * The subclass finds and casts the views, and the field count passes to ViewDataBinding
   * unchanged.
   */
  public ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      ImageView ivIcon,
      TextView tvAppName,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivIcon = ivIcon;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }
}
