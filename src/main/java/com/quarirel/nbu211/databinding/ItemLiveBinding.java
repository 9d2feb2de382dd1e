/*
 * Exposes a CardView through getRoot; rootView is public, non-final and set by no constructor, so
 * it is null until assigned.
 */
package com.quarirel.nbu211.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return this.rootView;
  }
}
