/*
 * Exposes a RelativeLayout through getRoot; rootView is public, non-final and set by no
 * constructor, so it is null until assigned.
 */
package com.quarirel.nbu211.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBusSegmentBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
