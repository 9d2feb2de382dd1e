/*
 * Gives every screen a common activity base: onCreate sets the status-bar style, binds the
 * subclass's layout, optionally creates an ad controller and registers with EventBus, and then
 * calls the subclass's init. onDestroy reverses this by dismissing any loading dialog, releasing
 * ads and unregistering. It also holds shared helpers: a title-bar setup, a GPS check that offers
 * to open location settings and asks for the location permission on return, a login-then-VIP gate,
 * and a single loading dialog. Subclasses turn features on by overriding getImmersionTag,
 * isUserEvent and isUserADControl.
 */
package com.quarirel.nbu211.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.ad.core.AdControl;
import lib.ad.core.data.AccessUtils;
import lib.app.common.utils.GpsUtils;
import lib.common.base.util.PermissionConstants;
import lib.common.base.util.PermissionUtils;

import app.vip.pay.VipPayDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.wencifang.jiejing.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.TitleParams;
import com.quarirel.nbu211.dialog.DialogVipHint;
import com.quarirel.nbu211.dialog.PublicDialog;
import com.quarirel.nbu211.entity.IDialogCallBack;
import com.quarirel.nbu211.entity.RefreshPositionEvent;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.constants.FeatureEnum;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Assigned in onCreate before init(), so subclasses can use it from init onward.
     */
    public V viewBinding;
    /**
     * Stays null unless isUserADControl() returns true, so subclasses that did not opt in must not
     * use it.
     */
    public AdControl adControl;
    /**
     * The loading dialog currently shown, if any. hideLoadDialog leaves the reference set, and
     * only destroyProgress clears it.
     */
    private  BaseCircleDialog circleDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status-bar style is applied before the content view is set, using the subclass's
        // tag.
        setImmersion(getImmersionTag());
        // Inflates the layout id from the subclass and sets it as the content view in one step,
        // returning the typed binding.
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        if (isUserEvent()){
            // EventBus raises an error when the same subscriber registers twice, so the
            // registration is guarded.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // Runs last, so viewBinding, adControl and the EventBus registration are all in place for
        // the subclass.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog that is still open, so it does not outlive the activity.
        destroyProgress();
        if (adControl != null) {
            adControl.release();
        }
        //其余的在activity销毁的时候需要撤销注册
        if (isUserEvent()){
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }}
    }

    /**
     * 关闭并释放加载弹框
     */
    public void destroyProgress() {
       // Dismisses the dialog first and then drops the reference, so a later hideLoadDialog
       // becomes a no-op.
       hideLoadDialog();
        circleDialog=null;

    }

    /**
     * The returned layout resource id goes to DataBindingUtil.setContentView, so the layout must
     * be a data-binding layout of type V.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * Subclass setup hook, called once at the end of onCreate.
     */
    public abstract void init();

    /**
     * 状态栏模式
     * 0:状态栏颜色白色，字体黑色
     * 2、3、5:状态栏透明，字体白色
     * 4:状态栏颜色color_bgf8，字体黑色
     * 6:状态栏透明，字体黑色
     */
    public int getImmersionTag() {
        return 0;
    }

    /**
     * 是否注册EventBus
     */
    public boolean isUserEvent(){
        return false;
    }
    /**
     * 是否展示广告
     */
    public boolean isUserADControl() {
        return false;
    }

    /**
     * A tag not handled here, including 1, leaves the status bar untouched.
     */
    private void setImmersion(int immersionTag) {
        if (immersionTag == 0) {
            // Tags 0 and 4 use fitsSystemWindows, so content sits below a coloured bar. The
            // transparent modes (2, 3, 5, 6) let content draw under the status bar.
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(true)
                    .navigationBarEnable(false)
                    .init();

        } else if (immersionTag == 2) {
            ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏
                    .statusBarDarkFont(false)
                    .navigationBarEnable(false)
                    .init();

        } else if (immersionTag == 3) {
            ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏
                    .statusBarDarkFont(false, 0f)
                    .navigationBarEnable(false)
                    .init();

        }else if (immersionTag == 4) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(com.wencifang.jiejing.R.color.color_bgf8)
                    .navigationBarEnable(false)
                    .fitsSystemWindows(true)
                    .init();
        } else if (immersionTag == 5) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .transparentStatusBar()
                    .navigationBarEnable(false)
                    .init();
        }else if (immersionTag == 6) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .transparentStatusBar()
                    .navigationBarEnable(false)
                    .init();
        }
    }

    public void getCustomTitle(String titleName) {
        // Both views are looked up in the current content view, and layouts without a title bar
        // give null. The null checks make the method harmless there.
        TextView customTitle = findViewById(com.wencifang.jiejing.R.id.mTitle);
        ImageView imgClickFinish = findViewById(com.wencifang.jiejing.R.id.imgClickFinish);
        if (customTitle != null) {
            customTitle.setText(titleName);
        }
        if (imgClickFinish != null) {
            imgClickFinish.setOnClickListener(v -> closeActivity(v));
        }
    }
    private void closeActivity(View v) {
        finish();
    }

    public boolean checkGpsEnabled() {
        // Below API 23 the check is skipped and GPS is treated as on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            if (GpsUtils.isGpsEnabled(this)) {
                return true;
            } else {
                // With GPS off, the user sees a prompt: the negative button only closes it, and
                // the positive button opens the system location settings.
                CircleDialog.Builder builder = new CircleDialog.Builder();
                builder.setTitle("提示");
                builder.configTitle((TitleParams params) -> {
                    params.isShowBottomDivider = true;
                });
                builder.setWidth(0.8f);
                builder.setText("您的GPS未打开，某些功能不能使用，请打开GPS");
                builder.setNegative("暂不", null);
                builder.setPositive("打开", (View v) -> {
                    return openLocationSettings(v);
                });

                builder.show(getSupportFragmentManager());

                // Returns false at once without waiting for the dialog, so the caller stops and
                // the user has to repeat the action after turning GPS on.
                return false;
            }
        }
    }
    private boolean openLocationSettings(View v) {
        // Request code 9007 is matched in onActivityResult. The boolean result is handed back to
        // the dialog's button listener.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 9007);
        return true;
    }

    /**
     * Same GPS test as checkGpsEnabled, but without any dialog.
     */
    public boolean isGpsEnabled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return GpsUtils.isGpsEnabled(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从定位设置页返回
        if (requestCode == 9007) {
            // Runs on any return from the settings screen, whatever the resultCode. A granted
            // permission posts RefreshPositionEvent for EventBus subscribers, and the action that
            // first prompted for GPS is not retried.
            PermissionUtils.requestPermission(this, PermissionUtils.requestTag, PermissionConstants.locationGroup,
                    new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            EventBus.getDefault().post(new RefreshPositionEvent());
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
        }
    }

    public boolean loginOrVip() {
        // A login is judged here by the stored user name from getUserPassword(), not by the login
        // data user id used in AppToolsFragment. PublicDialog's OK opens the login screen.
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                  PublicDialog publicDialog=PublicDialog.create(7);
            publicDialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String test) {
                    startActivity(new Intent(BaseActivity.this, LoginDH19Activity.class));
                }
            });
            publicDialog.show(getSupportFragmentManager(),"PublicDialog");
            return false;
        } else {
            if (CacheUtils.canUse(FeatureEnum.MAP_VR)){
                return true;
            }else {
                // Unlike the tool gates in AppToolsFragment, this check ignores the first-trial
                // flag and use counter. During a trial or when payment is needed, it only shows
                // the VIP hint.
                if ( AccessUtils.isTrialActive() || CacheUtils.isNeedPay()){
                    DialogVipHint dialogVipHint=DialogVipHint.newInstance();
                    dialogVipHint.setCallBack(new IDialogCallBack() {
                        @Override
                        public void ok(String test) {
                            // Confirming the hint opens the payment dialog. The string passed to
                            // the callback is not used.
                            showVipDialog(test);
                        }
                    });
                    dialogVipHint.show(getSupportFragmentManager(),"DialogVipHint");
                    return false;
                }else {
                    return true;
                }
            }

        }

    }
    private void showVipDialog(String test) {
        new VipPayDialog(this).show();
    }

    public void showLoadDialog(boolean cancel){
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setWidth(0.5f);
        // One flag controls both back-button and outside-touch cancelling. Passing false makes the
        // dialog stay until hideLoadDialog or destroyProgress is called.
        builder.setCancelable(cancel);
        builder.setCanceledOnTouchOutside(cancel);
        builder.setProgressText("努力加载中");
        builder.setProgressStyle(1);
        // The dialog reference is kept so that hideLoadDialog and destroyProgress can dismiss it.
        // An earlier dialog is dismissed first, so overlapping loads leave only one open.
        hideLoadDialog();
        circleDialog =builder.show(getSupportFragmentManager());
    }
    public void hideLoadDialog(){
        // Does nothing when no loading dialog has been shown since the last destroyProgress.
        if(circleDialog!=null){
            circleDialog.dismiss();
        }
    }
}
