/*
 * Declares typed references to nine views of a layout: a ViewPager2, a LinearLayout container, a
 * MusicProgressView, one ImageView and five TextView instances. The generated subclass extracts
 * them from the inflated tree and passes them in once, and each lands in a final field of the same
 * name.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quarirel.nbu211.view.MusicProgressView;

/** Binding base for the main screen with its music bar. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivLocalMusic;

  @NonNull
  public final TextView ivMusicClose;

  @NonNull
  public final TextView ivMusicNext;

  @NonNull
  public final ImageView ivMusicPlay;

  @NonNull
  public final TextView ivMusicPrevious;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final MusicProgressView progressView;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical order by name. Five of them share the TextView type, so a swap
   * in the subclass call compiles yet binds each field to the other view.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivLocalMusic, TextView ivMusicClose, TextView ivMusicNext, ImageView ivMusicPlay,
      TextView ivMusicPrevious, LinearLayout musicLayout, MusicProgressView progressView,
      TextView tvMusicName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocalMusic = ivLocalMusic;
    this.ivMusicClose = ivMusicClose;
    this.ivMusicNext = ivMusicNext;
    this.ivMusicPlay = ivMusicPlay;
    this.ivMusicPrevious = ivMusicPrevious;
    this.musicLayout = musicLayout;
    this.progressView = progressView;
    this.tvMusicName = tvMusicName;
    this.viewPager = viewPager;
  }
}
