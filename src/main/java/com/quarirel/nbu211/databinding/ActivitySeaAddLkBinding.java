/*
 * Gives typed, final access to the keyword search layout: the keyword input, a search text view,
 * an empty-state text view, a SmartRefreshLayout and the RecyclerView it holds. The subclass
 * constructor passes each view in already cast from its slot array.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the scenic-spot keyword search.
 */
public abstract class ActivitySeaAddLkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  public ActivitySeaAddLkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvEmpty,
      TextView tvSearch) {
    // ViewDataBinding records the root and field count first. The five views are then stored as
    // given, in alphabetical parameter order rather than slot order.
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }
}
