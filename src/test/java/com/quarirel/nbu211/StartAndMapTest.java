/*
 * Robolectric tests start the app the way the launcher would and follow the privacy-consent flow.
 * launch() finds the launcher activity through the package manager, checks that it is
 * SplashActivity, and builds it. opened() and the Robolectric shadows then show which screen the
 * splash started. The inherited helpers (idle, texts, tap, waitFor) drive the UI and poll for
 * asynchronous results. The static jump guard is cleared before each test so that one test's jumps
 * cannot block the next test.
 */
package com.quarirel.nbu211;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.InterfaceManager.LoginNet;
import com.quarirel.nbu211.net.common.vo.LoginVO;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;
import com.quarirel.nbu211.ui.HttpPrivacy3Activity;
import com.quarirel.nbu211.ui.MainActivity;
import com.quarirel.nbu211.ui.SplashActivity;
import com.wencifang.jiejing.R;

import lib.tools.core.util.JumpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The start from the manifest launcher: privacy consent, its two links, the jump to the main map. */
public class StartAndMapTest extends AppTest {

    /**
     * Resetting JumpUtils' static "last" field to null clears whatever value the previous test
     * left in the shared JVM, so the first jump in this test is not suppressed.
     */
    @Before
    public void newDevice() {
        // The jump guard is static; Robolectric's clock starts anew for each test.
        ReflectionHelpers.setStaticField(JumpUtils.class, "last", null);
    }

    /**
     * Builds an ACTION_MAIN/CATEGORY_LAUNCHER intent restricted to the app's own package and asks
     * the package manager which activity answers it. The result must be SplashActivity, so the
     * tests fail if the manifest's launcher entry changes. setup() then runs the activity through
     * create, start and resume.
     */
    private static SplashActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match; if no activity matches, the call throws and the test fails
        // before anything is built.
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), name);
        // setClassName turns the same launcher intent into an explicit one, so the built activity
        // receives exactly the intent the launcher would send.
        return Robolectric.buildActivity(SplashActivity.class, main.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each started activity
     * can be read only once; the method returns null when nothing was started.
     */
    private static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Checks that the dialog's two links open the agreement page (type 1) and the privacy page
     * (type 2), and that agreeing stores the consent, loads the config and starts MainActivity.
     */
    @Test
    public void firstStartAsksConsentThenOpensTheMap() {
        SplashActivity splash = launch();
        idle();
        assertTrue(texts(splash).contains("用户协议与隐私政策"));
        TextView policy = ShadowDialog.getLatestDialog().findViewById(R.id.tvHttps);
        Spanned text = (Spanned) policy.getText();
        // The loop relies on the spans coming back in text order, so links[0] must cover 《用户协议》
        // and links[1] must cover 《隐私政策》; i + 1 then gives the expected "type" extra of 1 and 2.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            assertEquals("《" + titles[i] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(policy);
            // Consuming each started intent here is what lets the peek after the loop prove that
            // the two link taps started nothing else.
            Intent link = shadowOf(splash).getNextStartedActivity();
            assertEquals(i + 1, link.getIntExtra("type", 0));
            Activity page = Robolectric.buildActivity(HttpPrivacy3Activity.class, link).setup().get();
            assertTrue(texts(page).contains(titles[i]));
        }
        // peekNextStartedActivity looks at the queue without removing anything, so it does not
        // disturb the later waitFor check.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        tap(splash, "同意");
        // The jump to the main screen happens asynchronously after the tap, so waitFor polls until
        // an intent is queued instead of checking once.
        assertTrue(waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // SharePreferenceUtils.get returns Object, hence the cast; the false default means an
        // unsaved flag fails this assertion.
        assertTrue((Boolean) SharePreferenceUtils.get("isReadPrivacy", false));
        assertTrue(waitFor(() -> CacheUtils.getLoginData().getConfig() != null));
        assertFalse(texts(splash).contains("用户协议与隐私政策"));
    }

    /**
     * Refusing consent closes the splash without starting anything or saving the flag. A later
     * start with consent already saved and an account on file skips the dialog, signs in again and
     * opens the map.
     */
    @Test
    public void disagreeFinishesAndAnAgreedStartSkipsTheDialog() {
        SplashActivity splash = launch();
        idle();
        tap(splash, "不同意");
        assertTrue(splash.isFinishing());
        assertNull(opened(splash));
        assertFalse((Boolean) SharePreferenceUtils.get("isReadPrivacy", false));

        // Agreed before, with a saved account: no dialog, the saved user signs in again.
        SharePreferenceUtils.put("isReadPrivacy", true);
        // register stores the account; waiting until the saved user name is "walker" ensures the
        // credentials exist before the second launch reads them.
        LoginNet.register("walker", "pw123");
        assertTrue(waitFor(() -> "walker".equals(CacheUtils.getUserPassword().getUserName())));
        // Replacing the login data with an empty LoginVO clears the token, so a non-null token at
        // the later check can only come from the new sign-in.
        CacheUtils.setLoginData(new LoginVO());
        // Clearing ShadowDialog's records drops the dialog from the first launch, so the check
        // that "同意" is absent only sees what the second launch shows.
        ShadowDialog.reset();
        SplashActivity again = launch();
        assertFalse(texts(again).contains("同意"));
        assertTrue(waitFor(() -> CacheUtils.getLoginData().getToken() != null));
        assertTrue(waitFor(() -> shadowOf(again).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), opened(again));
    }
}
