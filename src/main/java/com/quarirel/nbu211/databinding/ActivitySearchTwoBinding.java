package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for an unused search layout; only the root.
 */
public abstract class ActivitySearchTwoBinding extends ViewDataBinding {
  /**
   * There are no view fields. Only the root is bound.
   */
  public ActivitySearchTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
