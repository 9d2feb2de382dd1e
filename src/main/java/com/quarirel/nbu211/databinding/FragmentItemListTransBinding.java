/*
 * Holds typed references to six views of one layout: a TextView, two RecyclerViews, a
 * SmartRefreshLayout, a LinearLayout and a RelativeLayout. FragmentItemListTransBindingImpl passes
 * them in, and they stay fixed once stored.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding base for fragment_item_list_trans; keeps the views DataLisFragment reads. */
public abstract class FragmentItemListTransBinding extends ViewDataBinding {
  @NonNull
  public final TextView etAddress;

  /**
   * recyclerView and recyclerViewTab share a type, so swapping them in a constructor call compiles
   * without error. The Impl passes slot 6 and slot 4 respectively.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  /**
   * The layout must declare exactly this SmartRefreshLayout class at this id, or the cast in the
   * subclass fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searLineclick;

  @NonNull
  public final RelativeLayout tabGwRelRoot;

  /**
   * Parameter order is alphabetical by field name and must match the subclass call exactly.
   */
  public FragmentItemListTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etAddress, RecyclerView recyclerView, RecyclerView recyclerViewTab,
      SmartRefreshLayout refreshLayout, LinearLayout searLineclick, RelativeLayout tabGwRelRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
    this.refreshLayout = refreshLayout;
    this.searLineclick = searLineclick;
    this.tabGwRelRoot = tabGwRelRoot;
  }
}
