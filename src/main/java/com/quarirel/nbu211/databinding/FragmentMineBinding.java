/*
 * Holds ten views of one layout as final fields, set once in the constructor: three LinearLayouts,
 * one ImageView and six TextViews.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for fragment_mine; keeps the views MineActivity reads. */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  /**
   * The only ImageView field in this binding.
   */
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView collectButton;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView vipButton;

  /**
   * Parameters are in alphabetical field order. With six TextView parameters, type checking cannot
   * catch two of them passed in swapped positions.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, ImageView avatarView, TextView collectButton,
      TextView introduceText, TextView moreButton, LinearLayout payLayout, TextView settingsButton,
      LinearLayout userInfoLayout, TextView userNameText, TextView vipButton) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.avatarView = avatarView;
    this.collectButton = collectButton;
    this.introduceText = introduceText;
    this.moreButton = moreButton;
    this.payLayout = payLayout;
    this.settingsButton = settingsButton;
    this.userInfoLayout = userInfoLayout;
    this.userNameText = userNameText;
    this.vipButton = vipButton;
  }
}
