/*
 * Keeps the web screen's progress bar, web container, retry row and ad container as final,
 * non-null fields on a ViewDataBinding. Each is assigned once from the views
 * ActivityWebBindingImpl finds in the inflated tree.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for activity_web; keeps the views SubwayBusWebViewActivity reads. */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * Three of the four parameters are LinearLayouts, so their order must match the call in the Impl
   * exactly.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, ProgressBar progressBar, LinearLayout retryLayout,
      LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.progressBar = progressBar;
    this.retryLayout = retryLayout;
    this.webContainer = webContainer;
  }
}
