/*
 * Robolectric tests that drive the account and VIP screens end to end against the StandInServer
 * held in the server field. Before each test, the class registers itself on the default EventBus.
 * It records the order number from PayEvent and counts successful AutoLoginEvents, and signUp and
 * the payment tests wait on these. Helpers open the next started activity from its real intent,
 * sign up users with password pw1 and read the latest toast. The tests then tap labels and check
 * the texts the screens show.
 */
package com.quarirel.nbu211;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quarirel.nbu211.entity.SettingConfig;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.HttpUtils;
import com.quarirel.nbu211.net.InterfaceManager.LoginNet;
import com.quarirel.nbu211.net.common.CommonApiService;
import com.quarirel.nbu211.net.common.dto.LoginDto;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.net.event.AutoLoginEvent;
import com.quarirel.nbu211.net.event.PayEvent;
import com.quarirel.nbu211.server.StandInServer;
import com.quarirel.nbu211.ui.*;
import com.wencifang.jiejing.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Sign-in and registration, the Mine screens, cancelling the account, profile, feedback, share, about and buying VIP. */
public class AccountAndVipTest extends AppTest {
    /**
     * Written on whichever thread posts the event and read inside waitFor conditions, hence
     * volatile.
     */
    private volatile String orderNo;
    /**
     * Only ever grows; signUp compares it with the count taken before registering, so earlier
     * logins cannot satisfy the wait.
     */
    private final AtomicInteger logins = new AtomicInteger();

    /** Called after the screens' subscriptions, so their main-thread deliveries are queued by then. */
    @Subscribe(priority = -1)
    public void onPay(PayEvent event) {
        orderNo = event.getOrderNo();
    }

    @Subscribe(priority = -1)
    public void onLogin(AutoLoginEvent event) {
        if (event.isSuccess()) logins.incrementAndGet();
    }

    @Before
    public void register() {
        // Each test instance registers itself; without this, the two subscriber methods would
        // never run.
        EventBus.getDefault().register(this);
    }

    private static void await(BooleanSupplier done) {
        // Fails the test if the condition never became true, then idles so queued work runs before
        // the caller checks any views.
        assertTrue(waitFor(done));
        idle();
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Checks which activity was launched before building it.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the launched intent keeps its extras, and setup runs the activity up to
        // the resumed state.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private void signUp(String user) {
        int before = logins.get();
        // Every helper account uses password pw1, which the account-cancelling test relies on.
        LoginNet.register(user, "pw1");
        await(() -> logins.get() > before);
        assertEquals(user, CacheUtils.getUserPassword().getUserName());
    }

    private static String toast() {
        // Only the newest toast is read, so a check right after a click needs that toast shown
        // synchronously; waitFor is used where the answer comes from the server.
        return ShadowToast.getTextOfLatestToast();
    }

    private static MineNewActivity mine() {
        return Robolectric.buildActivity(MineNewActivity.class).setup().get();
    }

    @Test
    public void registerAndLogInFromThePrompt() {
        MineNewActivity mine = mine();
        // When signed out, loginOrVip returns false and the prompt appears once the main looper
        // idles.
        assertFalse(mine.loginOrVip());
        idle();
        assertNotNull(viewWithText(mine, "还未登陆，是否立即登录？"));
        tap(mine, "登录");
        LoginDH19Activity login = open(mine, LoginDH19Activity.class);
        // With both fields empty, the missing user name is reported first, then the missing
        // password once a name is filled in.
        login.viewBinding.btnLogin.performClick();
        assertEquals("请输入用户名", toast());
        login.viewBinding.etUserName.setText("walker");
        login.viewBinding.btnLogin.performClick();
        assertEquals("请输入密码", toast());

        tap(login, "没有账号？立即注册");
        RegisterDH19Activity register = open(login, RegisterDH19Activity.class);
        register.viewBinding.etUserName.setText("walker");
        register.viewBinding.etPassword.setText("pw1");
        register.viewBinding.etPasswordAgain.setText("pw2");
        register.viewBinding.btnRegister.performClick();
        assertEquals("两次输入的密码不一致", toast());
        register.viewBinding.etPasswordAgain.setText("pw1");
        register.viewBinding.btnRegister.performClick();
        // A successful registration signs the user in and closes both the register and login
        // screens, and the open Mine screen shows the new name.
        assertTrue(waitFor(register::isFinishing));
        assertTrue(login.isFinishing());
        assertNotNull(viewWithText(mine, "walker"));

        CacheUtils.exitLogin();
        // Built directly, not from an intent, to test a fresh login after exitLogin.
        LoginDH19Activity again = Robolectric.buildActivity(LoginDH19Activity.class).setup().get();
        again.viewBinding.etUserName.setText("walker");
        again.viewBinding.etPassword.setText("bad");
        again.viewBinding.btnLogin.performClick();
        // The wrong-password toast depends on the server's reply, so the test polls for it, and
        // the screen must stay open.
        assertTrue(waitFor(() -> "用户名或密码错误".equals(toast())));
        assertFalse(again.isFinishing());
        again.viewBinding.etPassword.setText("pw1");
        again.viewBinding.btnLogin.performClick();
        assertTrue(waitFor(again::isFinishing));
        assertEquals("walker", CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void mineShowsTheAccountAndOpensEachPart() {
        MineNewActivity mine = mine();
        assertTrue(texts(mine).containsAll(List.of("登录/注册", "尚未登录，无法享受全部功能")));
        assertNull(viewWithText(mine, "退出登录"));
        assertNull(viewWithText(mine, "注销账号"));
        // Each row gives the label to tap, the expected activity and the expected int extra
        // "type"; 0 also covers a missing extra, because getIntExtra defaults to 0.
        Object[][] parts = {{"实用工具", ToolFragmentActivity.class, 1}, {"投诉意见", FeekCommitActivity.class, 0},
                {"分享应用", ShareAppActivity.class, 0}, {"隐私政策", HttpPrivacy3Activity.class, 2},
                {"用户协议", HttpPrivacy3Activity.class, 1}, {"关于我们", AboutMeActivity.class, 0},
                {"登录/注册", LoginDH19Activity.class, 0}};
        for (Object[] part : parts) {
            tap(mine, (String) part[0]);
            Intent next = shadowOf(mine).getNextStartedActivity();
            assertEquals(((Class<?>) part[1]).getName(), next.getComponent().getClassName());
            assertEquals(part[2], next.getIntExtra("type", 0));
        }
        // While signed out, the VIP button leads to the login prompt, and the prompt's login
        // button opens the login screen.
        tap(mine, "立即开通");
        tap(mine, "登录");
        assertEquals(LoginDH19Activity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        signUp("amy");
        // The same Mine instance updates after sign-up without being rebuilt.
        assertTrue(texts(mine).containsAll(List.of("amy", "尚未开通VIP，无法享受会员权益", "立即开通", "退出登录", "注销账号")));
        tap(mine, "简介：");
        assertEquals(EditMeActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    private static void cancelAccount(MineNewActivity mine, String password) {
        tap(mine, "注销账号");
        // The cancel dialog is found by its fragment tag to reach its password field.
        DialogFragment dialog = (DialogFragment) mine.getSupportFragmentManager().findFragmentByTag("DialogCancel");
        ((EditText) dialog.requireView().findViewById(R.id.password)).setText(password);
        tap(mine, "确定");
        // Cancelling needs a second confirmation after the password is submitted.
        tap(mine, "确认注销");
    }

    @Test
    public void cancellingTheAccountDeletesItOnTheServer() {
        signUp("bob");
        MineNewActivity mine = mine();
        tap(mine, "注销账号");
        tap(mine, "确定");
        // An empty password is rejected on the device, and the confirmation step never opens.
        assertEquals("请输入内容", toast());
        assertNull(viewWithText(mine, "确认注销"));

        cancelAccount(mine, "bad");
        // Passing the latest toast as the failure message shows what appeared if the wait fails.
        assertTrue(toast(), waitFor(() -> "密码错误".equals(toast())));
        assertNotNull(viewWithText(mine, "bob"));
        cancelAccount(mine, "pw1");
        assertTrue(waitFor(() -> "注销成功".equals(toast())));
        assertNotNull(viewWithText(mine, "登录/注册"));
        // Calls the API directly to prove the account is gone on the server, not just signed out
        // on the device.
        assertFalse(HttpUtils.getInstance().getService(CommonApiService.class).login(new LoginDto("bob", "pw1")).success());
    }

    private static String share(MineNewActivity mine) {
        tap(mine, "分享应用");
        ShareAppActivity share = open(mine, ShareAppActivity.class);
        // Waits for the icon to load before sharing.
        assertTrue(waitFor(() -> share.viewBinding.iconView.getDrawable() != null));
        tap(share, "分享给好友");
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The chooser intent wraps the send intent in EXTRA_INTENT, and its EXTRA_TEXT holds the
        // shared message.
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void profileFeedbackShareAndAbout() {
        ActivityController<MineNewActivity> controller = Robolectric.buildActivity(MineNewActivity.class).setup();
        MineNewActivity mine = controller.get();
        // Signed out, the share text has no download address; after signUp it does.
        assertFalse(share(mine).contains("下载地址"));
        tap(mine, "关于我们");
        assertTrue(texts(open(mine, AboutMeActivity.class)).containsAll(List.of("街景地图", "版本号：V1.0")));

        tap(mine, "投诉意见");
        FeekCommitActivity feedback = open(mine, FeekCommitActivity.class);
        tap(feedback, "提交");
        assertEquals("请输入内容", toast());
        feedback.viewBinding.contentEdit.setText("意".repeat(250));
        // The feedback box caps input at 200 characters, so 250 typed become 200 and the counter
        // reads full.
        assertEquals(200, feedback.viewBinding.contentEdit.length());
        assertNotNull(viewWithText(feedback, "200/200"));
        tap(feedback, "提交");
        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());

        signUp("cat");
        assertTrue(share(mine).contains("下载地址"));
        tap(mine, "简介：");
        EditMeActivity edit = open(mine, EditMeActivity.class);
        edit.viewBinding.introduceEdit.setText("游".repeat(60));
        assertEquals(50, edit.viewBinding.introduceEdit.length());
        assertNotNull(viewWithText(edit, "50/50"));
        // An introduction of only spaces is rejected.
        edit.viewBinding.introduceEdit.setText("  ");
        tap(edit, "设置");
        assertEquals("请输入内容", toast());
        edit.viewBinding.introduceEdit.setText("爱旅行");
        tap(edit, "设置");
        assertEquals("设置成功", toast());
        assertTrue(edit.isFinishing());
        // The Mine screen picks up the new introduction when it resumes, hence the pause and
        // resume.
        controller.pause().resume();
        assertNotNull(viewWithText(mine, "简介：爱旅行"));

        tap(mine, "退出登录");
        assertNotNull(viewWithText(mine, "是否退出账户？"));
        tap(mine, "退出");
        assertTrue(texts(mine).containsAll(List.of("登录/注册", "简介：")));
        // Logging out leaves an empty cached user name.
        assertEquals("", CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void buyingVipOpensTheGates() {
        signUp("vip");
        MineNewActivity mine = mine();
        // Being signed in without VIP still gives false.
        assertFalse(mine.loginOrVip());
        idle();
        tap(mine, "开通会员");
        assertTrue(waitFor(() -> viewWithText(mine, "1个月会员") != null));
        assertTrue(texts(mine).containsAll(List.of("1年会员", "终身会员", "19.90", "59.90", "99.90", "支付宝支付")));
        TextView old = (TextView) viewWithText(mine, "原价39.90");
        assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertNull(viewWithText(mine, "微信支付"));
        tap(mine, "1年会员");
        // The chosen plan's text turns white, while the others keep #333333.
        assertEquals(Color.WHITE, ((TextView) viewWithText(mine, "1年会员")).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), ((TextView) viewWithText(mine, "1个月会员")).getCurrentTextColor());

        tap(mine, "支付宝支付");
        // onPay captures the order number carried by PayEvent.
        await(() -> orderNo != null);
        tap(mine, "×");
        server.markPaid(orderNo);
        // The order is marked paid on the server only after the dialog is closed, and VIP must
        // still not be granted.
        assertFalse("a dismissed dialog must stop polling", waitFor(() -> CacheUtils.canUse(FeatureEnum.MAP_VR)));

        orderNo = null;
        tap(mine, "立即开通");
        assertTrue(waitFor(() -> viewWithText(mine, "1个月会员") != null));
        tap(mine, "支付宝支付");
        await(() -> orderNo != null);
        // VIP is granted only after the server marks the order paid.
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
        server.markPaid(orderNo);
        assertTrue(waitFor(() -> viewWithText(mine, "支付成功") != null));
        assertTrue(CacheUtils.canUse(FeatureEnum.MAP_VR));
        tap(mine, "确定");
        // With VIP, loginOrVip returns true and the upgrade button is gone.
        assertTrue(mine.loginOrVip());
        assertTrue(texts(mine).contains("VIP用户(享受会员专属权益)"));
        assertNull(viewWithText(mine, "立即开通"));
    }

    @Test
    public void payNeedsNetworkAndAProductList() throws Exception {
        signUp("neo");
        MineNewActivity mine = mine();
        tap(mine, "立即开通");
        assertTrue(waitFor(() -> viewWithText(mine, "1个月会员") != null));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, payment is refused with a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(mine, "支付宝支付");
        assertEquals("请连接网络", toast());
        shadowOf(cm).setActiveNetworkInfo(network);
        tap(mine, "×");

        String live = System.getProperty("jiejing.server");
        server.stop();
        // Sets the property back to its value from before stop(); the product list then fails to
        // load.
        System.setProperty("jiejing.server", live);
        tap(mine, "立即开通");
        assertTrue(waitFor(() -> viewWithText(mine, "初始化数据失败，请重试！") != null));
        // Starts a new server so later tests have one again.
        server = StandInServer.start();
    }

    @Test
    public void oldMineScreenFollowsEventsAndOpensSettings() {
        // Built before signUp, to check that the old screen follows login events rather than only
        // reading the state it had when created.
        MineActivity old = Robolectric.buildActivity(MineActivity.class).setup().get();
        signUp("old");
        assertNotNull(texts(old).toString(), viewWithText(old, "old"));
        tap(old, "设置");
        SettiDeviceActivity settings = open(old, SettiDeviceActivity.class);
        boolean traffic = SettingConfig.isTrafficEnable();
        tap(settings, "实时路况");
        // The traffic setting flips from whatever value it had before.
        assertEquals(!traffic, SettingConfig.isTrafficEnable());
        tap(old, "更多");
        assertEquals(MineNewActivity.class.getName(), shadowOf(old).getNextStartedActivity().getComponent().getClassName());
    }
}
