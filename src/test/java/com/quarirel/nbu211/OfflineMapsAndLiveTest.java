/*
 * Tests the offline province maps and the live video list with the fragments added directly to a
 * host activity's fragment manager. Taps start MapsDetailsActivity, MapsActivity,
 * Map360DetailsActivity or PlayLiveActivity413, and follow builds each from the intent that was
 * started. Downloads go through FileDownloader, whose service binding startDownloader wires in
 * this process, and the flag downloader tells the @After method to unbind. The server's hold and
 * release make its requests wait, so tests can cancel or leave a screen mid-transfer.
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.quarirel.nbu211.entity.LoadMData;
import com.quarirel.nbu211.entity.MapGroup.MapSubGroup.MapListBean;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.InterfaceManager.LoginNet;
import com.quarirel.nbu211.net.util.GsonUtil;
import com.quarirel.nbu211.ui.LoginDH19Activity;
import com.quarirel.nbu211.ui.MainActivity;
import com.quarirel.nbu211.ui.MainLiveFragment42;
import com.quarirel.nbu211.ui.Map360DetailsActivity;
import com.quarirel.nbu211.ui.MapDownloadFragment;
import com.quarirel.nbu211.ui.MapsActivity;
import com.quarirel.nbu211.ui.MapsDetailsActivity;
import com.quarirel.nbu211.ui.PlayLiveActivity413;
import com.wencifang.jiejing.R;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Offline province maps (grid, details, web map, download, viewer, save) and the live videos. Nothing
 * starts MapDownloadFragment or MainLiveFragment42: the tests add them to a host's fragment manager.
 */
public class OfflineMapsAndLiveTest extends AppTest {
    /**
     * Set only by startDownloader, so tests that never bound the service skip the unbind.
     */
    private boolean downloader;

    /**
     * What SplashActivity does after consent, plus the binding of FileDownloader's service that the system would make
     * (its service side shares this process's message flow, which must still lead to the app's side).
     */
    private void startDownloader() {
        downloader = true;
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.initSdks();
        Intent i = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // Makes the app's bindService call for this intent connect to the binder of a real service
        // built in this process.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(i, i.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, i).create().get().onBind(i));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /** FileDownloader's service connection outlives the test's application: the next test binds a new one. */
    @After
    public void unbindDownloader() {
        if (downloader) FileDownloader.getImpl().unBindService();
    }

    private static <T extends FragmentActivity> T host(Class<T> type, Fragment fragment) {
        T host = Robolectric.buildActivity(type).setup().get();
        // commitNow adds the fragment synchronously, so its views exist when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /**
     * Consumes the next started intent and starts that activity with it; if nothing was started,
     * next is null and this throws.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * The map travels as JSON in the "map" extra, as the grid sends it.
     */
    private static MapsDetailsActivity details(MapListBean map) {
        return Robolectric.buildActivity(MapsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MapsDetailsActivity.class).putExtra("map", GsonUtil.toJson(map))).setup().get();
    }

    /** A map as chinaMap.txt gives it (name.jpg to download, web/name.html to browse). */
    private static MapListBean map(String title, double price, String name) {
        // Built by string joining, so title and name must hold no quote or backslash.
        // map("北京市交通图", 6, "beijing_traffic.jpg") gives price 6.0, a downloadUrl ending
        // map/beijing_traffic.jpg and a webUrl ending map/web/beijing_traffic.html.
        return GsonUtil.fromJson("{\"title\":\"" + title + "\",\"price\":" + price + ",\"downloadUrl\":\"https://api.wencifang.com/map/"
                + name + "\",\"webUrl\":\"https://api.wencifang.com/map/web/" + name.replace(".jpg", ".html") + "\"}", MapListBean.class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void provinceMapDownloadsAndOpensZoomable() {
        startDownloader();
        AppCompatActivity host = host(AppCompatActivity.class, new MapDownloadFragment());
        // The grid fills asynchronously, so the test waits for the first title before counting 8
        // maps in 2 columns.
        assertTrue(waitFor(() -> viewWithText(host, "北京市地图") != null));
        RecyclerView grid = host.findViewById(R.id.recyclerView);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(8, grid.getAdapter().getItemCount());
        tap(host, "北京市地图");
        MapsDetailsActivity details = follow(host, MapsDetailsActivity.class);
        assertTrue(texts(details).containsAll(List.of("北京市地图", "最后更新：2023-06-01", "下载地图")));
        tap(details, "下载地图");
        assertTrue(texts(details).toString().contains("免费下载"));
        tap(details, "立即下载");
        // Completion starts the viewer, which is the signal the download ended; peek leaves the
        // intent for follow.
        assertTrue(waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        Map360DetailsActivity viewer = follow(details, Map360DetailsActivity.class);
        SubsamplingScaleImageView image = viewer.findViewById(R.id.imageView);
        // The viewer must be laid out here, since createBitmap rejects a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888));
        // The image view decodes only as it draws, so each wait draws again until the image is
        // loaded.
        assertTrue(waitFor(() -> { image.draw(canvas); return image.isImageLoaded(); }));
        assertEquals(640, image.getSWidth());
        View panel = viewer.findViewById(R.id.relativeLayout);
        image.animateScale(image.getMaxScale()).withDuration(300).start();
        // Zooming to the maximum moves the panel up, and zooming back to the minimum restores a
        // translation of 0.
        assertTrue(waitFor(() -> { image.draw(canvas); return panel.getTranslationY() < 0; }));
        image.animateScale(image.getMinScale()).withDuration(300).start();
        assertTrue(waitFor(() -> { image.draw(canvas); return panel.getTranslationY() == 0; }));
        viewer.findViewById(R.id.backButton).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void paidMapGatedCancelStopsTransferFailureLeavesNoFile() {
        startDownloader();
        MapsDetailsActivity paid = details(map("北京市交通图", 6, "beijing_traffic.jpg"));
        tap(paid, "下载地图");
        // A paid map's dialog mentions membership, and confirming without a membership leaves it
        // open.
        assertTrue(texts(paid).toString().contains("会员"));
        tap(paid, "立即下载");
        assertNotNull(viewWithText(paid, "立即下载"));
        tap(paid, "取消");
        assertNull(viewWithText(paid, "立即下载"));

        MapListBean free = map("北京市地图", 0, "beijing.jpg");
        MapsDetailsActivity details = details(free);
        tap(details, "下载地图");
        server.hold();
        viewWithText(details, "立即下载").performClick();
        // Holding the server parks the download request, and the wait confirms exactly one is
        // parked before cancelling.
        assertTrue(waitFor(() -> server.waiting() == 1));
        viewWithText(details, "取消").performClick();
        server.release();
        // Cancelled before release, the map is never marked downloaded; this waitFor runs its full
        // 5 s and returns false.
        assertFalse(waitFor(free::isDownloaded));
        assertNull(shadowOf(details).getNextStartedActivity());

        MapListBean gone = map("丢失的地图", 0, "gone.gif");
        MapsDetailsActivity failing = details(gone);
        tap(failing, "下载地图");
        tap(failing, "立即下载");
        assertTrue(waitFor(() -> "下载失败!".equals(ShadowToast.getTextOfLatestToast())));
        // A failed transfer leaves no local file, closes the dialog and starts no viewer.
        assertFalse(gone.getLocalStorageFile().exists());
        assertNull(viewWithText(failing, "立即下载"));
        assertNull(shadowOf(failing).getNextStartedActivity());

        BadAsset grid = new BadAsset();
        AppCompatActivity host = host(AppCompatActivity.class, grid);
        // With the asset missing, the load ends with its subscription disposed and an empty grid.
        assertTrue(waitFor(() -> grid.loadSubscription.isDisposed()));
        assertEquals(0, ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The grid reading an asset that is not there. */
    public static class BadAsset extends MapDownloadFragment {
        @Override
        public LoadMData readMapDataFile(String fileName) {
            return super.readMapDataFile("missing.txt");
        }
    }

    @Test
    public void webMapShowsThePageAndSwallowsBaiduMapLinks() {
        MapsDetailsActivity details = details(map("北京市地图", 0, "beijing.jpg"));
        tap(details, "在线浏览");
        MapsActivity web = follow(details, MapsActivity.class);
        WebView view = first(web.findViewById(R.id.web_layout), WebView.class);
        String page = System.getProperty("jiejing.server") + "/map/web/beijing.html";
        // The page is loaded from the test server's address rather than the one in the map's
        // webUrl.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        view.loadUrl(page.replace("beijing", "hebei"));
        // The client claims a link with a non-web scheme by returning true, so the WebView does
        // not load it.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request("baidumap://map/direction?origin=1")));
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        // An ordinary page is left to the WebView.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request(page)));
    }

    @Test
    public void savingAsksLoginThenVipThenCopiesTheMap() {
        startDownloader();
        Map360DetailsActivity viewer = Robolectric.buildActivity(Map360DetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                Map360DetailsActivity.class).putExtra("map", GsonUtil.toJson(map("北京市地图", 0, "beijing.jpg")))).setup().get();
        tap(viewer, "保存到相册");
        tap(viewer, "登录");
        assertEquals(LoginDH19Activity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        LoginNet.register("viewer", "secret");
        // Registration saves the password on a network thread, so the test waits until it is
        // cached.
        assertTrue(waitFor(() -> !CacheUtils.getUserPassword().getPassword().isEmpty()));
        tap(viewer, "保存到相册");
        tap(viewer, "开通会员");
        assertNotNull(viewWithText(viewer, "开通VIP会员"));

        pay();
        MapListBean traffic = map("北京市交通图", 6, "beijing_traffic.jpg");
        MapsDetailsActivity details = details(traffic);
        tap(details, "下载地图");
        tap(details, "立即下载");
        assertTrue(waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
        Map360DetailsActivity paid = follow(details, Map360DetailsActivity.class);
        tap(paid, "保存到相册");
        tap(paid, "确定");
        ShadowActivity.PermissionsRequest asked = shadowOf(paid).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // -1 is PERMISSION_DENIED, which makes the save fail with a toast.
        paid.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        assertEquals("保存失败，请开启存储权限！", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(paid, "保存到相册");
        tap(paid, "确定");
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功")));
        // The success toast is the four-character prefix followed by the saved path, so
        // substring(4) leaves the path.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring(4));
        // The copy has the same byte length as the downloaded map.
        assertEquals(traffic.getLocalStorageFile().length(), saved.length());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        // The first broadcast carries the saved file's URI.
        assertEquals(Uri.fromFile(saved), scan.getData());
    }

    @Test
    public void liveListPlaysFreeVideosAndGatesVipOnes() {
        MainActivity main = host(MainActivity.class, new MainLiveFragment42());
        assertTrue(waitFor(() -> viewWithText(main, "黄山日出直播") != null));
        // Data counts as loaded once the first title shows and the loading text is gone.
        assertNull(viewWithText(main, "加载中..."));
        RecyclerView list = main.findViewById(R.id.mainRecyView);
        // Scrolling 5000 pixels brings a later item on screen to be tapped.
        list.scrollBy(0, 5000);
        tap(main, "外滩夜景直播");
        // A member video tapped while signed out shows the login question and starts nothing.
        assertNotNull(viewWithText(main, "还未登陆，是否立即登录？"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(list.canScrollVertically(-1));
        tap(main, "置顶");
        // The top button scrolls the list back, so it can no longer scroll up.
        assertFalse(list.canScrollVertically(-1));
        tap(main, "黄山日出直播");
        PlayLiveActivity413 play = follow(main, PlayLiveActivity413.class);
        assertTrue(texts(play).containsAll(List.of("黄山日出直播", "努力加载中")));
        StyledPlayerView player = play.findViewById(R.id.videoPlayer);
        assertEquals(Uri.parse(System.getProperty("jiejing.server") + "/live/huangshan.mp4"),
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri);
        // The stand-in server has no video there.
        assertTrue(waitFor(() -> viewWithText(play, "努力加载中") == null));
        assertEquals("播放失败，请稍后再试~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void liveListTappedBeforeItLoadsAndLeftWhileLoading() throws Exception {
        // The list request waits at the server while the top button is tapped and the fragment is
        // removed.
        server.hold();
        MainLiveFragment42 live = new MainLiveFragment42();
        MainActivity main = host(MainActivity.class, live);
        tap(main, "置顶");
        main.getSupportFragmentManager().beginTransaction().remove(live).commitNow();
        server.release();
        // Waits for the network pool to drain; AppTest's @After then fails the test if the late
        // reply crashed a thread.
        assertTrue(networkIdle());
    }

    @Test
    public void liveListEmptyWhenTheServerIsDown() {
        String address = System.getProperty("jiejing.server");
        server.stop();
        // Keeps the app's server address set after stop, so the list request goes to the address
        // of the stopped server.
        System.setProperty("jiejing.server", address);
        MainActivity main = host(MainActivity.class, new MainLiveFragment42());
        // A failed load shows the empty-data text, not the loading text.
        assertTrue(waitFor(() -> viewWithText(main, "暂无数据") != null));
        assertNull(viewWithText(main, "加载中..."));
    }
}
