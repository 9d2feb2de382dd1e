/*
 * Runs an Android screen for finding places of interest with the AMap search library, either by
 * keyword in a chosen city or within 20 km of the device's location, and shows live weather for
 * the current city. Category taps, a keyword from the launch intent, the keyboard action, the
 * search button and history taps all put text in the search box and call search, which reads the
 * box and starts an async PoiSearch; onPoiSearched turns each PoiItem into a PoiBean and fills the
 * adapter, replacing page 1 and appending later pages. For a city containing "台湾", SearchUtils
 * runs the search instead and its callback is posted to the UI thread. mCity, pageIndex and query
 * are shared by these paths, and each place that sets mCity also starts a weather search.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import lib.device.info.DeviceInfoHelper;
import com.quarirel.nbu211.ui.adapter.PoiResultAdapter;
import com.quarirel.nbu211.ui.adapter.SearchHistoryAdapter;
import com.quarirel.nbu211.util.SearchStatistics;
import com.quarirel.nbu211.util.SearchUtils;
import lib.common.base.util.ToastUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.FragmentSearch4Binding;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.entity.TypePoi;
import com.quarirel.nbu211.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 附近搜索
 */
public class SearchActivityMain2 extends BaseActivity<FragmentSearch4Binding> implements
        LoadMoreListView.OnLoadMoreListener, PoiSearch.OnPoiSearchListener,
        PoiResultAdapter.OnSelectPoiListener, SearchHistoryAdapter.OnSearchHistoryListener, WeatherSearch.OnWeatherSearchListener {

    /**
     * Set from the app's cached location at start, by the relocate button, or by the address
     * picker (city name, else province name); used as the search city, the weather city, and to
     * choose the SearchUtils path.
     */
    private String mCity;       //城市
    private String poiName;     //搜索关键字
    private PoiResultAdapter mResultAdapter;    //搜索适配器
    private List<PoiBean> list;

    /**
     * search resets this to 1 for every new search and onLoadMore adds one before each further
     * page; onPoiSearched replaces the list when it is 1 and appends when it is larger.
     */
    private int pageIndex = 0;      //默认0,点击搜索的时候1

    /**
     * Latest query sent; onPoiSearched compares each result's query with it and ignores results of
     * searches that were replaced.
     */
    private PoiSearch.Query query;
    public PoiSearch poiSearch;
    public PoiResult poiResult; // poi返回的结果
    private List<PoiItem> poiItems;// poi数据
    private SearchHistoryAdapter searchHistoryAdapter;

    private  int flagJd =0,flagCx=0,flagGw=0,flagYh=0,flagZs=0,flagSh=0,flagYl=0,flagMs=0;
    public WeatherSearchQuery weatherQuery;
    public WeatherSearch weatherSearch;
    /**
     * Incremented only by isExitClearEdittext, once for each non-empty box it clears.
     */
    public int clearCount;
    /**
     * When true, search uses the device location's city and a 20000 m bound around the device
     * coordinates instead of mCity.
     */
    private boolean mFlagCityNear = false;      //是否开启市内搜索

    /**
     * Passes the keyword under "str"; initData reads that extra and, if it is not empty, opens the
     * search layout and searches it at once.
     */
    public static void startAc(Context context, String keyword) {
        Intent intent = new Intent(context, SearchActivityMain2.class);
        intent.putExtra("str", keyword);
        context.startActivity(intent);
    }

    /**
     * Same as the one-argument form, plus an int under the "flag" key.
     */
    public static void startAc(Context context, String keyword, int flag) {
        Intent intent = new Intent(context, SearchActivityMain2.class);
        intent.putExtra("str", keyword);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    /**
     * Same as the one-argument form, plus a boolean under the "str2" key.
     */
    public static void startAc(Context context, String keyword, boolean flag) {
        Intent intent = new Intent(context, SearchActivityMain2.class);
        intent.putExtra("str", keyword);
        intent.putExtra("str2", flag);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_search_4;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        initData();
    }

    /**
     * Wires every click and text listener, sets the city from location, and builds the adapter
     * before the launch keyword is searched, so results from that first search always find
     * mResultAdapter in place.
     */
    public void initData() {
        poiName = getIntent().getStringExtra("str");

        //美食
        viewBinding.categoryFood.setOnClickListener(this::clickFoodCategory);

        //电影
        viewBinding.categoryCinema.setOnClickListener(this::clickCinemaCategory);

        //饮品
        viewBinding.categoryDrinks.setOnClickListener(this::clickDrinksCategory);

        //演出
        viewBinding.categoryShow.setOnClickListener(this::clickShowCategory);

        //小吃
        viewBinding.categorySnack.setOnClickListener(this::clickSnackCategory);

        //加油站
        viewBinding.categoryGasStation.setOnClickListener(this::clickGasStationCategory);

        //汗蒸
        viewBinding.categorySauna.setOnClickListener(this::clickSaunaCategory);

        //亲子
        viewBinding.categoryKids.setOnClickListener(this::clickKidsCategory);

        //游戏
        viewBinding.categoryOnlineGame.setOnClickListener(this::clickOnlineGameCategory);

        //购物
        viewBinding.categoryMall.setOnClickListener(this::clickMallCategory);

        //美发
        viewBinding.categoryHairSalon.setOnClickListener(this::clickHairSalonCategory);

        //ktv
        viewBinding.categoryKtv.setOnClickListener(this::clickKtvCategory);

        //亲子
        viewBinding.categoryFamily.setOnClickListener(this::clickFamilyCategory);

        //剧场
        viewBinding.categoryTheater.setOnClickListener(this::clickTheaterCategory);

        //美容
        viewBinding.categoryBeauty.setOnClickListener(this::clickBeautyCategory);

        //酒吧
        viewBinding.categoryBar.setOnClickListener(this::clickBarCategory);

        //电玩
        viewBinding.categoryArcade.setOnClickListener(this::clickArcadeCategory);

        //游戏
        viewBinding.categoryGame.setOnClickListener(this::clickGameCategory);

        //新奇体验
        viewBinding.categoryNovelty.setOnClickListener(this::clickNoveltyCategory);

        //购物
        viewBinding.categoryShopping.setOnClickListener(this::clickShoppingCategory);

        //重新定位
        viewBinding.relocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(SearchActivityMain2.this, "定位成功");
                // Re-reads the city from the application's cached location; the toast is shown
                // before reading and does not depend on what comes back.
                mCity = MyApplication.getInstance().getLocation().getCity();
                viewBinding.tvCity.setText(mCity);
                weatherSearch();
            }
        });

        //选择城市
        viewBinding.selectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressPicker picker = new AddressPicker(SearchActivityMain2.this);
                picker.setAddressMode(1);
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        // A non-empty city name wins, else the province name is used; if both are
                        // missing or empty, mCity keeps its old value and no weather search
                        // starts.
                        if (city != null && !TextUtils.isEmpty(city.getName())) {
                            mCity = city.getName();
                            viewBinding.tvCity.setText(mCity);
                            weatherSearch();
                        } else if (province != null && !TextUtils.isEmpty(province.getName())) {
                            mCity = province.getName();
                            viewBinding.tvCity.setText(mCity);
                            weatherSearch();
                        }
                    }
                });
                picker.show();
            }
        });


        //返回上一页
        viewBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //开启关闭市内搜索
        viewBinding.cityNearSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only changes how the next search is built; it does not re-run the current
                // search.
                mFlagCityNear = !mFlagCityNear;
                viewBinding.ivCityNear.setImageResource(mFlagCityNear ? R.mipmap.check_s_new : R.mipmap.check_n_new);
            }
        });

        //点击搜索
        viewBinding.searchEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the main layout and shows the search layout, then focuses the box and
                // opens the soft keyboard.
                showMainLayout(false);
                viewBinding.etSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });

        //设置城市
        if (!TextUtils.isEmpty(MyApplication.getInstance().getLocation().getCity())) {
            mCity = MyApplication.getInstance().getLocation().getCity();
            viewBinding.tvCity.setText(mCity);
            weatherSearch();
        }

        // The adapter exists before any search, so onPoiSearched and updateResultList can later
        // set or append its data.
        mResultAdapter = new PoiResultAdapter(this, list);
        mResultAdapter.setOnSelectPoiListener(this);
        viewBinding.resultListView.setAdapter(mResultAdapter);
        viewBinding.resultListView.setOnLoadMoreListener(this);
        // Loading more stays off until onPoiSearched receives a non-empty page.
        viewBinding.resultListView.setCanLoad(false);        //默认

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box has text, e.g. typing one
                // character shows it and deleting it hides it again.
                if (s.length() > 0) {
                    viewBinding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.clearButton.setVisibility(View.GONE);
                }
            }
        });

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        viewBinding.searchButton.setOnClickListener(this::clickSearchButton);

        viewBinding.clearButton.setOnClickListener(this::onClearTextClick);

        // Runs only after the adapter and listeners above are set, so a keyword passed by startAc
        // is searched as soon as the screen opens.
        if (!TextUtils.isEmpty(poiName)) {
            viewBinding.etSearch.setText(poiName);
            searchFor(poiName);
            DeviceInfoHelper.hideKeyboard(viewBinding.etSearch, this);
        }

        // Returning to the main layout also empties the box and hides the result and empty views.
        viewBinding.cancelSearch.setOnClickListener(this::onBackToMainClick);
    }

    private void clickBeautyCategory(View v) {
        toSearch("美容");
    }

    private void clickBarCategory(View v) {
        toSearch("酒吧");
    }

    private void clickArcadeCategory(View v) {
        toSearch("电玩");
    }

    private void clickGameCategory(View v) {
        toSearch("游戏");
    }

    private void clickNoveltyCategory(View v) {
        toSearch("新奇体验");
    }

    private void clickShoppingCategory(View v) {
        toSearch("购物");
    }

    /**
     * Some categories share a keyword: mall and shopping both search "购物", kids and family both
     * "亲子", game and online game both "游戏".
     */
    private void clickMallCategory(View v) {
        toSearch("购物");
    }

    private void clickHairSalonCategory(View v) {
        toSearch("美发");
    }

    private void clickKtvCategory(View v) {
        toSearch("KTV");
    }

    private void clickFamilyCategory(View v) {
        toSearch("亲子");
    }

    private void clickTheaterCategory(View v) {
        toSearch("剧场");
    }

    private void clickFoodCategory(View v) {
        toSearch("美食");
    }

    private void clickCinemaCategory(View v) {
        toSearch("电影");
    }

    private void clickDrinksCategory(View v) {
        toSearch("饮品");
    }

    private void clickShowCategory(View v) {
        toSearch("演出");
    }

    private void clickSnackCategory(View v) {
        toSearch("小吃");
    }

    private void clickGasStationCategory(View v) {
        toSearch("加油站");
    }

    private void clickSaunaCategory(View v) {
        toSearch("汗蒸");
    }

    private void clickKidsCategory(View v) {
        toSearch("亲子");
    }

    private void clickOnlineGameCategory(View v) {
        toSearch("游戏");
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles the IME done action or an Enter key; event is null for many IME actions, so it
        // is checked before reading the key code. Returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //隐藏键盘
            DeviceInfoHelper.hideKeyboard(viewBinding.etSearch, this);
            //搜索POI
            search(false, mCity);
            return true;
        }
        return false;
    }

    private void clickSearchButton(View v) {
        DeviceInfoHelper.hideKeyboard(viewBinding.etSearch, this);
        // Always a fresh search from page 1 with whatever is in the box.
        search(false, mCity);
    }

    private void onClearTextClick(View v) {
        viewBinding.etSearch.setText("");
    }

    private void onBackToMainClick(View v) {
        DeviceInfoHelper.hideKeyboard(viewBinding.etSearch, this);
        showMainLayout(true);
    }

    /**
     * Shared path for the category taps; an empty keyword does nothing.
     */
    private void toSearch(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            viewBinding.etSearch.setText(keyword);
            searchFor(keyword);
            DeviceInfoHelper.hideKeyboard(viewBinding.etSearch, this);
        }
    }

    /**
     * 清空输入框
     *
     * @return true 输入框原有内容并已清空
     */
    private boolean isExitClearEdittext() {
        // Clearing hides the results and the empty layout by passing state 2, and counts the clear
        // in clearCount.
        if (viewBinding.etSearch.getText() != null
                && !TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            viewBinding.etSearch.setText("");
            viewBinding.clearButton.setVisibility(View.GONE);
            showViewResult(2);
            clearCount++;
            return true;
        }
        return false;
    }

    /**
     * 查询主布局是否隐藏
     *
     * @return true 主布局已隐藏
     */
    public boolean isShowLayouts() {
        // True means the search layout is showing, since showMainLayout hides the main layout
        // exactly when it shows the search layout.
        return viewBinding.mainLayout.getVisibility() == View.GONE;
    }

    /**
     * 是否显示主界面
     *
     * @param isShow true 显示
     */
    public void showMainLayout(boolean isShow) {
        // Showing the main layout also empties the search box and resets result views. Showing the
        // search layout leaves the text as is, so searchFor must set the text after this
        // call.
        viewBinding.mainLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBinding.mainTopLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            viewBinding.etSearch.setText("");
            showViewResult(2);
        }
        viewBinding.searchLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        // The main layout gets a light status-bar font and the search layout a dark one, each with
        // its own status-bar color.
        if (isShow) {
            ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
                    .statusBarColor(R.color.c0066cc).fitsSystemWindows(true)
                    .navigationBarEnable(false).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.color_bgf8)
                    .navigationBarEnable(false).fitsSystemWindows(true).init();
        }
    }

    /**
     * 根据数量来判断显示状态
     *
     * @param state 1:结果页，0:无结果，2:默认（搜索页）
     */
    private void showViewResult(int state) {
        // Only state 1 shows the result list and only state 0 shows the empty layout; any other
        // value, such as 2, hides both.
        viewBinding.resultLayout.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        viewBinding.emptyLayout.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 执行搜索
     */
    private void search(boolean isNextPage, String city) {
        // A next-page call keeps the pageIndex that onLoadMore already raised; any other call
        // starts again at page 1.
        if (!isNextPage) {
            pageIndex = 1;
        }
        // The keyword comes from the box, not from an argument, so every caller must set the box
        // text before calling.
        String keyword = viewBinding.etSearch.getText().toString();
        // An empty box stops here with a toast, after pageIndex was already reset, and nothing is
        // recorded in SearchStatistics.
        if (keyword.isEmpty()) {
            ToastUtils.show(this, "请输入关键字");
            return;
        }

        if (!TextUtils.isEmpty(mCity)) {
            // This path ignores the near switch and paging, and its return skips the
            // SearchStatistics record below; results come back through postResultList.
            if (mCity.contains("台湾")) {
                SearchUtils.searchPoi(this, viewBinding.etSearch.getText().toString(), mCity, datas -> postResultList(datas));
                return;
            }
        }

        try {
            if (mFlagCityNear) {
                // Near mode searches the device location's city, not mCity, and limits results to
                // a 20000 m radius around the device's latitude and longitude.
                query = new PoiSearch.Query(keyword, "", MyApplication.getInstance().getLocation().getCity());
                query.setPageSize(20);// 设置每页最多返回多少条poiitem
                query.setPageNum(pageIndex);// 设置查询页码
                poiSearch = new PoiSearch(this, query);
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(
                        MyApplication.getInstance().getLocation().getLatitude(), MyApplication.getInstance().getLocation().getLongitude()), 20000, true));
                poiSearch.searchPOIAsyn();// 异步搜索
            } else {
                // Until location or the picker has set mCity there is no city to search in, so
                // the user is asked to pick one.
                if (TextUtils.isEmpty(mCity)) {
                    ToastUtils.show(this, "请选择城市");
                    return;
                }
                // The full Macau region name is replaced with the short form before it is sent as
                // the city, e.g. "澳门特别行政区" becomes "澳门".
                query = new PoiSearch.Query(keyword, "", mCity.replace("澳门特别行政区", "澳门"));// 第一个参数表示查询关键字，第二个参数表示poi搜索类型，第三个参数表示城市名
                query.setPageSize(20);// 设置每页最多返回多少条poiitem
                query.setPageNum(pageIndex);// 设置查询页码
                poiSearch = new PoiSearch(this, query);
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();// 异步搜索
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Recorded for every search that reaches this point, including load-more pages, since
        // those also call search.
        SearchStatistics.recordKeyword(keyword);
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        try {
            // Ends the list's loading state first, whatever the outcome of the search.
            viewBinding.resultListView.loadComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                if (result != null && result.getQuery() != null) {// 搜索poi的结果
                    // If a newer search has replaced query, this result does not match and is
                    // dropped without touching the list or views.
                    if (result.getQuery().equals(query)) {// 是否是同一条
                        poiResult = result;
                        poiItems = poiResult.getPois();// 取得当前页的poiitem数据
                        poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有搜索关键字相关的城市信息
                        if (poiItems != null && poiItems.size() > 0) {
                            list = new ArrayList<>();
                            for (PoiItem poiItem : poiItems) {
                                // Only type codes starting with "150" that have a description are
                                // examined further: a description containing "地铁站" gives
                                // SUBWAY_STATION, one containing "公交车站" gives BUS_STATION, and
                                // every other item is POINT.
                                String typeCode = poiItem.getTypeCode();
                                String typeDes = poiItem.getTypeDes();
                                PoiBean item = new PoiBean();

                                item.setCity(poiItem.getCityName());

                                item.setUid(poiItem.getPoiId());
                                item.setName(poiItem.getTitle());
                                item.setAddress(poiItem.getSnippet());
                                item.setInfo(poiItem.getTel());
                                item.setLatitude(poiItem.getLatLonPoint().getLatitude());
                                item.setLongitude(poiItem.getLatLonPoint().getLongitude());

                                //设置POI类型
                                if (TextUtils.isEmpty(typeCode) || !typeCode.startsWith("150")
                                        || TextUtils.isEmpty(typeDes)) {
                                    item.setTypePoi(TypePoi.POINT);
                                } else if (typeDes.contains("地铁站")) {
                                    item.setTypePoi(TypePoi.SUBWAY_STATION);
                                } else if (typeDes.contains("公交车站")) {
                                    item.setTypePoi(TypePoi.BUS_STATION);
                                } else {
                                    item.setTypePoi(TypePoi.POINT);
                                }
                                list.add(item);
                            }

                            // A non-empty page allows the list to ask for the next page.
                            viewBinding.resultListView.setCanLoad(true);
                            // Page 1 replaces the data and scrolls to the top; later pages append,
                            // e.g. after pages 1 and 2 with 20 items each the adapter holds 40.
                            if (1 == pageIndex) {
                                try {
                                    mResultAdapter.setKeyword(viewBinding.etSearch.getText().toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mResultAdapter.setData(list);
                                mResultAdapter.notifyDataSetChanged();
                                viewBinding.resultListView.setSelection(0);
                            } else if (1 < pageIndex) {
                                try {
                                    mResultAdapter.setKeyword(viewBinding.etSearch.getText().toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mResultAdapter.appendData(list);
                                mResultAdapter.notifyDataSetChanged();
                            }
                            // Uses the adapter's total count, not this page's size, to choose
                            // between the result and empty views.
                            if (mResultAdapter.getCount() > 0) {
                                showViewResult(1);
                            } else {
                                showViewResult(0);
                            }
                        } else {
                            // An empty page stops further loading; the empty view replaces the
                            // list only on page 1, so earlier pages stay visible when a later page
                            // comes back empty.
                            viewBinding.resultListView.setCanLoad(false);
                            if (1 == pageIndex) {
                                showViewResult(0);
                            }
                        }
                    }
                } else {
                    // A success code with no result or no query is shown as no results, the same
                    // as a failed search below.
                    viewBinding.resultListView.setCanLoad(false);
                    showViewResult(0);
                }
            } else {
                viewBinding.resultListView.setCanLoad(false);
                showViewResult(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回结果列表
     */
    private void postResultList(List datas) {
        // Does nothing if the adapter has not been built yet.
        if (mResultAdapter == null) {
            return;
        }
        // Moves the adapter and view updates onto the main thread before touching views.
        runOnUiThread(() -> updateResultList(datas));
    }

    /**
     * 设置结果列表
     */
    private void updateResultList(List datas) {
        // The SearchUtils path delivers all its results in one list, so loading more is turned
        // off.
        viewBinding.resultListView.setCanLoad(false);
        try {
            mResultAdapter.setKeyword(viewBinding.etSearch.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mResultAdapter.setData(datas);
        mResultAdapter.notifyDataSetChanged();
        if (mResultAdapter.getCount() > 0) {
            showViewResult(1);
        } else {
            showViewResult(0);
        }
    }

    public void setPoiStart(PoiBean poiBean) {

    }

    @Override
    public void setPoiEnd(PoiBean poiBean) {
        // 跳转到POI详情页面
        PoiSearchDetailsActivity.startAc(this, poiBean);
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        // The weather layout is shown only for a success code with a live result and is hidden
        // otherwise; e.g. a temperature of 25 and humidity of 60 give "气温：25°     湿度：60%".
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                viewBinding.tvWeatherTime.setText(weatherlive.getReportTime() + "发布");
                viewBinding.tvWeatherTemperature.setText("气温：" + weatherlive.getTemperature() + "°" + "     湿度：" + weatherlive.getHumidity() + "%");
                viewBinding.tvWeatherInfo.setText(weatherlive.getWeather() + "     " + weatherlive.getWindDirection() + "风     " + weatherlive.getWindPower() + "级");
                viewBinding.weatherLayout.setVisibility(View.VISIBLE);
            } else {
                viewBinding.weatherLayout.setVisibility(View.GONE);
            }
        } else {
            viewBinding.weatherLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int rCode) {
    }

    /**
     * 天气查询
     */
    private void weatherSearch() {
        try {
            // Asks for live weather (not forecast) for the current mCity; the answer arrives in
            // onWeatherLiveSearched.
            weatherQuery = new WeatherSearchQuery(mCity, WeatherSearchQuery.WEATHER_TYPE_LIVE);
            weatherSearch = new WeatherSearch(this);
            weatherSearch.setOnWeatherSearchListener(this);
            weatherSearch.setQuery(weatherQuery);
            weatherSearch.searchWeatherAsyn(); // 异步搜索
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除历史回调
     */
    public void onSearchHistoryDelete(String keyword) {
    }

    /**
     * 搜索记录列表的点击回调
     */
    @Override
    public void onSearchHistoryClick(String keyword) {
        // Puts the keyword in the box first because search reads the box; unlike searchFor, it
        // does not switch layouts.
        viewBinding.etSearch.setText(keyword);
        //隐藏键盘
        DeviceInfoHelper.hideKeyboard(viewBinding.etSearch, this);
        //搜索POI
        search(false, mCity);
    }

    /**
     * 显示搜索页并按关键字搜索
     **/
    private void searchFor(String keyword) {
        // The search layout is shown first, then the keyword is put in the box, and only then does
        // search read it.
        showMainLayout(false);

        viewBinding.etSearch.setText(keyword);
        //隐藏键盘
        DeviceInfoHelper.hideKeyboard(viewBinding.etSearch, this);
        //搜索POI
        search(false, mCity);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the ad in adContainer each time the screen resumes.
        adControl.showAd(viewBinding.adContainer, this);
    }

    /**
     * 加载下一页
     */
    @Override
    public void onLoadMore() {
        // Raises the page before the search so the next request asks for it, e.g. after page 1 the
        // next load asks for page 2 and its results are appended.
        pageIndex++;
        search(true, mCity);
    }

    @Override
    public void onPause() {
        super.onPause();
        //延迟1秒后恢复主界面
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                try {
                    if (!isFinishing()) {
                        showMainLayout(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.sendEmptyMessageDelayed(1, 1000);
    }
}
