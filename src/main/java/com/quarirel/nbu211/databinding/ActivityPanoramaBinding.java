/*
 * Keeps final references to two text views of the street-view layout. ActivityPanoramaBindingImpl
 * fills them in from its slot array, and the constructor passes the local field count through to
 * ViewDataBinding before storing them.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for the street-view page. */
public abstract class ActivityPanoramaBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final TextView textLoading;

  public ActivityPanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, TextView ivLogo, TextView textLoading, LinearLayout webLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.textLoading = textLoading;
  }
}
