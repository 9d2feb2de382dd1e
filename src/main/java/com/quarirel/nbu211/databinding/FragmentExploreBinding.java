/*
 * Holds the explore screen's views as final, non-null fields: a search row with its text, land and
 * moon entries that each have an image, a SegmentTabLayout, and two RecyclerViews. The Impl
 * subclass locates them once in the inflated tree and passes them to the constructor, so none is
 * reassigned.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;

/** Binding base for fragment_explore; keeps the views ExploreFragment reads. */
public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView abroadList;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final ImageView landImage;

  @NonNull
  public final LinearLayout landLayout;

  @NonNull
  public final ImageView moonImage;

  @NonNull
  public final LinearLayout moonLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * Arguments are stored by position. abroadList and homeList are both RecyclerViews, so swapping
   * them compiles but binds each list to the other's field.
   */
  public FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView abroadList, RecyclerView homeList, ImageView landImage, LinearLayout landLayout,
      ImageView moonImage, LinearLayout moonLayout, LinearLayout searchLayout, TextView searchText,
      SegmentTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abroadList = abroadList;
    this.homeList = homeList;
    this.landImage = landImage;
    this.landLayout = landLayout;
    this.moonImage = moonImage;
    this.moonLayout = moonLayout;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.tabLayout = tabLayout;
  }
}
