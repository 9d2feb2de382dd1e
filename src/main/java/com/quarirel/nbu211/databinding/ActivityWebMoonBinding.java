/*
 * Holds the moon web screen's one view, the webContainer LinearLayout, as a final field set once
 * by the constructor the Impl calls.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the moon web page.
 */
public abstract class ActivityWebMoonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webContainer;

  public ActivityWebMoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
  }
}
