/*
 * Shows the user's profile screen: the name or a login prompt, a stored introduction, an ad, and a
 * pay entry whose visibility depends on login state, pay gating and the MAP_VR feature. init
 * attaches click handlers that send the user to login, profile editing, settings, other screens or
 * a VIP purchase dialog, reading login state from CacheUtils at click time. updateData recomputes
 * the visible state. onResume and the main-thread EventBus handlers for payment, auto-login and
 * account deletion all call it, so the screen follows those changes.
 */
package com.quarirel.nbu211.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.vip.pay.VipPayDialog;
import lib.ad.core.data.AccessUtils;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.FragmentMineBinding;
import com.quarirel.nbu211.dialog.PublicDialog;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.net.event.AutoLoginEvent;
import com.quarirel.nbu211.net.event.DeleteUserEvent;
import com.quarirel.nbu211.net.event.PayEvent;
import com.quarirel.nbu211.net.event.PayResultEvent;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * viewBinding, adControl and showLoadDialog/hideLoadDialog come from BaseActivity; initContentView
 * supplies the layout that viewBinding is bound to.
 */
@Deprecated
public class MineActivity extends BaseActivity<FragmentMineBinding> {

    /**
     * Every handler checks login when clicked rather than at setup, so a login finished later
     * takes effect without re-running this method. An empty user name from
     * CacheUtils.getUserPassword() counts as logged out.
     */
    private void initClickListeners() {
        viewBinding.collectButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, CollectActivity.class);

            startActivity(intent);
        });
        viewBinding.userNameText.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                Intent intent = new Intent(this, LoginDH19Activity.class);

                startActivity(intent);
            }

        });


        viewBinding.avatarView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                Intent intent = new Intent(this, LoginDH19Activity.class);

                startActivity(intent);
            }

        });

        viewBinding.settingsButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, SettiDeviceActivity.class);
            startActivity(intent);
        });
        // Logged-out users go to the login screen; logged-in users go to EditMeActivity instead.
        viewBinding.userInfoLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                Intent intent = new Intent(this, LoginDH19Activity.class);

                startActivity(intent);
            } else {
                Intent intent = new Intent(this, EditMeActivity.class);

                startActivity(intent);
            }

        });


        viewBinding.userNameText.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                Intent intent = new Intent(this, LoginDH19Activity.class);

                startActivity(intent);
            }

        });
        viewBinding.avatarView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                Intent intent = new Intent(this, LoginDH19Activity.class);

                startActivity(intent);
            }

        });
        viewBinding.vipButton.setOnClickListener(new View.OnClickListener() {

            // The dialog's callback value is ignored, so any confirmation simply opens the login
            // screen.
            private void goToLogin(String value) {
                Intent intent = new Intent(MineActivity.this, LoginDH19Activity.class);
                startActivity(intent);
            }

            @Override
            public void onClick(View v) {


                // Logged in, the purchase dialog opens directly; logged out, PublicDialog type 7
                // is shown first and login opens only through its callback.
                if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    VipPayDialog couponDialog = new VipPayDialog(MineActivity.this) {
                    };
                    couponDialog.show();
                } else {
                    PublicDialog publicDialog = PublicDialog.create(7);
                    publicDialog.setCallBack(value -> {
                        goToLogin(value);

                    });
                    publicDialog.show(getSupportFragmentManager(), "PublicDialog");
                }
            }
        });
        viewBinding.moreButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, MineNewActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Pay gating counts as on when either AccessUtils.isPayEnabled() or CacheUtils.isNeedPay() is
     * true; with gating off the pay entry is hidden in both branches.
     */
    private void updateData() {

        boolean isvip = CacheUtils.canUse(FeatureEnum.MAP_VR);//是否是VIP;

        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            viewBinding.userNameText.setText(CacheUtils.getUserPassword().getUserName());

            //是否屏蔽充值功能
            if (AccessUtils.isPayEnabled() || CacheUtils.isNeedPay()) {
                // The pay entry appears only while the user lacks the feature. An active MAP_VR
                // grant hides it.
                viewBinding.payLayout.setVisibility(isvip ? View.GONE : View.VISIBLE);
            } else {
                viewBinding.payLayout.setVisibility(View.GONE);
            }
        } else {
            // Logged out, the pay entry skips the VIP check: with gating on and canUse(MAP_VR)
            // true it is still shown.
            viewBinding.userNameText.setText("登录/注册");
            //是否屏蔽充值功能


            if (AccessUtils.isPayEnabled() || CacheUtils.isNeedPay()) {
                viewBinding.payLayout.setVisibility(View.VISIBLE);

            } else {
                viewBinding.payLayout.setVisibility(View.GONE);

            }


        }
    }

    /**
     * Refreshes only on a successful result; a null event is skipped, and any exception from
     * updateData is printed rather than thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        try {
            if (event != null) {
                if (event.isSuccess()) {
                    updateData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        try {
            // There is no null check here: a null event throws inside the try and is caught, so no
            // refresh happens.
            if (event.isSucceed()) {

                updateData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLogin(AutoLoginEvent event) {

        if (event != null) {
            if (event.isSuccess()) {
                try {
                    updateData();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUser(DeleteUserEvent event) {
        // The load dialog is hidden before any check, so it also closes for a null event.
        hideLoadDialog();
        if (event != null) {
            if (!event.isSuccess()) {
                // A failure shows the event's message when present, otherwise a generic retry
                // message; a success shows a toast and refreshes.
                if (!TextUtils.isEmpty(event.getMsg())) {
                    Toast.makeText(this, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "注销失败，请重试！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show();
                updateData();
            }
        }
    }

    @Override
    public void init() {
        initClickListeners();
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // All steps share one try, so an exception while reading the introduction also skips the
        // ad and updateData.
        try {

            // The introduction is stored under the user id followed by "introduce"; when it is
            // empty, the text view keeps whatever it showed before.
            String intro = (String) SharePreferenceUtils.get(CacheUtils.getLoginData().getUserId()+"introduce", "");
            if (!TextUtils.isEmpty(intro)) {
               viewBinding.introduceText.setText("简介："+intro);
            }
            adControl.showAd(viewBinding.adContainer, MineActivity.this);
            updateData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }
}
