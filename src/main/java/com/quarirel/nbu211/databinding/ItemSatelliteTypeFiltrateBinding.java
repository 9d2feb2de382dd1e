/*
 * Exposes a LinearLayout through getRoot; rootView is public, non-final and set by no constructor,
 * so it stays null until assigned.
 */
package com.quarirel.nbu211.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSatelliteTypeFiltrateBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
