package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for the feedback screen; fields keep the letters FeekCommitActivity reads. */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final TextView b;

  @NonNull
  public final EditText c;

  @NonNull
  public final TextView d;

  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, EditText contentEdit, TextView submitButton, TextView wordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = adContainer;
    this.b = submitButton;
    this.c = contentEdit;
    this.d = wordCount;
  }
}
