/*
 * Exposes the single StyledPlayerView of the live-play layout as a final field. The subclass
 * constructor assigns it once, from its slot array.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/** Binding base for the live video player. */
public abstract class ActivityPlayLiveBinding extends ViewDataBinding {
  @NonNull
  public final StyledPlayerView videoPlayer;

  public ActivityPlayLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }
}
