/*
 * Exposes a single TextView as the root; rootView is public, non-final and null until something
 * assigns it.
 */
package com.quarirel.nbu211.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLtBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }
}
