/*
 * Holds the views of the tools screen layout as final public fields, filled once by a subclass
 * constructor. The constructor takes the views under their layout names, in ASCII order of those
 * names, and stores them under the field names declared here. The fields are declared in the same
 * order as the parameters that fill them. Going by those names, they cover three tabs, each with a
 * title, an indicator View and content panels; a search input with its result RecyclerView; back
 * and search controls; a set of tool buttons; and an ad container.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base for toolasactivity_new; keeps the views ToolsActivity reads, under its names. */
public abstract class ToolasactivityNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  /**
   * Declared as a plain View like the other two indicators, so only View methods apply to it
   * without a cast.
   */
  @NonNull
  public final View firstTabIndicator;

  @NonNull
  public final View secondTabIndicator;

  @NonNull
  public final View thirdTabIndicator;

  /**
   * An AppCompatEditText, the only editable view among the fields.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * The LinearLayout fields from here down to mapClicksButton, thirdTab among them, are filled
   * from the linClick parameters and linDtclick. Each field name differs from its parameter, so
   * the assignment lines are the only record of which layout view each field holds.
   */
  @NonNull
  public final LinearLayout radNsButton;

  @NonNull
  public final LinearLayout speedTestButton;

  @NonNull
  public final LinearLayout searchPlaceButton;

  @NonNull
  public final LinearLayout thirdTab;

  @NonNull
  public final LinearLayout horizontalButton;

  @NonNull
  public final LinearLayout satelliteButton;

  @NonNull
  public final LinearLayout compassButton;

  @NonNull
  public final LinearLayout measureSecondButton;

  @NonNull
  public final LinearLayout measureButton;

  @NonNull
  public final LinearLayout localMusicButton;

  @NonNull
  public final LinearLayout getPositionButton;

  @NonNull
  public final LinearLayout rulerButton;

  @NonNull
  public final LinearLayout northButton;

  @NonNull
  public final LinearLayout mapClicksButton;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final LinearLayout firstTabExtraContent;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final LinearLayout thirdTabContent;

  @NonNull
  public final LinearLayout thirdTabExtraContent;

  @NonNull
  public final LinearLayout firstTabContent;

  @NonNull
  public final LinearLayout firstTab;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView thirdTabTitle;

  @NonNull
  public final TextView secondTabTitle;

  @NonNull
  public final TextView firstTabTitle;

  /**
   * Parameters keep the layout's view names and arrive in ASCII order. The assignments below
   * rename them: for example, linClickkt becomes satelliteButton and linjx becomes firstTab. A
   * caller must pass the views in this parameter order, since nothing checks which view lands in
   * which field.
   */
  public ToolasactivityNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, View dot1, View dot2, View dot3, AppCompatEditText etAddress,
      ImageView ivClear, LinearLayout linClickGps, LinearLayout linClickcl, LinearLayout linClickfj,
      LinearLayout linClickgj, LinearLayout linClickkpy, LinearLayout linClickkt,
      LinearLayout linClicklp, LinearLayout linClickmj, LinearLayout linClickxl,
      LinearLayout linClickyy, LinearLayout linClickzb, LinearLayout linClickzc,
      LinearLayout linClickznz, LinearLayout linDtclick, LinearLayout linJjclick,
      LinearLayout linRootJj, LinearLayout linRootVisible, LinearLayout linRootgj,
      LinearLayout linRootgj2, LinearLayout linRootjx, LinearLayout linjx,
      RecyclerView recyclerViewTab, ImageView returnFinish, TextView tvSearchs, TextView tvgj,
      TextView tvjj, TextView tvjx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adLinearLayout;
    this.firstTabIndicator = dot1;
    this.secondTabIndicator = dot2;
    this.thirdTabIndicator = dot3;
    this.searchInput = etAddress;
    this.radNsButton = linClickGps;
    this.speedTestButton = linClickcl;
    this.searchPlaceButton = linClickfj;
    this.thirdTab = linClickgj;
    this.horizontalButton = linClickkpy;
    this.satelliteButton = linClickkt;
    this.compassButton = linClicklp;
    this.measureSecondButton = linClickmj;
    this.measureButton = linClickxl;
    this.localMusicButton = linClickyy;
    this.getPositionButton = linClickzb;
    this.rulerButton = linClickzc;
    this.northButton = linClickznz;
    this.mapClicksButton = linDtclick;
    this.secondTab = linJjclick;
    this.firstTabExtraContent = linRootJj;
    this.toolsLayout = linRootVisible;
    // The first and third tabs each get two panels: linRootjx and linRootJj for the first,
    // linRootgj and linRootgj2 for the third.
    this.thirdTabContent = linRootgj;
    this.thirdTabExtraContent = linRootgj2;
    this.firstTabContent = linRootjx;
    this.firstTab = linjx;
    this.searchResultList = recyclerViewTab;
    this.backButton = returnFinish;
    this.searchButton = tvSearchs;
    // The three titles take the last three parameters in reverse tab order: tvgj fills
    // thirdTabTitle and tvjx fills firstTabTitle.
    this.thirdTabTitle = tvgj;
    this.secondTabTitle = tvjj;
    this.firstTabTitle = tvjx;
  }
}
