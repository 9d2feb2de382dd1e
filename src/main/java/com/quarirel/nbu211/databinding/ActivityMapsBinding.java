package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for the web map screen; its container is found by id. */
public abstract class ActivityMapsBinding extends ViewDataBinding {
  /**
   * The base stores none of its views, so webLayout must be passed but is not kept.
   */
  public ActivityMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
