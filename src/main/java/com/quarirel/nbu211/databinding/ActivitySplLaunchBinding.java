/*
 * Keeps final references to the splash layout's icon image and a LinearLayout, assigned once from
 * the subclass's slot array.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for the splash screen. */
public abstract class ActivitySplLaunchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout industryLayout;

  public ActivitySplLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout industryLayout) {
    // The two views are stored after ViewDataBinding records the root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.industryLayout = industryLayout;
  }
}
