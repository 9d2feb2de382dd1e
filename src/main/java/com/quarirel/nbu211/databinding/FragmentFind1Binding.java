package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base for fragment_find_1; keeps the views FindFragment1 reads, as its letters. */
public abstract class FragmentFind1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView q;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView l;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView z;

  @NonNull
  public final TextView o;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView n;

  public FragmentFind1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, TextView bankCategory, TextView bathCategory, TextView browseButton,
      TextView browseCount, LinearLayout browseEntry, TextView busStopCategory,
      TextView clinicCategory, TextView collectButton, TextView collectCount,
      LinearLayout collectEntry, RecyclerView collectList, TextView danceCategory,
      TextView emptyView, TextView hospitalCategory, TextView hotelCategory,
      LinearLayout listLayout, TextView mallCategory, TextView massageCategory, TextView mineButton,
      TextView parkCategory, TextView parkingCategory, TextView scenicCategory,
      TextView schoolCategory, TextView shoppingCategory, TextView sightCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = adContainer;
    this.y = bankCategory;
    this.r = bathCategory;
    this.d = browseButton;
    this.q = browseCount;
    this.j = browseEntry;
    this.m = busStopCategory;
    this.A = clinicCategory;
    this.e = collectButton;
    this.l = collectCount;
    this.k = collectEntry;
    this.g = collectList;
    this.w = danceCategory;
    this.f = emptyView;
    this.z = hospitalCategory;
    this.o = hotelCategory;
    this.c = listLayout;
    this.s = mallCategory;
    this.u = massageCategory;
    this.h = mineButton;
    this.v = parkCategory;
    this.i = parkingCategory;
    this.t = scenicCategory;
    this.x = schoolCategory;
    this.p = shoppingCategory;
    this.n = sightCategory;
  }
}
