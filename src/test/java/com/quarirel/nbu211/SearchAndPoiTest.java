/*
 * Drives the search, POI details, favourites and map-click screens under Robolectric, starting
 * each activity with the Intent its caller would send and checking views, toasts, stored
 * preferences and the next started Intent. Helpers set a location fix, build PoiBean values, read
 * the AMap marker list by reflection and call its private toScreen to turn a coordinate into a
 * touch point. next and started each pop one Intent from getNextStartedActivity, so they must be
 * called in the order the screens launch. Shared state such as favourites, settings and the
 * application's location is carried from one step to the next within a test.
 */
package com.quarirel.nbu211;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.quarirel.nbu211.databinding.FragmentSearch4Binding;
import com.quarirel.nbu211.entity.ListCacheConfig;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.entity.SettingConfig;
import com.quarirel.nbu211.ui.CollectActivity;
import com.quarirel.nbu211.ui.MapClicksActivity;
import com.quarirel.nbu211.ui.PanoramaActivity;
import com.quarirel.nbu211.ui.PoiSearchDetailsActivity;
import com.quarirel.nbu211.ui.SearchActivityMain2;
import com.wencifang.jiejing.R;

import base.project.app.util.RouteHistoryStore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Nearby search, POI details, favourites and map-click street view, each started as its caller starts it. */
public class SearchAndPoiTest extends AppTest {
    /**
     * Application context used to build Intents, decode icon resources and read the search
     * statistics preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** A fix at this point, and the city the map screens store with it. */
    private static void located(double lat, double lng) {
        // locate gives the fix; the application's location bean then gets a city and the same
        // coordinates, because the search screen reports a missing city when that field is blank
        // (see the cityless case below).
        locate(lat, lng);
        PoiBean me = MyApplication.getInstance().getMyLocation();
        me.setCity("北京市");
        me.setLatitude(lat);
        me.setLongitude(lng);
    }

    /**
     * The address is the name plus a fixed suffix, which the details test then looks for among the
     * screen texts.
     */
    private static PoiBean poi(String name, double lat, double lng) {
        PoiBean p = new PoiBean();
        p.setName(name);
        p.setAddress(name + "地址");
        p.setLatitude(lat);
        p.setLongitude(lng);
        return p;
    }

    /**
     * Reads a private field declared directly on class c (getDeclaredField skips superclasses);
     * the cast to T is unchecked, so a wrong type fails where the caller uses it, and a reflective
     * failure becomes an AssertionError so the test fails instead of erroring.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, Class<?> c, String name) {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * AMap keeps its markers in a private field named markers, read here so tests can inspect
     * position and icon options.
     */
    private static List<Marker> markers(MapView v) {
        return field(v.getMap(), AMap.class, "markers");
    }

    /**
     * True only for exactly one marker whose latitude equals lat with ==, so callers pass the same
     * literal the marker was built from, and whose icon bitmap matches the decoded resource pixel
     * for pixel via Bitmap.sameAs.
     */
    private boolean only(MapView v, int icon, double lat) {
        List<Marker> m = markers(v);
        return m.size() == 1 && m.get(0).getOptions().getPosition().latitude == lat && m.get(0).getOptions().getIcon()
                .getBitmap(app.getResources()).sameAs(BitmapFactory.decodeResource(app.getResources(), icon));
    }

    /** A finger tap on the map just above this point (where an anchored marker sits). */
    private static void tapMap(MapView v, double lat, double lng) throws Exception {
        // toScreen is private on AMap, so it is called by reflection to get the screen point for a
        // coordinate.
        Method m = AMap.class.getDeclaredMethod("toScreen", LatLng.class);
        m.setAccessible(true);
        PointF p = (PointF) m.invoke(v.getMap(), new LatLng(lat, lng));
        long t = SystemClock.uptimeMillis();
        // Touching 2 px above the point lands on a marker anchored at its bottom edge; DOWN and UP
        // share x and y and are 50 ms apart, so the map sees a tap, not a drag.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 2, 0));
        idle();
    }

    /**
     * Pops the next started Intent, checks its target class, then builds and sets up that activity
     * with the same Intent; if nothing was started, i is null and the test throws.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /**
     * Same check as next, but only returns the PoiBean extra under key without launching the
     * screen.
     */
    private static PoiBean started(Activity from, Class<?> cls, String key) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i.getParcelableExtra(key);
    }

    /**
     * Copies every adapter item so counts and names can be asserted; each item is cast to PoiBean.
     */
    private static List<PoiBean> rows(ListView list) {
        List<PoiBean> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add((PoiBean) list.getAdapter().getItem(i));
        return out;
    }

    @Test
    public void searchFromFavouritesShowsWeatherAndOpensAResult() {
        // The favourites screen's add button opens search, which shows the city and weather for
        // this fix.
        located(39.9087, 116.3975);
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        tap(collect, "添加收藏");
        SearchActivityMain2 search = next(collect, SearchActivityMain2.class);
        idle();
        assertTrue(texts(search).contains("北京市"));
        assertTrue(texts(search).contains("晴     南风     ≤3级"));
        tap(search, "美食");
        FragmentSearch4Binding b = search.viewBinding;
        assertTrue(b.resultLayout.isShown());
        assertEquals(20, rows(b.resultListView).size());
        // Tapping a result row sends it as endPoi to the details screen, and the category tap
        // before it is counted once in the search_statistics preferences under the category label.
        tap(search, "全聚德(前门店)");
        assertEquals("东城区前门大街30号", started(search, PoiSearchDetailsActivity.class, "endPoi").getAddress());
        assertEquals(1, app.getSharedPreferences("search_statistics", 0).getInt("美食", 0));
    }

    @Test
    public void searchKeywordsEmptyResultsCityPickerAndCancel() {
        located(39.9087, 116.3975);
        // A str extra runs that keyword as soon as the screen starts, filling four rows.
        SearchActivityMain2 search = Robolectric.buildActivity(SearchActivityMain2.class,
                new Intent(app, SearchActivityMain2.class).putExtra("str", "烤鸭")).setup().get();
        idle();
        FragmentSearch4Binding b = search.viewBinding;
        assertEquals(4, rows(b.resultListView).size());
        // After clearing, an empty search only toasts and leaves the earlier four rows in place.
        b.clearButton.performClick();
        tap(search, "搜索");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(4, rows(b.resultListView).size());
        // IME_ACTION_DONE on the box runs the search, as the keyboard's done key would.
        b.etSearch.setText("火星基地");
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertTrue(texts(search).contains("暂无搜索结果"));
        assertFalse(b.resultLayout.isShown());
        tap(search, "取消");
        assertTrue(b.mainLayout.isShown());
        assertEquals("", b.etSearch.getText().toString());

        tap(search, "切换城市");
        // setValue changes the picker without calling its value-change listener, so the city
        // switch rests on what the dialog reads when its confirm button is tapped.
        findPicker(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setValue(2);
        tap(search, "确定");
        assertEquals("上海市", b.tvCity.getText().toString());
        assertTrue(texts(search).contains("多云     东南风     4级"));
        tap(search, "美食");
        assertEquals("南翔馒头店(豫园店)", rows(b.resultListView).get(0).getName());
        tap(search, "取消");
        tap(search, "重新定位");
        assertEquals("北京市", b.tvCity.getText().toString());

        // The city on the shared location bean is blanked before a new screen is built, so that
        // screen has no city and searching only toasts.
        MyApplication.getInstance().getMyLocation().setCity("");
        SearchActivityMain2 cityless = Robolectric.buildActivity(SearchActivityMain2.class).setup().get();
        cityless.viewBinding.etSearch.setText("烤鸭");
        cityless.viewBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first walk of the view tree returning the first NumberPicker found in pre-order, or
     * null when the tree has none; used on the dialog's decor view.
     */
    private static NumberPicker findPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = findPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    @Test
    public void searchPagesToTheEndRestartsAtTheTopAndBoundsNearMe() {
        // This fix is used again below as the centre of the 20 km distance check.
        located(39.75, 116.40);
        SearchActivityMain2 search = Robolectric.buildActivity(SearchActivityMain2.class,
                new Intent(app, SearchActivityMain2.class).putExtra("str", "美食")).setup().get();
        idle();
        ListView list = search.viewBinding.resultListView;
        assertEquals(20, rows(list).size());
        // Each pass selects the current last row; once a page is appended the last row is a new
        // one, so three passes reach the end of the 22 results.
        for (int i = 0; i < 3; i++) {
            list.setSelection(list.getAdapter().getCount() - 1);
            idle();
        }
        assertEquals(22, rows(list).size());
        // No footer is left once the last page is in, and the list has scrolled away from the top.
        assertEquals(0, list.getFooterViewsCount());
        assertTrue(list.getFirstVisiblePosition() > 0);
        // A new search replaces the rows with the first page and returns the list to position 0.
        tap(search, "搜索");
        assertEquals(20, rows(list).size());
        assertEquals(0, list.getFirstVisiblePosition());

        tap(search, "取消");
        // With this toggle on, the category search returns 15 rows, each checked to lie within
        // 20000 m of the fix.
        tap(search, "仅搜索本市");
        tap(search, "美食");
        assertEquals(15, rows(list).size());
        for (PoiBean p : rows(list)) {
            float[] d = new float[1];
            // distanceBetween writes the distance in metres into d[0]; the row name is the failure
            // message so a far row is identified.
            android.location.Location.distanceBetween(39.75, 116.40, p.getLatitude(), p.getLongitude(), d);
            assertTrue(p.getName(), d[0] <= 20000);
        }
    }

    @Test
    public void detailsShowThePlaceCollectNavigateAndOpenStreetView() throws Exception {
        located(39.95, 116.35);
        // GCJ-02 point more than 1 km from every panorama, whose BD-09 point lies 600 m from 天安门广场's.
        PoiBean poi = poi("天安门西", 39.9047, 116.3925);
        PoiSearchDetailsActivity d = Robolectric.buildActivity(PoiSearchDetailsActivity.class,
                new Intent(app, PoiSearchDetailsActivity.class).putExtra("endPoi", poi)).setup().get();
        idle();
        MapView map = d.viewBinding.mapView;
        // One marker with the position icon at the POI, and the camera centred on it at zoom 17.
        assertTrue(only(map, R.mipmap.position_imgs, 39.9047));
        assertEquals(39.9047, map.getMap().getCameraPosition().target.latitude, 1e-9);
        assertEquals(17, map.getMap().getCameraPosition().zoom, 0);
        assertTrue(texts(d).containsAll(List.of("天安门西", "天安门西地址", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString())));
        // Opening details records the place as the end of the latest route history entry.
        assertEquals("天安门西", RouteHistoryStore.getHistory().get(0).getNameEnd());

        // The first tap opens a confirm dialog, and confirming adds the POI to favourites list 0
        // and switches the icon.
        d.viewBinding.ivCollect.performClick();
        idle();
        tap(d, "确定");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ListCacheConfig.isContainerFavorite(poi, 0));
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the icon
        // state can be compared by id.
        assertEquals(R.mipmap.coll_img, shadowOf(d.viewBinding.ivCollect.getDrawable()).getCreatedFromResId());
        // The second tap removes the favourite directly, with no dialog, and restores the unfilled
        // icon.
        d.viewBinding.ivCollect.performClick();
        assertFalse(ListCacheConfig.isContainerFavorite(poi, 0));
        assertEquals(R.mipmap.coll_img_n, shadowOf(d.viewBinding.ivCollect.getDrawable()).getCreatedFromResId());

        tap(d, "导航");
        tap(d, "高德地图");
        assertEquals("未安装高德地图", ShadowToast.getTextOfLatestToast());

        // The street-view lookup finishes asynchronously; its result flag is polled before the
        // button is used.
        assertTrue(waitFor(() -> field(d, PoiSearchDetailsActivity.class, "mFlagHasJieJing")));
        tap(d, "街景");
        assertEquals(39.9047, started(d, PanoramaActivity.class, "poi").getLatitude(), 0);
        // Both the street-view button and a tap on the POI marker start PanoramaActivity with the
        // POI's exact latitude.
        tapMap(map, 39.9047, 116.3925);
        assertEquals(39.9047, started(d, PanoramaActivity.class, "poi").getLatitude(), 0);
    }

    @Test
    public void detailsWithoutStreetViewGpsTurnedOnLaterAndLocationAfterResume() throws Exception {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the screen starts with no marker and offers to open location settings.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<PoiSearchDetailsActivity> c = Robolectric.buildActivity(PoiSearchDetailsActivity.class,
                new Intent(app, PoiSearchDetailsActivity.class).putExtra("endPoi", poi("北京动物园", 39.939, 116.339))).setup();
        PoiSearchDetailsActivity d = c.get();
        idle();
        MapView map = d.viewBinding.mapView;
        assertTrue(markers(map).isEmpty());
        d.viewBinding.btnZoomIn.performClick();
        d.viewBinding.btnZoomOut.performClick();
        tap(d, "打开");
        // The settings Intent is kept because receiveResult matches the result to the request
        // started with that Intent.
        Intent settings = shadowOf(d).getNextStartedActivity();
        // The fix is set before the result is delivered, and after delivery the POI marker
        // appears.
        located(39.95, 116.35);
        shadowOf(d).receiveResult(settings, Activity.RESULT_OK, null);
        idle();
        assertTrue(only(map, R.mipmap.position_imgs, 39.939));

        tap(d, "街景");
        assertTrue(texts(d).contains("该位置暂无街景，请选择其他位置查看"));
        tap(d, "知道了");
        // Without street view, tapping the marker only toasts and starts no activity.
        tapMap(map, 39.939, 116.339);
        assertEquals("暂无街景", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(d).getNextStartedActivity());

        // After a pause and resume, a new fix followed by the locate button leaves a single
        // position marker at that fix.
        c.pause().resume();
        locate(39.96, 116.36);
        idle();
        tap(d, "定位");
        assertTrue(only(map, R.mipmap.position_imgs, 39.96));
    }

    @Test
    public void favouritesOpenManageAndDeleteSelected() {
        // Both favourites go into list 0, the list the favourites screen shows.
        ListCacheConfig.addFavorite(poi("故宫", 39.916, 116.397), 0);
        ListCacheConfig.addFavorite(poi("天坛", 39.882, 116.406), 0);
        CollectActivity c = Robolectric.buildActivity(CollectActivity.class, new Intent(app, CollectActivity.class)).setup().get();
        idle();
        assertTrue(texts(c).containsAll(List.of("故宫", "天坛")));
        locate(39.9, 116.4);
        tap(c, "故宫");
        assertEquals("故宫", started(c, PoiSearchDetailsActivity.class, "endPoi").getName());

        // In manage mode, deleting with nothing selected toasts; selecting one row and confirming
        // removes it from the screen and storage and leaves manage mode.
        tap(c, "管理");
        tap(c, "删除");
        tap(c, "确认");
        assertEquals("请选择要删除的地点数据", ShadowToast.getTextOfLatestToast());
        tap(c, "天坛");
        tap(c, "删除");
        tap(c, "确认");
        assertEquals(1, ListCacheConfig.getFavoriteList(0).size());
        assertFalse(texts(c).contains("天坛"));
        assertTrue(texts(c).contains("管理"));
        tap(c, "管理");
        tap(c, "取消");
        assertTrue(texts(c).containsAll(List.of("故宫", "管理")));
        // Select all then delete empties both the list and stored favourites, and the screen shows
        // its empty text.
        tap(c, "管理");
        tap(c, "全选");
        tap(c, "删除");
        tap(c, "确认");
        assertTrue(texts(c).contains("暂无收藏"));
        assertTrue(ListCacheConfig.getFavoriteList(0).isEmpty());

        // Here the add button only toasts and starts no activity.
        tap(c, "添加收藏");
        assertEquals("获取数据失败，请稍后再试~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(c).getNextStartedActivity());
    }

    @Test
    public void mapClickLooksUpStreetViewThereAndOpensIt() throws Exception {
        // The phone-state permission is granted before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        locate(40.03, 116.39);
        MapClicksActivity m = Robolectric.buildActivity(MapClicksActivity.class, new Intent(app, MapClicksActivity.class)).setup().get();
        MapView map = m.viewBinding.mapView;
        // The first marker sits at the fix with the no-street-view icon, so tapping it starts
        // nothing.
        assertTrue(waitFor(() -> only(map, R.mipmap.iconsjj_notimgs, 40.03)));
        tapMap(map, 40.03, 116.39);
        assertNull(shadowOf(m).getNextStartedActivity());
        // Four zoom-out taps leave the camera at zoom 13.
        for (int i = 0; i < 4; i++) tap(m, "-");
        assertEquals(13, map.getMap().getCameraPosition().zoom, 0);
        tapMap(map, 39.993, 116.389);
        // The marker's new position comes from the lookup, not from the tapped point, so it is
        // read back and then checked for the has-street-view icon.
        assertTrue(waitFor(() -> markers(map).size() == 1 && markers(map).get(0).getOptions().getPosition().latitude < 40));
        LatLng at = markers(map).get(0).getOptions().getPosition();
        assertTrue(only(map, R.mipmap.iconjj_has, at.latitude));
        tapMap(map, at.latitude, at.longitude);
        assertEquals(at.latitude, started(m, PanoramaActivity.class, "poi").getLatitude(), 0);
    }

    @Test
    public void mapClicksFullScreenLayersTrafficZoomLocateAndSearch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        locate(39.9087, 116.3975);
        MapClicksActivity m = Robolectric.buildActivity(MapClicksActivity.class, new Intent(app, MapClicksActivity.class)).setup().get();
        MapView map = m.viewBinding.mapView;
        // At this fix the marker gets the has-street-view icon and the application's location
        // picks up its city.
        assertTrue(waitFor(() -> only(map, R.mipmap.iconjj_has, 39.9087)));
        assertEquals("北京市", MyApplication.getInstance().getMyLocation().getCity());

        tap(m, "全屏");
        assertEquals("快速双击屏幕可以退出全屏", ShadowToast.getTextOfLatestToast());
        assertFalse(m.viewBinding.layers.isShown());
        long t = SystemClock.uptimeMillis();
        // Two DOWN and UP pairs at one point with the same base time form a quick double tap,
        // which leaves full screen.
        for (int i = 0; i < 2; i++) {
            map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
            map.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 100, 100, 0));
        }
        idle();
        assertTrue(m.viewBinding.layers.isShown());

        tap(m, "图层");
        assertTrue(texts(m).contains("地图样式"));
        ShadowDialog.getLatestDialog().dismiss();
        tap(m, "路况");
        // The traffic toggle is saved in SettingConfig and applied to the map together.
        assertTrue(SettingConfig.isTrafficEnable() && map.getMap().isTrafficEnabled());
        assertEquals(R.mipmap.set_lk_s_209, shadowOf(m.viewBinding.trafficIcon.getDrawable()).getCreatedFromResId());
        tap(m, "+");
        // After a zoom-in, locating resets the camera to zoom 17 with a single position marker at
        // the fix.
        tap(m, "定位");
        assertEquals(17, map.getMap().getCameraPosition().zoom, 0);
        assertTrue(only(map, R.mipmap.position_imgs, 39.9087));
        tap(m, "搜索地点、公交、地铁");
        assertEquals(SearchActivityMain2.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }
}
