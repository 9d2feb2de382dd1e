/*
 * Exposes the favourites layout's eleven views that carry ids as final fields.
 * ActivityCollectBindingImpl fills them once in its constructor from the views it found.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base for the favourites screen. */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final LinearLayout editBar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView manageButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAllButton;

  /**
   * Parameters run in alphabetical order of the field names, from adContainer to selectAllButton.
   * The layout numbers its ids in document order, so the subclass must reorder its slots to match.
   * Swapping two arguments of the same type still compiles but binds the wrong view.
   */
  public ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, TextView addButton, ImageView backButton, TextView cancelButton,
      TextView deleteButton, LinearLayout editBar, TextView emptyView, LinearLayout listLayout,
      TextView manageButton, RecyclerView recyclerView, TextView selectAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.addButton = addButton;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.editBar = editBar;
    this.emptyView = emptyView;
    this.listLayout = listLayout;
    this.manageButton = manageButton;
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllButton;
  }
}
