/*
 * Holds the 42 views of the search layout as final public fields, set once by a subclass
 * constructor that finds them. The fields cover a top bar with back, city and relocate controls; a
 * search box with clear, search and cancel controls; a result list with an empty view; a weather
 * block; a city-near switch; twenty category TextViews; and an ad container. Constructor
 * parameters and fields are both in alphabetical order of name, so a subclass must pass the views
 * in that order rather than in layout order.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quarirel.nbu211.view.LoadMoreListView;

/** Binding base for fragment_search_4; keeps the views SearchActivityMain2 reads. */
public abstract class FragmentSearch4Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cancelSearch;

  /**
   * Twenty category TextViews follow, from categoryArcade to categoryTheater. Their order here is
   * alphabetical and has no tie to their order in the layout or to their binding slots.
   */
  @NonNull
  public final TextView categoryArcade;

  @NonNull
  public final TextView categoryBar;

  @NonNull
  public final TextView categoryBeauty;

  @NonNull
  public final TextView categoryCinema;

  @NonNull
  public final TextView categoryDrinks;

  @NonNull
  public final TextView categoryFamily;

  @NonNull
  public final TextView categoryFood;

  @NonNull
  public final TextView categoryGame;

  @NonNull
  public final TextView categoryGasStation;

  @NonNull
  public final TextView categoryHairSalon;

  @NonNull
  public final TextView categoryKids;

  @NonNull
  public final TextView categoryKtv;

  @NonNull
  public final TextView categoryMall;

  @NonNull
  public final TextView categoryNovelty;

  @NonNull
  public final TextView categoryOnlineGame;

  @NonNull
  public final TextView categorySauna;

  @NonNull
  public final TextView categoryShopping;

  @NonNull
  public final TextView categoryShow;

  @NonNull
  public final TextView categorySnack;

  @NonNull
  public final TextView categoryTheater;

  @NonNull
  public final LinearLayout cityNearSwitch;

  @NonNull
  public final ImageView clearButton;

  /**
   * Declared as a TextView despite its name, so only TextView members are available on it without
   * a cast.
   */
  @NonNull
  public final TextView emptyLayout;

  /**
   * The only EditText among the fields.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCityNear;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout mainTopLayout;

  @NonNull
  public final TextView relocate;

  @NonNull
  public final LinearLayout resultLayout;

  /**
   * A LoadMoreListView from this app's own view package rather than a platform list, so the
   * subclass cast depends on that class being on the layout.
   */
  @NonNull
  public final LoadMoreListView resultListView;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView searchEntry;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView selectCity;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvWeatherInfo;

  @NonNull
  public final TextView tvWeatherTemperature;

  @NonNull
  public final TextView tvWeatherTime;

  @NonNull
  public final LinearLayout weatherLayout;

  public FragmentSearch4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, ImageView backButton, TextView cancelSearch,
      TextView categoryArcade, TextView categoryBar, TextView categoryBeauty,
      TextView categoryCinema, TextView categoryDrinks, TextView categoryFamily,
      TextView categoryFood, TextView categoryGame, TextView categoryGasStation,
      TextView categoryHairSalon, TextView categoryKids, TextView categoryKtv,
      TextView categoryMall, TextView categoryNovelty, TextView categoryOnlineGame,
      TextView categorySauna, TextView categoryShopping, TextView categoryShow,
      TextView categorySnack, TextView categoryTheater, LinearLayout cityNearSwitch,
      ImageView clearButton, TextView emptyLayout, EditText etSearch, ImageView ivCityNear,
      LinearLayout mainLayout, LinearLayout mainTopLayout, TextView relocate,
      LinearLayout resultLayout, LoadMoreListView resultListView, TextView searchButton,
      TextView searchEntry, LinearLayout searchLayout, TextView selectCity, TextView tvCity,
      TextView tvWeatherInfo, TextView tvWeatherTemperature, TextView tvWeatherTime,
      LinearLayout weatherLayout) {
    // The super call runs first, so ViewDataBinding is fully constructed before any of the view
    // fields below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies the parameter of the same name. Because the fields are final, using a
    // different view means creating a new binding.
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.cancelSearch = cancelSearch;
    this.categoryArcade = categoryArcade;
    this.categoryBar = categoryBar;
    this.categoryBeauty = categoryBeauty;
    this.categoryCinema = categoryCinema;
    this.categoryDrinks = categoryDrinks;
    this.categoryFamily = categoryFamily;
    this.categoryFood = categoryFood;
    this.categoryGame = categoryGame;
    this.categoryGasStation = categoryGasStation;
    this.categoryHairSalon = categoryHairSalon;
    this.categoryKids = categoryKids;
    this.categoryKtv = categoryKtv;
    this.categoryMall = categoryMall;
    this.categoryNovelty = categoryNovelty;
    this.categoryOnlineGame = categoryOnlineGame;
    this.categorySauna = categorySauna;
    this.categoryShopping = categoryShopping;
    this.categoryShow = categoryShow;
    this.categorySnack = categorySnack;
    this.categoryTheater = categoryTheater;
    this.cityNearSwitch = cityNearSwitch;
    this.clearButton = clearButton;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivCityNear = ivCityNear;
    this.mainLayout = mainLayout;
    this.mainTopLayout = mainTopLayout;
    this.relocate = relocate;
    this.resultLayout = resultLayout;
    this.resultListView = resultListView;
    this.searchButton = searchButton;
    this.searchEntry = searchEntry;
    this.searchLayout = searchLayout;
    this.selectCity = selectCity;
    this.tvCity = tvCity;
    this.tvWeatherInfo = tvWeatherInfo;
    this.tvWeatherTemperature = tvWeatherTemperature;
    this.tvWeatherTime = tvWeatherTime;
    this.weatherLayout = weatherLayout;
  }
}
