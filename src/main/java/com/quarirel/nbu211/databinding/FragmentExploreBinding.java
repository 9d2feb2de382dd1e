package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;

/** Binding base for fragment_explore; keeps the views ExploreFragment reads, as its letters. */
public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView d;

  @NonNull
  public final RecyclerView e;

  @NonNull
  public final ImageView b;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final ImageView c;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final TextView a;

  @NonNull
  public final SegmentTabLayout i;

  public FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView abroadList, RecyclerView homeList, ImageView landImage, LinearLayout landLayout,
      ImageView moonImage, LinearLayout moonLayout, LinearLayout searchLayout, TextView searchText,
      SegmentTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = abroadList;
    this.e = homeList;
    this.b = landImage;
    this.f = landLayout;
    this.c = moonImage;
    this.g = moonLayout;
    this.h = searchLayout;
    this.a = searchText;
    this.i = tabLayout;
  }
}
