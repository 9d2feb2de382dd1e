/*
 * Exposes the one ViewPager2 of the view-pager screen as a final field on a ViewDataBinding. The
 * field is assigned once by the constructor that ActivityViewpagerBindingImpl calls with the pager
 * it found.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Binding base for activity_viewpager; keeps the views ViewPagerActivity reads. */
public abstract class ActivityViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
