/*
 * Holds typed references to seventeen views of a layout: two ImageView, three LinearLayout and
 * twelve TextView instances. The generated subclass resolves them from the inflated tree and
 * passes them to the constructor. The constructor assigns each view to a final field of the same
 * name, so other code reaches every view without a lookup.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for the account screen. */
public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutButton;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView agreementButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cancelAccountButton;

  @NonNull
  public final TextView feedbackButton;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView toolButton;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView vipButton;

  @NonNull
  public final TextView vipStatusText;

  /**
   * Parameters are in alphabetical name order, not slot order. With twelve TextView parameters,
   * two swapped arguments still compile, so the subclass call must be checked against this list
   * whenever a view is added or renamed.
   */
  public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutButton, LinearLayout adContainer, TextView agreementButton,
      ImageView avatarImage, ImageView backButton, TextView cancelAccountButton,
      TextView feedbackButton, TextView introduceText, TextView logoutButton,
      LinearLayout payLayout, TextView privacyButton, TextView shareButton, TextView toolButton,
      LinearLayout userInfoLayout, TextView userNameText, TextView vipButton,
      TextView vipStatusText) {
    // The super call must run before any final field is assigned. It records the binding
    // component, the root view and the observed field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutButton = aboutButton;
    this.adContainer = adContainer;
    this.agreementButton = agreementButton;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.cancelAccountButton = cancelAccountButton;
    this.feedbackButton = feedbackButton;
    this.introduceText = introduceText;
    this.logoutButton = logoutButton;
    this.payLayout = payLayout;
    this.privacyButton = privacyButton;
    this.shareButton = shareButton;
    this.toolButton = toolButton;
    this.userInfoLayout = userInfoLayout;
    this.userNameText = userNameText;
    this.vipButton = vipButton;
    this.vipStatusText = vipStatusText;
  }
}
