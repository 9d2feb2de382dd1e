package com.quarirel.nbu211;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import com.quarirel.nbu211.net.AppExecutors;
import com.quarirel.nbu211.net.BaseDto;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.HttpUtils;
import com.quarirel.nbu211.net.common.CommonApiService;
import com.quarirel.nbu211.net.common.dto.CreateOrderDto;
import com.quarirel.nbu211.net.common.vo.LoginVO;
import com.quarirel.nbu211.net.constants.PayTypeEnum;
import com.quarirel.nbu211.server.StandInServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the job tests: the server stand-in on a loopback port, location permission and fixes,
 * waiting for the network threads, and finding views by their text as a person would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected StandInServer server;

    /** Exceptions that escaped a thread: on a device each one ends the app. */
    protected static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The list is static, so it is cleared before each test. The default handler records
        // exceptions from every thread in it.
        crashes.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Cleared before as well as after, so subscribers registered by an earlier test class
        // cannot receive this test's events.
        newBus();
        server = StandInServer.start();
        // Granted up front so screens that use location do not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopServer() throws Exception {
        // release undoes any hold a test left in place, then the server stops.
        server.release();
        server.stop();
        newBus();
        // Checked last so the server and bus are reset even when this fails. The message lists the
        // collected throwables.
        assertEquals("uncaught exceptions", List.of(), crashes);
    }

    /** The signed-in user pays an order (only through the server's test hook) and takes the features as VipPayDialog does. */
    protected void pay() {
        CommonApiService api = HttpUtils.getInstance().getService(CommonApiService.class);
        // Uses the first product; an empty product list fails here.
        long product = api.productList(new BaseDto()).getData().get(0).getId();
        server.markPaid(api.createOrder(new CreateOrderDto(product, PayTypeEnum.ALIPAY_APP)).getData().getOrderNo());
        LoginVO login = CacheUtils.getLoginData();
        // The cached login must carry the features bought. Code reading CacheUtils would otherwise
        // still see the unpaid user.
        login.setUserFeatures(api.userFeatures(new BaseDto()).getData());
        CacheUtils.setLoginData(login);
    }

    /** A tapped main-frame GET of this address, as a WebView hands it to its client. */
    protected static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** True once no network thread of the app is still working (5 s at most). */
    protected static boolean networkIdle() throws InterruptedException {
        // Read by field name; renaming NETWORK_IO in AppExecutors breaks this lookup.
        ThreadPoolExecutor io = ReflectionHelpers.getStaticField(AppExecutors.class, "NETWORK_IO");
        boolean idle = waitFor(() -> io.getActiveCount() == 0);
        Thread.sleep(100); // a task that threw reports it just after it stops counting as active
        return idle;
    }

    /** A fresh bus per test: screens and dialogs left open by other tests must not get its events. */
    private static void newBus() throws Exception {
        // Nulling the static default makes the next EventBus.getDefault() build a new bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Gives the device a GPS fix (GCJ-02 as AMap reports it). */
    protected static void locate(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(10);
        // The current time marks this as the newest fix.
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    /** Runs the main looper, waiting for network threads, until the condition holds (5 s at most). */
    protected static boolean waitFor(BooleanSupplier done) {
        // The 5 s limit is wall-clock time. Each pass also advances the main looper by 100 ms.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            try {
                // The real pause lets background threads progress. An interrupt ends the wait as
                // not met.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Runs 500 ms of main-looper time once.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The shown view (in the activity or an open dialog) whose text is exactly this, or null. */
    protected static View viewWithText(Activity activity, String text) {
        // The first root with a match wins. Dialogs are searched first, so a text shown both in a
        // dialog and beneath it resolves to the dialog.
        for (View root : roots(activity)) {
            View v = find(root, text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the view showing this text (or its nearest clickable parent). */
    protected static void tap(Activity activity, String text) {
        View v = viewWithText(activity, text);
        // The failure message lists every visible text, to show what was on screen instead.
        if (v == null) throw new AssertionError("No view shows \"" + text + "\": " + texts(activity));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** Every text shown, in the activity and its open dialogs. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View root : roots(activity)) collect(root, out);
        return out;
    }

    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        // Dialogs first, so taps reach a dialog over the screen it covers.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static View find(View v, String text) {
        // Only an exact match counts. isShown also excludes views inside a hidden ancestor.
        // contentEquals compares styled text by its characters.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Package-private so AppRunner can reuse it.
     */
    static void collect(View v, List<String> out) {
        // A hidden view skips its whole subtree. Texts are gathered depth-first in child order,
        // and empty ones are left out.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
