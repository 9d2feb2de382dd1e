/*
 * Keeps five views of one layout as final typed fields. FragmentMainLiveBindingImpl supplies them
 * after casting them from mapped slots, and apart from the ViewDataBinding base this class has no
 * behaviour.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding base for fragment_main_live; keeps the views MainLiveFragment42 reads. */
public abstract class FragmentMainLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickTvzd;

  /**
   * mainRecyView and mainRecyViewRoot have different types, so swapping those two constructor
   * arguments would not compile.
   */
  @NonNull
  public final RecyclerView mainRecyView;

  @NonNull
  public final RelativeLayout mainRecyViewRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNotDate2;

  /**
   * Parameters follow alphabetical field order. clickTvzd and tvNotDate2 are both TextViews, so
   * their positions have to be kept right by hand.
   */
  public FragmentMainLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickTvzd, RecyclerView mainRecyView, RelativeLayout mainRecyViewRoot,
      SmartRefreshLayout refreshLayout, TextView tvNotDate2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTvzd = clickTvzd;
    this.mainRecyView = mainRecyView;
    this.mainRecyViewRoot = mainRecyViewRoot;
    this.refreshLayout = refreshLayout;
    this.tvNotDate2 = tvNotDate2;
  }
}
