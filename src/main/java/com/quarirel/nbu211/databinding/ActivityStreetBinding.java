/*
 * Exposes the views of the street screen as final fields on a ViewDataBinding: a search row, three
 * tabs that each have a container, a label and an indicator, and a ViewPager2. The Impl subclass
 * looks the views up once and hands them to the constructor. Because the fields are final, they
 * stay fixed for the life of the binding, and no expressions are bound to them.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Binding base for activity_street; keeps the views StreetFragment reads. */
public abstract class ActivityStreetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final View tabIndicator1;

  @NonNull
  public final View tabIndicator2;

  @NonNull
  public final View tabIndicator3;

  @NonNull
  public final LinearLayout tabItem1;

  @NonNull
  public final LinearLayout tabItem2;

  @NonNull
  public final LinearLayout tabItem3;

  @NonNull
  public final TextView tabText1;

  @NonNull
  public final TextView tabText2;

  @NonNull
  public final TextView tabText3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are matched by position, so swapping two arguments of the same type at the call
   * site, such as tabText1 and tabText2, would compile and wire the wrong tab.
   */
  public ActivityStreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchLayout, View tabIndicator1, View tabIndicator2, View tabIndicator3,
      LinearLayout tabItem1, LinearLayout tabItem2, LinearLayout tabItem3, TextView tabText1,
      TextView tabText2, TextView tabText3, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.tabIndicator1 = tabIndicator1;
    this.tabIndicator2 = tabIndicator2;
    this.tabIndicator3 = tabIndicator3;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
    this.tabText1 = tabText1;
    this.tabText2 = tabText2;
    this.tabText3 = tabText3;
    this.viewPager = viewPager;
  }
}
