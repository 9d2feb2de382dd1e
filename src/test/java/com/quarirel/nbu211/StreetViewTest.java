/*
 * Robolectric tests cover the street-view screen, the domestic, foreign and VR scenic-spot lists,
 * the footprint history, and the explore, find and street fragments. The fragments are each hosted
 * in a plain FragmentActivity. Each test seeds history, favourites or location, opens a screen and
 * taps visible text. next() then checks which activity was started through the application's
 * shared queue of started intents. List contents come from the server behind the inherited server
 * field, so loads are awaited with waitFor. titles() and web() read the views each screen builds
 * to confirm rows and the WebView.
 */
package com.quarirel.nbu211;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarirel.nbu211.entity.BrowseScenicSpotVOEntity;
import com.quarirel.nbu211.entity.ListCacheConfig;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.InterfaceManager.LoginNet;
import com.quarirel.nbu211.net.common.vo.ScenicSpotVO;
import com.quarirel.nbu211.ui.AddressLKSearchActivity42;
import com.quarirel.nbu211.ui.BrowseActivity;
import com.quarirel.nbu211.ui.CollectActivity;
import com.quarirel.nbu211.ui.DataLisFragment;
import com.quarirel.nbu211.ui.ExploreFragment;
import com.quarirel.nbu211.ui.FindFragment1;
import com.quarirel.nbu211.ui.LandWebActivity;
import com.quarirel.nbu211.ui.LoginDH19Activity;
import com.quarirel.nbu211.ui.MineNewActivity;
import com.quarirel.nbu211.ui.MoonWebActivity;
import com.quarirel.nbu211.ui.PanoramaActivity;
import com.quarirel.nbu211.ui.SearchActivityMain2;
import com.quarirel.nbu211.ui.StreetFragment;
import com.quarirel.nbu211.ui.ViewPagerActivity;
import com.quarirel.nbu211.ui.WebActivity42;
import com.quarirel.nbu211.ui.WebBrowseActivity42;
import com.quarirel.nbu211.ui.adapter.ViewPagerAdapter;
import com.wencifang.jiejing.R;

import java.util.ArrayList;
import java.util.List;

import lib.device.info.DeviceInfoHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Street view, the scenic-spot lists, the footprints and the explore/find/street parts hosted as their code expects. */
public class StreetViewTest extends AppTest {
    /**
     * next() reads started intents through this application's shadow, which sees starts from
     * activities and fragments alike.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A footprint entry in BrowseActivity opens PanoramaActivity for that place. The test checks
     * the title, the loaded street-view URL, the device-info label, and the links the WebView
     * client handles itself versus lets the WebView load.
     */
    @Test
    public void footprintOpensStreetViewOfThePlace() {
        ListCacheConfig.addPanoramaHistory(poi("天安门", 39.9087, 116.3975));
        tap(Robolectric.buildActivity(BrowseActivity.class).setup().get(), "天安门");
        PanoramaActivity pano = Robolectric.buildActivity(PanoramaActivity.class, next(PanoramaActivity.class)).setup().get();
        assertTrue(texts(pano).contains("天安门"));
        // The WebView is added to the layout after setup, so the test waits until web() finds one.
        assertTrue(waitFor(() -> web(pano) != null));
        assertTrue(shadowOf(web(pano)).getLastLoadedUrl().endsWith("&pid=090022000000000000000000001S"));
        TextView label = pano.findViewById(R.id.ivLogo);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(DeviceInfoHelper.getDeviceInfo(pano), label.getText().toString());

        WebView web = web(pano);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A true return means the client handles the URL itself rather than loading it. This holds
        // for the app-store link and the baidumap scheme; the ordinary map web page returns false
        // and loads in place.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://itunes.apple.com/cn/app/id452186370")));
        assertTrue(client.shouldOverrideUrlLoading(web, request("baidumap://map/streetscape?panoid=1")));
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://map.baidu.com/mobile/webapp/index")));
    }

    /**
     * With no active network the screen shows "网络未连接" and adds no WebView, yet the place is still
     * recorded as the first panorama-history entry. A PanoramaActivity started without a "poi"
     * extra finishes itself.
     */
    @Test
    public void streetViewOfflineOrWithoutPlace() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PanoramaActivity pano = Robolectric.buildActivity(PanoramaActivity.class,
                new Intent(app, PanoramaActivity.class).putExtra("poi", poi("外滩", 31.2397, 121.4998))).setup().get();
        idle();
        assertTrue(texts(pano).contains("网络未连接"));
        assertNull(web(pano));
        assertEquals("外滩", ListCacheConfig.getPanoramaHistory().get(0).getName());
        assertTrue(Robolectric.buildActivity(PanoramaActivity.class).setup().get().isFinishing());
    }

    /**
     * Covers the domestic list as a two-column grid, a free spot opening WebActivity42, and the
     * VIP gate before and after signing in. It also covers keyword search, switching to the VR
     * tab, and the gate surviving activity recreation.
     */
    @Test
    public void domesticAndVrListsWithVipGate() {
        ViewPagerActivity.startIntent(app, 0);
        ActivityController<ViewPagerActivity> controller = Robolectric.buildActivity(ViewPagerActivity.class, next(ViewPagerActivity.class)).setup();
        ViewPagerActivity act = controller.get();
        assertTrue(texts(act).containsAll(List.of("国内街景", "国外街景", "VR街景")));
        assertTrue(waitFor(() -> titles(page(act, 0)).equals(List.of("天安门广场", "上海外滩", "广州塔", "杭州西湖", "西安钟楼"))));
        RecyclerView list = page(act, 0).requireView().findViewById(R.id.recyclerView);
        // Equal tops with increasing left edges show that the first two rows sit side by side.
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        assertTrue(list.getChildAt(0).getLeft() < list.getChildAt(1).getLeft());

        tap(act, "天安门广场");
        assertEquals("天安门广场", ((ScenicSpotVO) next(WebActivity42.class).getSerializableExtra("data")).getTitle());
        // 广州塔 is gated. While signed out, its "开通会员" button leads to the login screen; after
        // sign-in, the same taps open the "开通VIP会员" purchase view and start no activity.
        tap(act, "广州塔");
        tap(act, "开通会员");
        next(LoginDH19Activity.class);
        LoginNet.register("walker", "secret");
        assertTrue(waitFor(() -> !CacheUtils.getUserPassword().getUserName().isEmpty()));
        tap(act, "广州塔");
        tap(act, "开通会员");
        assertTrue(texts(act).contains("开通VIP会员"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The search bar opens AddressLKSearchActivity42. An empty keyword only toasts, "上海" lists
        // 上海外滩, and an unknown keyword shows the no-result text.
        page(act, 0).requireView().findViewById(R.id.searLineclick).performClick();
        AddressLKSearchActivity42 search = Robolectric.buildActivity(AddressLKSearchActivity42.class,
                next(AddressLKSearchActivity42.class)).setup().get();
        tap(search, "搜索");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.etKeyword)).setText("上海");
        tap(search, "搜索");
        assertTrue(waitFor(() -> viewWithText(search, "上海外滩") != null));
        tap(search, "上海外滩");
        assertEquals("上海外滩", ((ScenicSpotVO) next(WebActivity42.class).getSerializableExtra("data")).getTitle());
        ((EditText) search.findViewById(R.id.etKeyword)).setText("没有这个地方");
        tap(search, "搜索");
        assertTrue(waitFor(() -> viewWithText(search, "没有找到相关景点") != null));
        // Tapping the tab label moves the pager to index 2, whose page loads the two VR spots.
        tap(act, "VR街景");
        assertEquals(2, ((ViewPager) act.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(waitFor(() -> titles(page(act, 2)).equals(List.of("黄山云海VR", "故宫VR"))));

        // recreate() rebuilds the activity as on a configuration change; the list must load again.
        // The second recreate happens with the gate open, and tapping "开通会员" afterwards must leave
        // no such view.
        ViewPagerActivity again = controller.recreate().get();
        assertTrue(waitFor(() -> texts(again).contains("天安门广场")));
        tap(again, "广州塔");
        ViewPagerActivity turned = controller.recreate().get();
        idle();
        tap(turned, "开通会员");
        assertNull(viewWithText(turned, "开通会员"));
    }

    /**
     * Starting with index 1 opens the foreign page. Its first country tab (中国) lists 香港维多利亚港, and
     * tapping 日本 reloads the list with that country's spots.
     */
    @Test
    public void foreignListByCountry() {
        ViewPagerActivity.startIntent(app, 1);
        ViewPagerActivity act = Robolectric.buildActivity(ViewPagerActivity.class, next(ViewPagerActivity.class)).setup().get();
        assertEquals(1, ((ViewPager) act.findViewById(R.id.pager)).getCurrentItem());
        DataLisFragment foreign = page(act, 1);
        assertTrue(waitFor(() -> titles(foreign).equals(List.of("香港维多利亚港"))));
        RecyclerView tabs = foreign.requireView().findViewById(R.id.recyclerViewTab);
        List<String> countries = new ArrayList<>();
        // Each tab is read as a direct TextView child, so only tabs already laid out are counted.
        for (int i = 0; i < tabs.getChildCount(); i++) countries.add(((TextView) tabs.getChildAt(i)).getText().toString());
        assertEquals(List.of("中国", "日本", "法国", "美国"), countries);
        tap(act, "日本");
        assertTrue(waitFor(() -> titles(foreign).equals(List.of("东京塔", "京都清水寺"))));

        // A page created by newInstance(2) and hosted outside the pager gets onLoadMore before any
        // other load. The test checks that it still ends with the single 香港维多利亚港 row.
        DataLisFragment early = DataLisFragment.newInstance(2);
        host(early);
        early.onLoadMore(early.viewBinding.refreshLayout);
        assertTrue(waitFor(() -> titles(early).equals(List.of("香港维多利亚港"))));
    }

    /**
     * Panorama and scenic footprints both appear. A free scenic entry opens WebBrowseActivity42,
     * and a VIP entry shows "会员专享", where cancelling starts nothing. Each clear button asks for
     * confirmation, and "删除" empties its store, leaving two "暂无浏览记录" placeholders.
     */
    @Test
    public void footprintsOpenAndClear() {
        ListCacheConfig.addPanoramaHistory(poi("天安门", 39.9087, 116.3975));
        ListCacheConfig.addScenicSpotHistory(spot("广州塔", true));
        ListCacheConfig.addScenicSpotHistory(spot("天安门广场", false));
        BrowseActivity browse = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        assertTrue(texts(browse).containsAll(List.of("天安门", "天安门广场", "广州塔")));
        tap(browse, "天安门广场");
        assertEquals("天安门广场", ((BrowseScenicSpotVOEntity) next(WebBrowseActivity42.class).getSerializableExtra("data")).title);
        tap(browse, "广州塔");
        assertTrue(texts(browse).contains("会员专享"));
        tap(browse, "取消");
        assertNull(shadowOf(app).getNextStartedActivity());

        browse.viewBinding.clearPanorama.performClick();
        idle();
        tap(browse, "删除");
        browse.viewBinding.clearScenic.performClick();
        idle();
        tap(browse, "删除");
        assertTrue(ListCacheConfig.getPanoramaHistory().isEmpty() && ListCacheConfig.getScenicSpotHistory().isEmpty());
        assertFalse(texts(browse).contains("天安门") || texts(browse).contains("广州塔"));
        assertEquals(2, texts(browse).stream().filter("暂无浏览记录"::equals).count());
    }

    /**
     * ExploreFragment is run in a plain activity. The test checks that tab switching replaces the
     * list, the VIP and login gates, and that the moon and earth panoramas open. It also checks
     * that search needs a known city, that two load dialogs are closed by one hide, and that the
     * list reloads after a back-stack pop.
     */
    @Test
    public void exploreHostedInAnActivity() throws Exception {
        locate(39.9087, 116.3975);
        ExploreFragment explore = new ExploreFragment();
        FragmentActivity host = host(explore);
        assertTrue(waitFor(() -> texts(host).containsAll(List.of("天安门广场", "西安钟楼"))));
        tap(host, "全球街景");
        assertTrue(waitFor(() -> texts(host).containsAll(List.of("东京塔", "纽约时代广场")) && !texts(host).contains("天安门广场")));
        tap(host, "东京塔");
        assertEquals("东京塔", ((ScenicSpotVO) next(WebActivity42.class).getSerializableExtra("data")).getTitle());
        tap(host, "纽约时代广场");
        tap(host, "开通会员");
        next(LoginDH19Activity.class);
        tap(host, "精选街景");
        tap(host, "广州塔");
        tap(host, "登录");
        next(LoginDH19Activity.class);

        tap(host, "月球全景");
        next(MoonWebActivity.class);
        tap(host, "地球全景");
        next(LandWebActivity.class);
        explore.viewBinding.searchLayout.performClick();
        idle();
        // Without a city in the location info, search only toasts; once "北京市" is set it opens
        // SearchActivityMain2 with an empty "str".
        assertEquals("获取数据失败，请稍后再试~", ShadowToast.getTextOfLatestToast());
        MyApplication.getInstance().getLocationInfo().setCity("北京市");
        explore.viewBinding.searchLayout.performClick();
        idle();
        assertEquals("", next(SearchActivityMain2.class).getStringExtra("str"));

        // Two showLoadDialog calls followed by one hideLoadDialog must leave no "努力加载中" on screen.
        explore.showLoadDialog(true);
        explore.showLoadDialog(true);
        idle();
        explore.hideLoadDialog();
        idle();
        assertFalse(texts(host).contains("努力加载中"));

        FragmentManager fm = host.getSupportFragmentManager();
        // Replacing the fragment and popping the back stack destroys and rebuilds its view, which
        // must load the list again.
        fm.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        fm.executePendingTransactions();
        assertTrue(fm.popBackStackImmediate());
        assertTrue(waitFor(() -> texts(host).contains("天安门广场")));

        // Holding the server keeps the fragment's requests pending while it is removed. After
        // release, networkIdle must still report that the requests finished.
        server.hold();
        ExploreFragment left = new ExploreFragment();
        FragmentActivity gone = host(left);
        gone.getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        server.release();
        assertTrue(networkIdle());
    }

    /**
     * Two favourites give a collect count of "2". One panorama plus one scenic footprint give a
     * browse count of "2". The nearby "医院" search needs an address before it opens
     * SearchActivityMain2, and the remaining entries open their screens.
     */
    @Test
    public void findHostedInAnActivity() {
        locate(39.9087, 116.3975);
        ListCacheConfig.addFavorite(poi("故宫", 39.916, 116.397), 0);
        ListCacheConfig.addFavorite(poi("外滩", 31.2397, 121.4998), 0);
        ListCacheConfig.addPanoramaHistory(poi("天安门", 39.9087, 116.3975));
        ListCacheConfig.addScenicSpotHistory(spot("广州塔", true));
        FindFragment1 find = new FindFragment1();
        FragmentActivity host = host(find);
        idle();
        assertEquals("2", find.viewBinding.collectCount.getText().toString());
        assertEquals("2", find.viewBinding.browseCount.getText().toString());
        assertTrue(texts(host).containsAll(List.of("外滩", "故宫")) && !texts(host).contains("暂无收藏"));

        tap(host, "医院");
        assertEquals("获取数据失败，请稍后再试.", ShadowToast.getTextOfLatestToast());
        MyApplication.getInstance().getLocationInfo().setAddress("北京市东城区");
        tap(host, "医院");
        assertEquals("医院", next(SearchActivityMain2.class).getStringExtra("str"));
        tap(host, "我的");
        next(MineNewActivity.class);
        // "浏览记录" and "足迹" both lead to BrowseActivity.
        tap(host, "浏览记录");
        next(BrowseActivity.class);
        tap(host, "足迹");
        next(BrowseActivity.class);
        tap(host, "收藏");
        next(CollectActivity.class);
    }

    /**
     * The street fragment's first and third pages load 5 and 2 rows. The second tab moves the
     * pager to page 1 and swaps the indicators, and search opens AddressLKSearchActivity42 with
     * type 2.
     */
    @Test
    public void streetHostedInAnActivity() {
        StreetFragment street = new StreetFragment();
        host(street);
        assertTrue(waitFor(() -> titles(street.fragments.get(0)).size() == 5 && titles(street.fragments.get(2)).size() == 2));
        street.viewBinding.tabItem2.performClick();
        assertEquals(1, street.viewBinding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, street.viewBinding.tabIndicator2.getVisibility());
        assertEquals(View.INVISIBLE, street.viewBinding.tabIndicator1.getVisibility());
        street.viewBinding.searchLayout.performClick();
        assertEquals(2, next(AddressLKSearchActivity42.class).getIntExtra("type", 0));
    }

    private static PoiBean poi(String name, double lat, double lng) {
        PoiBean poi = new PoiBean();
        poi.setName(name);
        poi.setLatitude(lat);
        poi.setLongitude(lng);
        return poi;
    }

    /**
     * The URL is built from the title; the vip flag decides whether tapping the footprint opens
     * the page or the "会员专享" gate.
     */
    private static BrowseScenicSpotVOEntity spot(String title, boolean vip) {
        BrowseScenicSpotVOEntity spot = new BrowseScenicSpotVOEntity();
        spot.title = title;
        spot.url = "https://map.baidu.com/" + title;
        spot.vip = vip;
        return spot;
    }

    /**
     * The intent is taken off the queue, so consecutive calls check consecutive starts. If nothing
     * was started, the null intent throws and fails the test.
     */
    private Intent next(Class<? extends Activity> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * commitNow attaches the fragment synchronously, so its view exists when this returns.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static DataLisFragment page(ViewPagerActivity act, int index) {
        return (DataLisFragment) ((ViewPagerAdapter) ((ViewPager) act.findViewById(R.id.pager)).getAdapter()).getItem(index);
    }

    /**
     * An empty list is returned while the fragment has no view, so waitFor can poll before the
     * view exists. Only attached RecyclerView children are read, so rows that are not laid out are
     * not counted.
     */
    private static List<String> titles(Fragment list) {
        List<String> titles = new ArrayList<>();
        if (list.getView() == null) return titles;
        RecyclerView rv = list.requireView().findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        return titles;
    }

    /**
     * The WebView is expected as the first child of the first child of web_layout; null means
     * nothing has been added yet.
     */
    private static WebView web(Activity activity) {
        View v = ((ViewGroup) activity.findViewById(R.id.web_layout)).getChildCount() > 0
                ? ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.web_layout)).getChildAt(0)).getChildAt(0) : null;
        return (WebView) v;
    }
}
