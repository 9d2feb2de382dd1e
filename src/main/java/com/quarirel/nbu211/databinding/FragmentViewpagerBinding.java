/*
 * Gives typed access to the finish button of a pager screen on top of ViewDataBinding; its
 * subclass passes the button, pager and tab views into the constructor.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finishButton;

  public FragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClickFinish, ViewPager inkViewPager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishButton = imgClickFinish;
  }
}
