/*
 * Keeps typed references to a details layout's thumbnail ImageView and four TextView instances,
 * set once by the generated subclass through the constructor.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for the offline map details screen. */
public abstract class ActivityMapsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWebMap;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * The four TextView arguments share one type, so only the caller's order decides which view
   * lands in btnWebMap, tvDownload, tvSummary or tvUpdateTime.
   */
  public ActivityMapsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, TextView btnWebMap, ImageView ivThumbnail, TextView tvDownload,
      TextView tvSummary, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWebMap = btnWebMap;
    this.ivThumbnail = ivThumbnail;
    this.tvDownload = tvDownload;
    this.tvSummary = tvSummary;
    this.tvUpdateTime = tvUpdateTime;
  }
}
