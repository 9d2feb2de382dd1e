/*
 * Gives typed access to the single text view of the agreement and privacy page.
 * ActivityPrivacyBindingImpl assigns it once, from its mapped views.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the user agreement and privacy policy page.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes this view already cast to TextView from slot 1.
    this.tvContent = tvContent;
  }
}
