/*
 * Holds two views, a LinearLayout and a RecyclerView, which FragmentMapDownloadBindingImpl passes
 * in and which are stored once as final fields.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base for fragment_map_download; keeps the views MapDownloadFragment reads. */
public abstract class FragmentMapDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments come as firstLayout then recyclerView; the subclass reads slots 2 and 1 for them.
   */
  public FragmentMapDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.recyclerView = recyclerView;
  }
}
