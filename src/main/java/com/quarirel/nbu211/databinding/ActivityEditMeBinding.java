/*
 * Holds final references to the five views of the introduction editor: the text field, its word
 * counter, the status line, the save control and the ad area. Each reference is set once by the
 * constructor, from views a subclass has already found in the inflated layout.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for the introduction editor. */
public abstract class ActivityEditMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final EditText introduceEdit;

  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView wordCount;

  /**
   * Subclasses must pass views in this parameter order, and the first three arguments go to
   * ViewDataBinding unchanged.
   */
  public ActivityEditMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, EditText introduceEdit, LinearLayout saveButton,
      TextView statusText, TextView wordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.introduceEdit = introduceEdit;
    this.saveButton = saveButton;
    this.statusText = statusText;
    this.wordCount = wordCount;
  }
}
