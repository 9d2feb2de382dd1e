/*
 * Tests the main map screen through MainActivity, its map fragment and the dialogs it opens,
 * mostly by tapping visible texts or view ids, and checks map state, SettingConfig values,
 * drawables and started activities. The helpers click, tap and opened drain the main looper or
 * consume started intents, so each assertion sees the result of the step before it. Location fixes
 * come from AppTest.locate, and waitFor covers work that finishes on network threads. The Media
 * provider stands in for the device's audio library in the music test.
 */
package com.quarirel.nbu211;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.quarirel.nbu211.entity.RefreshPositionEvent;
import com.quarirel.nbu211.entity.SettingConfig;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.InterfaceManager.LoginNet;
import com.quarirel.nbu211.ui.LocalMusicActivity;
import com.quarirel.nbu211.ui.LoginDH19Activity;
import com.quarirel.nbu211.ui.MainActivity;
import com.quarirel.nbu211.ui.Map209Fragment;
import com.quarirel.nbu211.ui.MineNewActivity;
import com.quarirel.nbu211.ui.SearchActivityMain2;
import com.quarirel.nbu211.ui.ViewPagerActivity;
import com.wencifang.jiejing.R;

import app.vip.pay.VipPayDialog;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The main map screen: my location, zoom, traffic, map style, street-view check, search, left menu, exit, music bar and BaseActivity's gates. */
public class MainMapTest extends AppTest {
    /**
     * Counts RefreshPositionEvents received while this test object is registered on the bus;
     * AppTest gives each test a fresh bus, so counts start from this test alone.
     */
    private int refreshes;

    /**
     * Builds MainActivity with an explicit intent, runs it through setup, then idles 500 ms so
     * work it posted at start has run.
     */
    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        idle();
        return main;
    }

    /**
     * Prefers the latest dialog when it is showing and holds the id, so an id present in both the
     * dialog and the activity reaches the dialog. If neither has it, performClick is called on
     * null and throws.
     */
    private static void click(Activity activity, int id) {
        (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null
                ? ShadowDialog.getLatestDialog().findViewById(id) : activity.findViewById(id)).performClick();
        idle();
    }

    /**
     * Reads the resource id the ImageView's current drawable was created from, which tells which
     * mipmap is shown.
     */
    private static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Consumes the next started intent and returns its class name joined to the int extra "type",
     * or -1 without it, so ViewPagerActivity with type 1 gives "...ViewPagerActivity1" and
     * MineNewActivity without one gives "...MineNewActivity-1"; null when nothing was started.
     */
    private static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName() + next.getIntExtra("type", -1);
    }

    /**
     * Only switches the GPS provider on or off; it gives no fix.
     */
    private static void gps(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * EventBus finds this method by the annotation once the test object is registered.
     */
    @Subscribe
    public void onRefresh(RefreshPositionEvent event) {
        refreshes++;
    }

    @Test
    public void myLocationZoomAndTraffic() {
        // The fix is set before start, so it is already there when the screen begins locating.
        locate(39.9087, 116.3975);
        MainActivity main = start();
        AMap amap = main.mapFragment.map;
        // The camera moves to zoom 17 only after the app has taken the fix, which may happen on a
        // later looper turn.
        assertTrue(waitFor(() -> amap.getCameraPosition().zoom == 17f));
        assertEquals(39.9087, amap.getCameraPosition().target.latitude, 1e-6);
        assertEquals("北京市", MyApplication.getInstance().getLocation().getCity());
        assertEquals(-1, main.mapFragment.panoramaState);

        // Four zoom-ins from 17 would reach 21, but the camera stops at 20, and one zoom-out then
        // gives 19.
        for (int i = 0; i < 4; i++) click(main, R.id.cardAdd);
        assertEquals(20f, amap.getCameraPosition().zoom, 0);
        click(main, R.id.cardSubstart);
        assertEquals(19f, amap.getCameraPosition().zoom, 0);

        // Each tap switches traffic on both the map and SettingConfig and swaps the icon, so a
        // second tap restores all three.
        tap(main, "路况");
        assertTrue(amap.isTrafficEnabled() && SettingConfig.isTrafficEnable());
        assertEquals(R.mipmap.set_lk_s_209, icon(main, R.id.traffic));
        tap(main, "路况");
        assertFalse(amap.isTrafficEnabled() || SettingConfig.isTrafficEnable());
        assertEquals(R.mipmap.set_lk_209, icon(main, R.id.traffic));
    }

    @Test
    public void styleDialogAppliesWhenClosed() {
        locate(39.9087, 116.3975);
        MainActivity main = start();
        AMap amap = main.mapFragment.map;
        click(main, R.id.layers);
        assertTrue(texts(main).contains("地图样式"));
        tap(main, "卫星地图");
        tap(main, "3D地图");
        tap(main, "实时路况");
        tap(main, "地图旋转");
        // The 3D choice is saved at once while the map type is still normal: the chosen style
        // reaches the map only when the dialog closes.
        assertEquals(1, SettingConfig.getMapTagOverLook());
        assertEquals(AMap.MAP_TYPE_NORMAL, (int) ReflectionHelpers.getField(amap, "mapType"));
        click(main, R.id.closeImg3);
        assertFalse(texts(main).contains("地图样式"));
        assertEquals(AMap.MAP_TYPE_SATELLITE, (int) ReflectionHelpers.getField(amap, "mapType"));
        assertEquals(45f, amap.getCameraPosition().tilt, 0);
        assertTrue(amap.isTrafficEnabled());
        assertFalse(SettingConfig.isRotateEnable());
        assertEquals(R.mipmap.set_lk_s_209, icon(main, R.id.traffic));
    }

    @Test
    public void streetViewCheckAtMyLocation() {
        // GCJ-02 near Tian'anmen: converted to BD-09 the nearest panorama is 天安门广场 (前门大街 unconverted).
        locate(39.9087, 116.3975);
        MainActivity main = start();
        Map209Fragment map = main.mapFragment;
        tap(main, "街景");
        // panoramaState goes from -1 to 1 once the check has finished; it also fills hasStreetPano
        // and poiBean.
        assertTrue(waitFor(() -> map.panoramaState == 1));
        assertTrue(map.hasStreetPano);
        assertEquals("天安门广场", map.poiBean.getAddress());

        // The fix is sent again on each loop turn, so the test keeps going until the stored
        // longitude shows the new point, 116.2, has replaced 116.3975.
        assertTrue(waitFor(() -> {
            locate(39.99, 116.2);
            return MyApplication.getInstance().getLocation().getLongitude() < 116.3;
        }));
        // Resetting to 0 keeps the next wait from passing on the first check's value of 1.
        map.panoramaState = 0;
        tap(main, "街景");
        assertTrue(waitFor(() -> map.panoramaState == 1));
        assertFalse(map.hasStreetPano);
    }

    @Test
    public void searchOpensOnceACityIsKnown() {
        // GPS is on but no fix is given, so no city is known and the first search tap starts
        // nothing.
        gps(true);
        MainActivity main = start();
        tap(main, "搜索地点、公交、地铁");
        assertNull(opened(main));
        locate(39.9087, 116.3975);
        // The search opens by itself once a fix gives a city; peek leaves the intent queued, so
        // opened can still read it.
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(SearchActivityMain2.class.getName() + "-1", opened(main));
        tap(main, "搜索地点、公交、地铁");
        assertEquals(SearchActivityMain2.class.getName() + "-1", opened(main));
    }

    @Test
    public void leftMenuTogglesAndItems() {
        locate(39.9087, 116.3975);
        MainActivity main = start();
        click(main, R.id.cardLeftClicks);
        // The login label appears only while the left menu dialog is open.
        assertTrue(texts(main).contains("点击登录"));
        tap(main, "手势缩放");
        tap(main, "实时路况");
        tap(main, "地图旋转");
        tap(main, "3D俯视");
        // After one tap on each of the four switches, zoom gestures, rotation and 3D read off and
        // traffic reads on.
        assertFalse(SettingConfig.isZoomGesturesEnabled() || SettingConfig.isRotateEnable() || SettingConfig.isOverlookEnable());
        assertTrue(SettingConfig.isTrafficEnable());
        assertEquals(R.mipmap.checkbox_s_set_209, shadowOf(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.switchTraffic)).getDrawable()).getCreatedFromResId());
        tap(main, "国内街景");
        // Choosing an item starts ViewPagerActivity with type 0, closes the menu and leaves the
        // traffic switch applied to the map.
        assertEquals(ViewPagerActivity.class.getName() + "0", opened(main));
        assertTrue(main.mapFragment.map.isTrafficEnabled());
        assertFalse(texts(main).contains("点击登录"));

        String[] items = {"国外街景", "VR街景", "点击登录"};
        String[] expected = {ViewPagerActivity.class.getName() + "1", ViewPagerActivity.class.getName() + "2", MineNewActivity.class.getName() + "-1"};
        // Each item closes the menu, so the menu is opened again before every tap.
        for (int i = 0; i < items.length; i++) {
            click(main, R.id.cardLeftClicks);
            tap(main, items[i]);
            assertEquals(expected[i], opened(main));
        }
        click(main, R.id.cardLeftClicks);
        click(main, R.id.imgSets);
        assertEquals(MineNewActivity.class.getName() + "-1", opened(main));
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = start();
        main.onBackPressed();
        idle();
        // Back does not finish the activity; it shows the exit question first, and only its
        // confirm button finishes.
        assertTrue(texts(main).contains("确定要退出街景地图吗？"));
        tap(main, "取消");
        assertFalse(main.isFinishing());
        main.onBackPressed();
        idle();
        click(main, R.id.tvClickYes);
        assertTrue(main.isFinishing());
    }

    @Test
    public void gpsPromptReturnsThroughLocationSettings() {
        // GPS is on while the screen starts and is switched off afterwards, so it is
        // checkGpsEnabled below that raises the prompt.
        gps(true);
        MainActivity main = start();
        gps(false);
        // Registering only now counts just the refresh caused by returning from location settings.
        EventBus.getDefault().register(this);
        assertFalse(main.checkGpsEnabled());
        idle();
        assertTrue(texts(main).contains("您的GPS未打开，某些功能不能使用，请打开GPS"));
        tap(main, "打开");
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        // The settings screen is started for a result with request code 9007, which receiveResult
        // below must match through the same intent.
        assertEquals(9007, settings.requestCode);
        gps(true);
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> refreshes == 1));
        EventBus.getDefault().unregister(this);
        assertTrue(main.checkGpsEnabled());
    }

    @Test
    public void loginOrVipGateAndLoadingDialog() {
        MainActivity main = start();
        // With no one signed in, the gate returns false and shows the login question.
        assertFalse(main.loginOrVip());
        idle();
        assertTrue(texts(main).contains("还未登陆，是否立即登录？"));
        tap(main, "登录");
        assertEquals(LoginDH19Activity.class.getName() + "-1", opened(main));

        // Registration caches the user on a network thread, so the test waits for the cached name
        // before checking the gate again.
        LoginNet.register("walker", "pw123");
        assertTrue(waitFor(() -> "walker".equals(CacheUtils.getUserPassword().getUserName())));
        assertFalse(main.loginOrVip());
        idle();
        tap(main, "开通会员");
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipPayDialog);
        ShadowDialog.getLatestDialog().dismiss();

        pay();
        // Clears Robolectric's record of the dialogs, so the null check below proves the gate
        // showed no new one for a member.
        ShadowDialog.reset();
        assertTrue(main.loginOrVip());
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        // Two shows followed by one hide leave the loading text gone.
        main.showLoadDialog(false);
        main.showLoadDialog(false);
        idle();
        assertTrue(texts(main).contains("努力加载中"));
        main.hideLoadDialog();
        idle();
        assertFalse(texts(main).contains("努力加载中"));
    }

    @Test
    public void musicBarPlaysTheDevicesTracks() throws Exception {
        String[] names = {"晨光", "夜曲"};
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".mp3");
            assertTrue(file.createNewFile());
            // A 60000 ms duration and 0 ms preparation delay let the shadow player prepare and
            // play the empty files.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
            Media.rows.addRow(new Object[]{name, file.getPath()});
        }
        // Registers Media under the media store authority, so the app's audio query reaches it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = host.get();
        // The music bar stays hidden until a track has been chosen.
        assertFalse(texts(main).contains("上一首"));

        Activity list = Robolectric.buildActivity(LocalMusicActivity.class, new Intent(main, LocalMusicActivity.class)).setup().get();
        idle();
        assertTrue(texts(list).containsAll(List.of(names)));
        shadowOf((ListView) list.findViewById(R.id.musicList)).performItemClick(0);
        // Choosing a track finishes the list, and pausing and resuming the host plays the return
        // to MainActivity so it refreshes the bar.
        assertTrue(list.isFinishing());
        host.pause().resume();
        assertTrue(texts(main).contains("晨光"));
        assertEquals(R.mipmap.main_music_pause, icon(main, R.id.ivMusicPlay));
        // The progress fraction grows only as playback time advances, so the test waits for it.
        assertTrue(waitFor(() -> (float) ReflectionHelpers.getField(main.findViewById(R.id.progressView), "fraction") > 0));

        tap(main, "下一首");
        assertTrue(waitFor(() -> texts(main).contains("夜曲")));
        tap(main, "下一首");
        tap(main, "上一首");
        assertTrue(waitFor(() -> texts(main).contains("晨光")));
        click(main, R.id.ivMusicPlay);
        assertFalse(MyApplication.getInstance().mediaPlayer.isPlaying());
        assertEquals(R.mipmap.main_music_start, icon(main, R.id.ivMusicPlay));
        click(main, R.id.ivMusicPlay);
        assertTrue(MyApplication.getInstance().mediaPlayer.isPlaying());

        tap(main, "列表");
        assertEquals(LocalMusicActivity.class.getName() + "-1", opened(main));
        // The first tap, on the bar, opens the question; the second finds the dialog's button with
        // the same text, since dialogs are searched before the activity.
        tap(main, "关闭");
        assertTrue(texts(main).contains("是否关闭当前音乐？"));
        tap(main, "关闭");
        assertFalse(texts(main).contains("晨光"));
        assertNull(MyApplication.getInstance().mediaPlayer);
    }

    /** The device's media store, listing the test's audio files. */
    public static class Media extends ContentProvider {
        /**
         * Only the title and file path columns exist; each test row holds a name and the path of
         * its empty file.
         */
        static final MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA});

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
