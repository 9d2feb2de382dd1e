/*
 * Launch screen that gates startup on privacy consent, then initializes the map and other SDKs,
 * logs in and shows a splash ad before opening MainActivity. After consent, initAll arms a
 * 7-second fallback, and the ad listener, jumpDelay and onResume all lead to a handler message
 * that calls startMainActivity. startMainActivity records the request in isToMain and does nothing
 * while the activity is stopped, so onResume can finish the jump later.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import lib.device.info.DeviceInfoHelper;
import lib.ad.core.AdControl;
import lib.ad.core.data.AccessUtils;
import lib.ads.core.common.RoundCornerTransform;
import lib.ads.core.common.SplashAdListener;
import lib.tools.core.util.JumpUtils;

import com.amap.api.maps.MapsInitializer;
import com.bumptech.glide.Priority;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.ActivitySplLaunchBinding;
import com.quarirel.nbu211.dialog.HttpDialog;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.InterfaceManager.LoginNet;
import com.quarirel.nbu211.net.NetManager;
import com.quarirel.nbu211.net.event.AutoLoginEvent;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/* 主启动简介街景
 * 1、隐私政策
 * 2、启动广告
 * 3、自动登录
 * */
public class SplashActivity extends BaseActivity<ActivitySplLaunchBinding> {

    /**
     * Guards initAds so that a call made while a load is in progress is ignored.
     */
    private final AtomicBoolean isLoading = new AtomicBoolean(false);
    private int failCount;

    /**
     * isClickAd holds the jump while the user is away viewing a clicked ad; isToMain is set once a
     * jump to MainActivity has been requested.
     */
    private boolean isClickAd = false, isToMain=false;//是否点击到广告
    public boolean isOnStop = false;
    private HttpDialog privacyPolicyDialog;

    /**
     * Any message, 1 or 2, leads to startMainActivity; message 2 is the 7-second fallback and
     * message 1 the normal jump.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            startMainActivity();
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_spl_launch;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        // The consent flag defaults to false, so a first launch shows the privacy dialog before
        // any SDK starts.
        boolean isReadPrivacy = (Boolean) SharePreferenceUtils.get("isReadPrivacy",false);
        if(!isReadPrivacy ){
            showPrivacyDialog();
        }
        else {
            initAll();
        }
    }

    /*自动登录*/
    private void autoLogin() {
        // With no stored user name only remote configs are loaded; otherwise the stored user name
        // and password are used to log in.
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            LoginNet.loadConfigs();
        } else {
            NetManager.logNet(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword());
        }
    }
    /*加载广告*/
    private void initAds() {
        if (isLoading.get()) return;
        isLoading.set(true);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // The ad config loads off the main thread; the show-or-skip decision is posted back to the
        // UI thread because it touches views.
        new Thread(() -> loadSplashAd()).start();
    }
    /*启动广告*/
    private void loadSplashAd() {
        AccessUtils.loadConfig(this,"appstore","MAP_VR");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(AccessUtils.isAdEnabled()){
                    adControl.showSplashAd(SplashActivity.this, viewBinding.industryLayout, null, listener);
                }
                else jumpDelay();
            }
        });
        // The flag is cleared as soon as the UI task is posted, not after it runs.
        isLoading.set(false);
    }

    public SplashAdListener listener = new SplashAdListener() {
        @Override
        public void onAdDismiss() {
            // A dismiss that follows a click waits instead, and the 7-second fallback jumps if
            // onResume has not already done so.
            if (!isClickAd) {
                jumpDelay();
            }
            else handler.sendEmptyMessageDelayed(2, 7000);
        }

        @Override
        public void onAdClick() {
            Log.i("RSplashActivity", "onAdClick");
            isClickAd = true;
        }

        @Override
        public void onAdShow() {
            // Removes the pending fallback message 2 once an ad is visible, so the 7-second timer
            // cannot cut the ad short.
            handler.removeMessages(2);
        }

        @Override
        public void onAdError(String message) {
            // The first three errors retry. The fourth makes failCount 4, which exceeds 3, so it
            // jumps instead, giving at most four ad attempts.
            failCount++;
            if (failCount > 3){
                jumpDelay();
                return;
            }
            adControl.showSplashAd(SplashActivity.this, viewBinding.industryLayout, null, listener);
        }

        @Override
        public void onAdTick(long millisLeft) {
        }
    };

    private void jumpDelay() {
        // Copies the stored "ISGiveHaoping" flag into AdControl's static field, then sends message
        // 1 at once, but only when JumpUtils.canJump() allows it.
        SharedPreferences userInfoPrefs = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        AdControl.isGiveHaoping = userInfoPrefs.getBoolean("ISGiveHaoping",false);
        if(JumpUtils.canJump())
            handler.sendEmptyMessage(1);
    }

    private void initIcon() {
        // Shows the app icon center-cropped with 15-unit rounded corners, loaded at high priority
        // and cached on disk.
        int resId = DeviceInfoHelper.getAppIcon(this);
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new RoundCornerTransform(15));
            Glide.with(this).load(resId)
                    .apply(requestOptions)
                    .into(viewBinding.iconView);


    }

    private void initAll(){
        initMap();
        // Fallback message 2 calls startMainActivity after 7 seconds if no ad callback has jumped
        // first.
        handler.sendEmptyMessageDelayed(2, 7000);
        MyApplication.getInstance().initSdks();
        autoLogin();
        initAds();
    }
    /*隐私政策*/
    private void showPrivacyDialog() {
        if (privacyPolicyDialog == null) {
            privacyPolicyDialog = HttpDialog.newInstance();
            privacyPolicyDialog.setCallback(new HttpDialog.Callback() {
                @Override
                public void onConfirm() {
                    // Consent is stored before initAll so later launches skip the dialog;
                    // cancelling finishes this screen.
                    SharePreferenceUtils.put("isReadPrivacy",true);
                    initAll();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
        privacyPolicyDialog.show(getSupportFragmentManager(), "HttpDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature and the fullscreen flags are applied before super.onCreate because
        // requestWindowFeature must run before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar().navigationBarEnable(false).init();
        initIcon();
    }
    /*地图更新*/
    private void initMap() {
        // The AMap privacy-display and agreement flags are set before initMapSdk, because that SDK
        // requires them before it initializes.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        MyApplication.getInstance().initMapSdk();
    }
    @Override
    public void onResume() {
        super.onResume();
        isOnStop = false;
        // A jump requested while the activity was stopped is completed here; otherwise, returning
        // from a clicked ad triggers the jump.
        if(isToMain)
            startMainActivity();
        else if(isClickAd) {
            jumpDelay();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        if (event == null) {
            return;
        }
        event.isSuccess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1);
        handler.removeMessages(2);
        // A null token removes every remaining message and callback, so no queued jump can start
        // MainActivity after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        isOnStop = true;
    }

    private void startMainActivity(){
        isToMain = true;
        if (isOnStop) {
            return;
        }
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

}
