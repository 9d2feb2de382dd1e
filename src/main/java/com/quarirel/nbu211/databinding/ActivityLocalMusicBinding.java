/*
 * Keeps final references to the local music list and the empty-state text, both set once by the
 * constructor from views a subclass passes in.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the local music list.
 */
public abstract class ActivityLocalMusicBinding extends ViewDataBinding {
  @NonNull
  public final ListView musicList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Subclasses pass the list before the empty-state text.
   */
  public ActivityLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView musicList,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicList = musicList;
    this.tvEmpty = tvEmpty;
  }
}
