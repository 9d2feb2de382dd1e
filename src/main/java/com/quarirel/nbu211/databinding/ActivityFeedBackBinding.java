/*
 * Holds final references to the feedback screen's views: the text entry, its word count, the
 * submit control and the ad area, each set once by the constructor.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for the feedback screen; keeps the views FeekCommitActivity reads. */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView wordCount;

  /**
   * The parameter order differs from the field order, with contentEdit before submitButton, and a
   * subclass must pass views in this order.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, EditText contentEdit, TextView submitButton, TextView wordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.submitButton = submitButton;
    this.contentEdit = contentEdit;
    this.wordCount = wordCount;
  }
}
