/*
 * Exposes the browse layout's seven views that carry ids. There are two groups, panorama and
 * scenic, and each has a clear TextView, an empty TextView and a RecyclerView, plus a LinearLayout
 * named adContainer.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base for the browse history screen. */
public abstract class ActivityBrowseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView clearPanorama;

  @NonNull
  public final TextView clearScenic;

  @NonNull
  public final TextView panoramaEmpty;

  @NonNull
  public final RecyclerView panoramaList;

  @NonNull
  public final TextView scenicEmpty;

  @NonNull
  public final RecyclerView scenicList;

  /**
   * Parameters run in alphabetical order of the field names. The subclass passes each view from
   * its own slot, and each view is stored once in a final field.
   */
  public ActivityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, TextView clearPanorama, TextView clearScenic,
      TextView panoramaEmpty, RecyclerView panoramaList, TextView scenicEmpty,
      RecyclerView scenicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clearPanorama = clearPanorama;
    this.clearScenic = clearScenic;
    this.panoramaEmpty = panoramaEmpty;
    this.panoramaList = panoramaList;
    this.scenicEmpty = scenicEmpty;
    this.scenicList = scenicList;
  }
}
