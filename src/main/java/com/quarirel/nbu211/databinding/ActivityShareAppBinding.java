/*
 * Holds final references to the share layout's ad container, icon image and share text view.
 * ActivityShareAppBindingImpl passes them in once, already cast from its slot array.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for the share screen. */
public abstract class ActivityShareAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView shareButton;

  public ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ImageView iconView, TextView shareButton) {
    // ViewDataBinding records the root first; the three views are then stored in alphabetical
    // parameter order, not slot order.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.iconView = iconView;
    this.shareButton = shareButton;
  }
}
