/*
 * Provides a base fragment that uses data binding. onCreateView inflates and binds the subclass's
 * layout once, and on later calls detaches the cached rootView from its old parent and returns it
 * again. Subclasses opt in through isUserADControl and useEventBus, which decide whether an
 * AdControl is created and whether the fragment joins the default EventBus; onDestroy undoes both.
 * checkGpsEnabled can open the system location settings with request code 9007, and
 * onActivityResult then asks for location permission and posts a RefreshPositionEvent if it is
 * granted.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mylhyl.circledialog.CircleDialog;
import lib.ad.core.AdControl;
import lib.app.common.utils.GpsUtils;
import lib.common.base.util.PermissionConstants;
import lib.common.base.util.PermissionUtils;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.quarirel.nbu211.entity.RefreshPositionEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    /**
     * Set true at the end of every onCreateView call; nothing in this class reads or resets it.
     */
    public boolean mFlagInit;
    /**
     * Kept after the view is destroyed, so a later onCreateView returns the same inflated tree
     * instead of inflating again.
     */
    public View rootView;
    /**
     * Created only on the first inflation, and only when isUserADControl returns true; destroyed
     * and set to null in onDestroy.
     */
    public AdControl adControl;
    public V viewBinding;
    public Context context;
    /**
     * Holds the most recent dialog from showLoadDialog; it is not cleared after dismiss, so
     * hideLoadDialog can be called again on the same dialog.
     */
    private BaseCircleDialog circleDialog;


    /**
     * Returns the layout resource id that onCreateView inflates; it is called only while rootView
     * is still null.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState);


    //是否需要广告显示
    public boolean isUserADControl() {
        // Subclasses return true to get an AdControl created with the first inflated view.
        return false;
    }

    /**
     * Returns true when GPS is on, or always on SDK levels below 23, where the check is skipped.
     * On false the prompt dialog has already been shown on the child fragment manager, so callers
     * just stop.
     */
    public boolean checkGpsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!GpsUtils.isGpsEnabled(requireActivity())) {
                //GPS未打开
                CircleDialog.Builder builder=new CircleDialog.Builder();
                builder.setTitle("提示");
                builder.configTitle(params -> params.isShowBottomDivider=true );
                builder.setWidth(0.8f);
                builder.setText("您的GPS未打开，某些功能不能使用，请打开GPS");
                builder.setNegative("暂不",null);
                builder.setPositive("打开",this::openLocationSettings);
                builder.show(getChildFragmentManager());
                return false;
            }
        }
        return true;
    }


    public boolean isGpsEnabled() {
        // Same check as checkGpsEnabled but with no dialog, for callers that only need the answer.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || GpsUtils.isGpsEnabled(requireActivity());
    }


    /**
     * The fixed request code 9007 links this launch to the matching branch in onActivityResult.
     */
    private boolean openLocationSettings(View view) {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 9007);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so the permission request runs whether or not the user
        // turned location on.
        if (requestCode == 9007) {
            PermissionUtils.requestForFragment(this, PermissionUtils.PERMISSION_LOCATION, PermissionConstants.LOCATION, new PermissionUtils.PermissionCallback() {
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused rootView may still be attached to the previous container and must be removed
        // first, because a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {  //添加到DataBinding中
            rootView = inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false);
            // The return statement uses viewBinding.getRoot(), which is this same rootView.
            viewBinding = DataBindingUtil.bind(rootView);
            if (isUserADControl()) {
                adControl = new AdControl();
            }
        }
        // onCreateView runs again for a reused view, so registration is checked first.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Refreshed on every view creation so that context follows the current host.
        context = getContext();
        mFlagInit = true;
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog that is still open when the fragment is destroyed.
        destroyProgress();
        if (adControl != null) {
            adControl.destroy();
            adControl = null;
        }
        if (useEventBus()) {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
        }
    }

    //是否注册事件总线
    public boolean useEventBus() {
        // Subclasses return true to be registered in onCreateView and unregistered in onDestroy.
        // EventBus rejects a subscriber that has no @Subscribe methods.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs after onCreateView has set viewBinding. With a reused rootView it runs
        // again on every view recreation.
        initData();
    }

    public void initData() {

    }

    /**
     * 关闭等待框
     */
    public void destroyProgress() {
        hideLoadDialog();
    }


    /**
     * isCancel controls both back-button cancellation and cancellation by touching outside the
     * dialog.
     */
    public void showLoadDialog(boolean isCancel) {
        CircleDialog.Builder builder=new CircleDialog.Builder();
        builder.setWidth(0.5f).setCanceledOnTouchOutside(isCancel).setCancelable(isCancel).setProgressText("努力加载中").setProgressStyle(1);
        // An earlier dialog is dismissed first, so overlapping loads leave only one open.
        hideLoadDialog();
        circleDialog = builder.show(getChildFragmentManager());
    }

    public void hideLoadDialog() {
        if (circleDialog != null) circleDialog.dismiss();
    }

}
