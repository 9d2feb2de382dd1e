/*
 * Robolectric tests cover the tool grid and its login, VIP and GPS gates, and the sensor and GPS
 * readings each tool shows. They also cover the satellite list and its permission flow, the bus
 * and subway pages, travel-tools route history and the tools search. Helpers fit an accelerometer
 * and magnetometer before a screen starts. They then push sensor events, GNSS status and locations
 * into the shadows and let the main looper run. opens() consumes started intents one at a time, so
 * consecutive calls check the order in which screens were started.
 */
package com.quarirel.nbu211;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.vip.pay.VipPayDialog;
import base.project.app.util.RouteHistoryStore;

import com.quarirel.nbu211.entity.RouteHistoryBean;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.InterfaceManager.LoginNet;
import com.quarirel.nbu211.net.common.vo.LoginVO;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;
import com.quarirel.nbu211.server.StandInServer;
import com.quarirel.nbu211.ui.*;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The tools: the tool grid and its gates, each tool's reading, speed, satellites, bus and subway, the tools search and the travel-tools home. */
public class ToolsTest extends AppTest {
    /**
     * PAID and PAID_SCREENS are parallel: the tile at index i must open the screen at index i once
     * paid.
     */
    private static final String[] PAID = {"尺子", "罗盘", "卫星", "雷达"};
    private static final Class<?>[] PAID_SCREENS = {RulerActivity.class, LuoPa2Activity.class, WeiXingInfoActivity.class, RadNsActivity.class};

    /**
     * Passing null into assertEquals when nothing started gives a readable failure instead of a
     * NullPointerException.
     */
    private static Intent opens(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /**
     * The grid is built with "type" 1; idle() runs work it posted during setup before the tiles
     * are tapped.
     */
    private static Activity toolGrid() {
        Context app = RuntimeEnvironment.getApplication();
        Activity grid = Robolectric.buildActivity(ToolFragmentActivity.class, new Intent(app, ToolFragmentActivity.class).putExtra("type", 1)).setup().get();
        idle();
        return grid;
    }

    private static LocationManager gps() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Starts the screen with an accelerometer and a magnetometer fitted. */
    private static <T extends Activity> T withSensors(Class<T> screen) {
        // Sensors are added after create(), when the activity exists to reach its SensorManager,
        // and before start and resume run.
        ActivityController<T> c = Robolectric.buildActivity(screen).create();
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            shadowOf(sensors(c.get())).addSensor(ShadowSensor.newInstance(type));
        }
        return c.start().postCreate(null).resume().visible().get();
    }

    private static SensorManager sensors(Activity a) {
        return (SensorManager) a.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * The event is built for getDefaultSensor(type), so it reaches listeners only after
     * withSensors has fitted that sensor type.
     */
    private static void sense(Activity a, int type, float... values) {
        SensorManager sm = sensors(a);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sm.getDefaultSensor(type))
                .setValues(values).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
    }

    /** Phone lying flat with its top pointing west. */
    private static void faceWest(Activity a) {
        // Gravity entirely on z means the device lies flat face up. The magnetic field's
        // horizontal part (30, 0) points along +x, so north is to the device's right, its top
        // points west, and the azimuth is 270°.
        sense(a, Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        sense(a, Sensor.TYPE_MAGNETIC_FIELD, 30, 0, -40);
    }

    /** Satellites as constellation, svid, CN0, elevation, azimuth, used in the fix (1) or not. */
    private static void sky(float[]... satellites) {
        GnssStatus.Builder status = new GnssStatus.Builder();
        for (float[] s : satellites) {
            // The arguments are constellation, svid, CN0, elevation and azimuth, then ephemeris
            // and almanac both true, then usedInFix when s[5] is 1. The last four fill the
            // carrier-frequency and baseband fields with false and 0.
            status.addSatellite((int) s[0], (int) s[1], s[2], s[3], s[4], true, true, s[5] == 1, false, 0, false, 0);
        }
        shadowOf(gps()).simulateGnssStatus(status.build());
        idle();
    }

    /**
     * Every fix is at the same point, so only the speed changes between calls.
     */
    private static void drive(float metresPerSecond) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(39.9087);
        l.setLongitude(116.3975);
        l.setSpeed(metresPerSecond);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps()).simulateLocation(l);
        idle();
    }

    /**
     * Waits until the login data has a user id, because the gates read the signed-in state.
     */
    private void signIn() {
        LoginNet.register("tester", "secret");
        assertTrue(waitFor(() -> !TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())));
    }

    /**
     * Free tiles open directly; 测距 and 测面积 both open MeasureUse1Activity with "type" 0 and 1,
     * which is i - 1. Paid tiles send a signed-out user to login and show VipPayDialog to a
     * signed-in user without payment. After pay() they open their screens.
     */
    @Test
    public void toolGridOpensEachToolAfterItsChecks() {
        locate(39.9087, 116.3975);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity grid = toolGrid();
        String[] free = {"水平仪", "测距", "测面积", "查坐标", "测速", "本地音乐", "指南针"};
        Class<?>[] screens = {Hori19ntalActivity.class, MeasureUse1Activity.class, MeasureUse1Activity.class, GetPositionActivity.class,
                TestSpeedActivity.class, LocalMusicActivity.class, NorthActivity.class};
        for (int i = 0; i < free.length; i++) {
            tap(grid, free[i]);
            Intent next = opens(grid, screens[i]);
            if (i == 1 || i == 2) assertEquals(i - 1, next.getIntExtra("type", -1));
        }
        for (String tile : PAID) {
            tap(grid, tile);
            opens(grid, LoginDH19Activity.class);
        }
        signIn();
        for (String tile : PAID) {
            tap(grid, tile);
            assertTrue(ShadowDialog.getLatestDialog() instanceof VipPayDialog);
            ShadowDialog.getLatestDialog().dismiss();
            assertNull(shadowOf(grid).getNextStartedActivity());
        }
        pay();
        for (int i = 0; i < PAID.length; i++) {
            tap(grid, PAID[i]);
            opens(grid, PAID_SCREENS[i]);
        }
    }

    @Test
    public void gpsOffOnlyPromptsAndFreeUsesAreCounted() {
        // With the GPS provider off, 查坐标 and 雷达 only show the GPS prompt and start nothing.
        shadowOf(gps()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity grid = toolGrid();
        for (String tile : new String[]{"查坐标", "雷达"}) {
            tap(grid, tile);
            assertTrue(texts(grid).contains("您的GPS未打开，某些功能不能使用，请打开GPS"));
            assertNull(shadowOf(grid).getNextStartedActivity());
        }
        LoginVO login = CacheUtils.getLoginData();
        // A "freeNumbers" of "1" lets 尺子 open once; the second tap is gated and leads to login.
        login.setConfig(Map.of("freeNumbers", "1"));
        CacheUtils.setLoginData(login);
        tap(grid, "尺子");
        opens(grid, RulerActivity.class);
        tap(grid, "尺子");
        opens(grid, LoginDH19Activity.class);
    }

    @Test
    public void sensorToolsShowTheirReadings() {
        Activity level = withSensors(Hori19ntalActivity.class);
        // The reading (0, 4.905, 8.496) has magnitude 9.81. Its Y tilt is atan2(4.905, 8.496) =
        // 30° because sin 30° × 9.81 = 4.905, and X has no component, giving 0.0°.
        sense(level, Sensor.TYPE_ACCELEROMETER, 0, 4.905f, 8.496f);
        assertTrue(texts(level).containsAll(List.of("X轴倾角: 0.0°", "Y轴倾角: 30.0°")));

        Activity compass = withSensors(LuoPa2Activity.class);
        faceWest(compass);
        assertTrue(texts(compass).containsAll(List.of("270°", "西")));

        Activity north = withSensors(NorthActivity.class);
        faceWest(north);
        // Facing west, a right turn of 90° faces north.
        assertTrue(texts(north).contains("向右转90°即为正北"));

        MyApplication.getInstance().getLocation().setLongitude(116.3975);
        MyApplication.getInstance().getLocation().setLatitude(39.9087);
        Activity magnetic = withSensors(TcyActivity.class);
        // The first reading's magnitude is sqrt(30² + 40²) = 50 and the second's is 20. The
        // current value is 20.0uT, both 50.0uT and 20.0uT appear, and the stored coordinates are
        // shown.
        sense(magnetic, Sensor.TYPE_MAGNETIC_FIELD, 30, 40, 0);
        sense(magnetic, Sensor.TYPE_MAGNETIC_FIELD, 0, 0, 20);
        assertTrue(texts(magnetic).containsAll(List.of("当前20.0uT", "50.0uT", "20.0uT", "116.3975", "39.9087", "检测中")));
    }

    @Test
    public void positionRadarAndMeasureFollowTheDevice() {
        locate(39.9087, 116.3975);
        Activity position = Robolectric.setupActivity(GetPositionActivity.class);
        idle();
        assertTrue(texts(position).containsAll(List.of("经度: 116.397500", "纬度: 39.908700")));

        Activity radar = withSensors(RadNsActivity.class);
        faceWest(radar);
        sky(new float[]{GnssStatus.CONSTELLATION_GPS, 5, 30, 45, 120, 1}, new float[]{GnssStatus.CONSTELLATION_BEIDOU, 12, 20, 60, 200, 0});
        // Two satellites are visible and one is marked used in the fix; the heading comes from
        // faceWest.
        assertTrue(texts(radar).containsAll(List.of("可见卫星2颗，用于定位1颗", "朝向西 270°")));

        MyApplication.getInstance().getLocation().setLatitude(39.9087);
        MyApplication.getInstance().getLocation().setLongitude(116.3975);
        Activity measure = Robolectric.buildActivity(MeasureUse1Activity.class,
                new Intent(position, MeasureUse1Activity.class).putExtra("type", 0)).setup().get();
        idle();
        View map = measure.findViewById(com.wencifang.jiejing.R.id.mapView);
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        // Each pass sends a down and an up 50 ms apart at the same point, once at the map centre
        // and once 100 px to the right. That is 100 px at about 1.83 m per pixel.
        for (float dx : new float[]{0, 100}) {
            long t = SystemClock.uptimeMillis();
            map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x + dx, y, 0));
            map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y, 0));
            idle();
        }
        // 100 px at zoom 16 at this latitude, on the mean-radius sphere: 183.0 m.
        assertTrue(texts(measure).toString(), texts(measure).contains("距离: 183.0米"));
        // After one undo, the prompt to tap the map shows again.
        tap(measure, "撤销");
        assertTrue(texts(measure).contains("点击地图添加测量点"));
    }

    @Test
    public void speedTestShowsMetresAndRoundedKilometresPerHour() {
        locate(39.9087, 116.3975);
        Activity speed = Robolectric.setupActivity(TestSpeedActivity.class);
        // 1.1 m/s × 3.6 = 3.96 km/h, shown rounded to one decimal as "4.0km/h"; 0.5 m/s gives 1.8
        // km/h.
        drive(1.1f);
        assertTrue(texts(speed).toString(), texts(speed).containsAll(List.of("车辆测速", "1.1米/秒", "4.0km/h")));
        // Advancing the main looper clock by 2 seconds separates the two fixes; the earlier
        // "1.1米/秒" must still be visible after the second.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        drive(0.5f);
        assertTrue(texts(speed).toString(), texts(speed).containsAll(List.of("0.5米/秒", "1.8km/h", "1.1米/秒")));
    }

    @Test
    public void satellitesListedBeiDouFirstThenEmpty() {
        locate(39.9087, 116.3975);
        Activity satellites = Robolectric.setupActivity(WeiXingInfoActivity.class);
        idle();
        assertFalse(texts(satellites).contains("开启定位查看卫星"));
        // BeiDou 12 is listed before GPS 5 even though GPS is added first. A CN0 of 30.25 is shown
        // as "30.3", and a CN0 of 0 as "0".
        sky(new float[]{GnssStatus.CONSTELLATION_GPS, 5, 30.25f, 45, 120, 1}, new float[]{GnssStatus.CONSTELLATION_BEIDOU, 12, 0, 60, 200.5f, 0});
        List<String> shown = texts(satellites);
        int first = shown.indexOf("BD12");
        assertEquals(List.of("BD12", "0", "60°", "200.5°", "GPS5", "30.3", "45°", "120°"), shown.subList(first, first + 8));
        // An empty status replaces the rows with "暂无卫星数据".
        sky();
        assertTrue(texts(satellites).contains("暂无卫星数据"));
        assertFalse(texts(satellites).contains("BD12"));
    }

    /**
     * When location is denied and the rationale is available, the screen stores "only" as true.
     * The next start then shows an explanation instead of asking, and asks only after "授权" is
     * tapped.
     */
    @Test
    public void satellitesAskForLocationThenExplainFirst() {
        locate(39.9087, 116.3975);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity first = Robolectric.setupActivity(WeiXingInfoActivity.class);
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(first).getLastRequestedPermission();
        assertTrue(List.of(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The rationale flag is set before the result is delivered so the activity sees it while
        // handling the denial.
        for (String p : asked.requestedPermissions) shadowOf(first.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertTrue((Boolean) SharePreferenceUtils.get("only", false));

        Activity again = Robolectric.setupActivity(WeiXingInfoActivity.class);
        idle();
        assertTrue(texts(again).contains("请授予应用位置权限，否则您无法正常使用部分功能"));
        assertNull(shadowOf(again).getLastRequestedPermission());
        tap(again, "授权");
        assertNotNull(shadowOf(again).getLastRequestedPermission());
    }

    /**
     * The fragment is added over the activity's content with commitNow, then posted work is run so
     * its views are filled.
     */
    private static MainYD1Fragment travelTools(MainActivity main) {
        MainYD1Fragment tools = new MainYD1Fragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        idle();
        return tools;
    }

    private static WebView web(SubwayBusWebViewActivity page) {
        return (WebView) ((ViewGroup) page.viewBinding.webContainer.getChildAt(0)).getChildAt(0);
    }

    /**
     * Returns whether the page's WebViewClient handled the URL itself instead of letting the
     * WebView load it.
     */
    private static boolean follow(WebView web, String url) {
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(url));
    }

    /**
     * The bus tab opens the bus page. With no server answering, it toasts and offers a retry;
     * after a restart, the retry loads the located city's bus page. The test checks the progress
     * bar's visibility and the amap links the client handles. The subway tab loads a local page
     * whose "Android" bridge returns the city code, the position and the centre flag.
     */
    @Test
    public void busPageOfTheLocatedCityRetriesAndSubwayGetsTheBridge() throws Exception {
        locate(39.9087, 116.3975);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(waitFor(() -> "北京市".equals(MyApplication.getInstance().getLocation().getCity())));
        MainYD1Fragment tools = travelTools(main);

        tools.viewBinding.linTab5.performClick();
        idle();
        Intent bus = opens(main, SubwayBusWebViewActivity.class);
        String address = System.getProperty("jiejing.server");
        server.stop();
        // Restoring the address read before stop() keeps the page aimed at that address while
        // nothing answers there, so the first load fails.
        System.setProperty("jiejing.server", address);
        SubwayBusWebViewActivity page = Robolectric.buildActivity(SubwayBusWebViewActivity.class, bus).setup().get();
        assertTrue(waitFor(() -> "获取数据失败，请重试！".equals(ShadowToast.getTextOfLatestToast())));
        // A server is running again before the retry tap, so the retried request can succeed.
        server = StandInServer.start();
        tap(page, "获取数据失败，点击重试");
        assertTrue(waitFor(() -> texts(page).contains("北京公交")));
        WebView web = web(page);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("cityName=北京&cityId=034") && url.contains("lat=39.9087&lng=116.3975"));
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        assertEquals(View.GONE, page.viewBinding.progressBar.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, page.viewBinding.progressBar.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, page.viewBinding.progressBar.getVisibility());
        // The amap index URL is handled without loading, so the last loaded URL stays the bus
        // page. The navi URL, in contrast, is loaded into the same WebView.
        assertTrue(follow(web, "http://m.amap.com/index/index/"));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(follow(web, "https://m.amap.com/navi/"));
        assertEquals("https://m.amap.com/navi/", shadowOf(web).getLastLoadedUrl());

        tools.viewBinding.linTab31.performClick();
        idle();
        SubwayBusWebViewActivity subway = Robolectric.buildActivity(SubwayBusWebViewActivity.class,
                opens(main, SubwayBusWebViewActivity.class)).setup().get();
        assertEquals("file:///android_asset/subway.html", shadowOf(web(subway)).getLastLoadedUrl());
        SubwayBusWebViewActivity.SubwayJsBridge bridge = (SubwayBusWebViewActivity.SubwayJsBridge) shadowOf(web(subway)).getJavascriptInterface("Android");
        // The bridge's values are 1100, "longitude,latitude" and true.
        assertEquals(List.of(1100, "116.3975,39.9087", true), List.of(bridge.getCode(), bridge.getPosition(), bridge.isCenter()));
        assertTrue(texts(subway).contains("北京市地铁路线"));
    }

    /**
     * Two saved routes are listed. Tapping one opens PoiSearchDetailsActivity, and a long press on
     * a row deletes that entry from the store. Deleting the last one shows "暂无历史记录".
     */
    @Test
    public void travelToolsHistoryOpensAndDeletesOnLongPress() throws Exception {
        locate(39.9087, 116.3975);
        for (String name : new String[]{"天坛", "故宫"}) {
            RouteHistoryBean place = new RouteHistoryBean();
            place.setNameEnd(name);
            place.setLatEnd(39.9);
            place.setLngEnd(116.4);
            RouteHistoryStore.add(place);
        }
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        travelTools(main);
        assertTrue(texts(main).containsAll(List.of("故宫", "天坛")));
        tap(main, "故宫");
        opens(main, PoiSearchDetailsActivity.class);
        ((View) viewWithText(main, "故宫").getParent()).performLongClick();
        idle();
        assertFalse(texts(main).contains("故宫"));
        assertEquals(1, RouteHistoryStore.getHistory().size());
        ((View) viewWithText(main, "天坛").getParent()).performLongClick();
        idle();
        assertTrue(texts(main).contains("暂无历史记录"));
    }

    /**
     * The 街景 and 工具 tabs swap their sections. Typing "测" narrows the tools to the three measuring
     * entries, and opening 测面积 (type 1) brings 本地音乐 back. Under 精选, a signed-out tap on 尺子 leads
     * to login.
     */
    @Test
    public void toolsSearchTabsAndGate() {
        locate(39.9087, 116.3975);
        ToolsActivity tools = Robolectric.setupActivity(ToolsActivity.class);
        tap(tools, "街景");
        assertTrue(texts(tools).contains("国内街景"));
        assertFalse(texts(tools).contains("附近搜索"));
        tap(tools, "工具");
        assertTrue(texts(tools).containsAll(List.of("测距", "本地音乐")));
        assertFalse(texts(tools).contains("国内街景"));
        tools.viewBinding.searchInput.setText("测");
        idle();
        assertTrue(texts(tools).containsAll(List.of("测距离", "测面积", "车辆测速")));
        assertFalse(texts(tools).contains("本地音乐"));
        tap(tools, "测面积");
        assertEquals(1, opens(tools, MeasureUse1Activity.class).getIntExtra("type", -1));
        assertTrue(texts(tools).contains("本地音乐"));
        tap(tools, "精选");
        tap(tools, "尺子");
        opens(tools, LoginDH19Activity.class);
    }
}
