/*
 * Shows the full account screen: name, avatar, VIP status, introduction, an ad, and entries for
 * tools, feedback, privacy and agreement pages, sharing, about, VIP purchase, sign-out and account
 * cancellation. Click handlers read login state from CacheUtils at click time, with an empty user
 * name meaning logged out. updateData derives every login- and pay-dependent view from CacheUtils
 * and AccessUtils. onResume, sign-out and the main-thread EventBus handlers for payment,
 * auto-login and account deletion call it. Account cancellation runs from an input dialog to a
 * confirmation dialog, then the load dialog and LoginNet.logoutAccount, and ends in onDeleteUser.
 */
package com.quarirel.nbu211.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.vip.pay.VipPayDialog;
import lib.ad.core.data.AccessUtils;
import lib.common.base.util.ToastUtils;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityMineBinding;
import com.quarirel.nbu211.dialog.DialogCancel;
import com.quarirel.nbu211.dialog.DialogHintLogout;
import com.quarirel.nbu211.dialog.PublicDialog;
import com.quarirel.nbu211.entity.IDialogCallBack;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.InterfaceManager.LoginNet;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.net.event.AutoLoginEvent;
import com.quarirel.nbu211.net.event.DeleteUserEvent;
import com.quarirel.nbu211.net.event.PayEvent;
import com.quarirel.nbu211.net.event.PayResultEvent;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineNewActivity extends BaseActivity<ActivityMineBinding> {

    private void initClickListeners() {

        // Opens ToolFragmentActivity with the int 1; what that value selects is decided by the
        // receiving activity.
        viewBinding.toolButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolFragmentActivity.startIntent(MineNewActivity.this, 1);
            }
        });

        viewBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes this screen and returns to whichever screen started it.
                finish();
            }
        });
        // Logged-out users go to the login screen; logged-in users go to EditMeActivity.
        viewBinding.userInfoLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                Intent intent = new Intent(this, LoginDH19Activity.class);

                startActivity(intent);
            } else {
                Intent intent = new Intent(this, EditMeActivity.class);

                startActivity(intent);
            }
        });


        viewBinding.feedbackButton.setOnClickListener(v -> {
                //处理意见反馈操作
            Intent intent = new Intent(this, FeekCommitActivity.class);
            startActivity(intent);
        });



        // The status text, name and avatar act as login shortcuts only when logged out; when
        // logged in, clicks on them do nothing.
        viewBinding.vipStatusText.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                Intent intent = new Intent(this, LoginDH19Activity.class);

                startActivity(intent);
            }
        });

        viewBinding.userNameText.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                Intent intent = new Intent(this, LoginDH19Activity.class);

                startActivity(intent);
            }
        });
        viewBinding.avatarImage.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                Intent intent = new Intent(this, LoginDH19Activity.class);

                startActivity(intent);
            }
        });
        viewBinding.vipButton.setOnClickListener(new View.OnClickListener() {

            // The dialog's callback value is ignored, so any confirmation just opens the login
            // screen.
            private void goToLogin(String value) {
                Intent intent = new Intent(MineNewActivity.this, LoginDH19Activity.class);
                startActivity(intent);
            }

            @Override
            public void onClick(View v) {


                // Logged in, the purchase dialog opens directly; logged out, PublicDialog type 7
                // is shown and login opens only through its callback.
                if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    VipPayDialog couponDialog = new VipPayDialog(MineNewActivity.this) {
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
        // Both entries open HttpPrivacy3Activity and differ only in the int passed, 2 here and 1
        // below.
        viewBinding.privacyButton.setOnClickListener(v -> {
            HttpPrivacy3Activity.startIntent(this, 2);
        });
        viewBinding.agreementButton.setOnClickListener(v -> {
            HttpPrivacy3Activity.startIntent(this, 1);
        });
        viewBinding.shareButton.setOnClickListener(v -> {
            //分享应用至朋友圈
            Intent intent = new Intent(this, ShareAppActivity.class);
            startActivity(intent);
        });
        viewBinding.aboutButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, AboutMeActivity.class);
            startActivity(intent);
        });
        // Cancellation takes two steps: DialogCancel collects a name, then logoutWith checks it
        // and asks for confirmation.
        viewBinding.cancelAccountButton.setOnClickListener(new View.OnClickListener() {

            private void logoutWith(String name) {
                // An empty entry stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(MineNewActivity.this, "请输入内容");
                } else {
                    // Only the confirmation's ok sends the request, and the name captured from
                    // DialogCancel is what LoginNet.logoutAccount receives.
                    DialogHintLogout dialogHintLogout = DialogHintLogout.newInstance();
                    dialogHintLogout.setCallBack(new IDialogCallBack() {
                        @Override
                        public void ok(String s) {
                            // The loading dialog stays up until onDeleteUser receives the DeleteUserEvent
                            // and hides it.
                            showLoadDialog(false);
                            LoginNet.logoutAccount(name);
                        }
                    });
                    dialogHintLogout.show(getSupportFragmentManager(), "DialogHintLogout");
                }
            }

            @Override
            public void onClick(View v) {
                DialogCancel dialogCancel = DialogCancel.newInstance();
                dialogCancel.setCallBack(value -> {
                    logoutWith(value);

                });
                dialogCancel.show(getSupportFragmentManager(), "DialogCancel");
            }
        });
        viewBinding.logoutButton.setOnClickListener(v -> {

            // Sign-out asks for confirmation through PublicDialog type 12, then clears login
            // through CacheUtils.exitLogin and refreshes this screen in place.
            PublicDialog dialog = PublicDialog.create(12);
            dialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String string) {
                    CacheUtils.exitLogin();
                    updateData();
                }
            });
            dialog.show(getSupportFragmentManager(), "PublicDialog");
        });

    }

    /**
     * Rebuilds every login- and pay-dependent view. vipStatusText visibility follows pay gating in
     * both branches, while the cancel and sign-out buttons follow login only. For example, logged
     * in with gating on and canUse(MAP_VR) false, the pay entry and the status both show the
     * not-VIP text. With gating off both are hidden, though the text is still set.
     */
    private void updateData() {

        boolean isvip = CacheUtils.canUse(FeatureEnum.MAP_VR);//是否是VIP;
        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {

            viewBinding.userNameText.setText(CacheUtils.getUserPassword().getUserName());


            //是否屏蔽充值功能

            if (AccessUtils.isPayEnabled() || CacheUtils.isNeedPay()) {
                viewBinding.payLayout.setVisibility(isvip ? View.GONE : View.VISIBLE);
                viewBinding.vipStatusText.setVisibility(View.VISIBLE);
            } else {
                viewBinding.payLayout.setVisibility(View.GONE);
                viewBinding.vipStatusText.setVisibility(View.GONE);
            }
            viewBinding.cancelAccountButton.setVisibility(View.VISIBLE);

            viewBinding.logoutButton.setVisibility(View.VISIBLE);
            viewBinding.vipStatusText.setText(isvip ? "VIP用户(享受会员专属权益)" : "尚未开通VIP，无法享受会员权益");
            viewBinding.avatarImage.setImageResource(R.mipmap.headers);

        } else {
            viewBinding.avatarImage.setImageResource(R.mipmap.outlogins_icon);
            viewBinding.userNameText.setText("登录/注册");
            viewBinding.vipStatusText.setText("尚未登录，无法享受全部功能");
            // onResume reads the stored introduction after calling updateData, so on resume its
            // value replaces this bare label.
            viewBinding.introduceText.setText("简介：");
            //是否屏蔽充值功能
            if (AccessUtils.isPayEnabled() || CacheUtils.isNeedPay()) {
                viewBinding.payLayout.setVisibility(View.VISIBLE);
                viewBinding.vipStatusText.setVisibility(View.VISIBLE);
            } else {
                viewBinding.payLayout.setVisibility(View.GONE);
                viewBinding.vipStatusText.setVisibility(View.GONE);
            }

            viewBinding.cancelAccountButton.setVisibility(View.GONE);

            viewBinding.logoutButton.setVisibility(View.GONE);


        }
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    /**
     * Refreshes only on a successful result; a null event is skipped, and exceptions are printed
     * rather than thrown.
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
            // A null event throws here and is caught, so nothing refreshes.
            if (event.isSucceed()) {

                updateData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * After a successful auto-login the name, avatar, VIP text and buttons switch to the logged-in
     * state.
     */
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
        // The load dialog shown before LoginNet.logoutAccount is hidden first, whatever the event
        // holds, including null.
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
    public void onResume() {
        super.onResume();
        // The ad and updateData run before the introduction read, so an exception in them skips
        // the introduction as well.
        try {
            adControl.showAd(viewBinding.adContainer, MineNewActivity.this);
            updateData();
            // The introduction is stored under the user id followed by "introduce"; an empty value
            // resets the label, so text from an earlier user does not remain.
            String intro = (String) SharePreferenceUtils.get(CacheUtils.getLoginData().getUserId()+"introduce", "");
            if (!TextUtils.isEmpty(intro)) {
                viewBinding.introduceText.setText("简介："+intro);
            } else {
                viewBinding.introduceText.setText("简介：");
            }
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
        return R.layout.activity_mine;
    }
}
