/*
 * Shows a locally stored map image in a zoomable, pannable view and lets the user save a copy to
 * external storage. init parses the map entry from the "map" JSON extra, loads its local file,
 * wires the back and save buttons, and slides the top panel away as the user zooms in. A save goes
 * from onSaveClick through the payment check in positiveDatas and a storage-permission request to
 * saveImage. saveImage copies the file on a background thread and posts its result toasts back
 * through the image view. The map field set in init is read again by saveImage, so init must run
 * before any save.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import common.permission.request.PermissionRequest;
import lib.path.core.util.PathUtils;
import app.vip.pay.VipPayDialog;
import lib.app.common.utils.StoragePermission;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.ActivityMapDetails222Binding;
import com.quarirel.nbu211.dialog.DialogVipHint;
import com.quarirel.nbu211.dialog.PublicDialog;
import com.quarirel.nbu211.entity.IDialogCallBack;
import com.quarirel.nbu211.entity.MapGroup;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.net.util.GsonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Map360DetailsActivity extends BaseActivity<ActivityMapDetails222Binding> {
    /**
     * Entry parsed from the launch intent; its local file is both the image shown and the source
     * copied on save.
     */
    private MapGroup.MapSubGroup.MapListBean map;

    @Override
    public void init() {
        if (getIntent() != null) {
            // The extra holds the JSON string that startIntent puts there, and the image load
            // below dereferences the parsed result.
            map = GsonUtil.fromJson(getIntent().getStringExtra("map"), MapGroup.MapSubGroup.MapListBean.class);
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        viewBinding.imageView.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_CENTER);
        viewBinding.imageView.setImage(ImageSource.uri(map.getLocalStorageFile().getAbsolutePath()));
        viewBinding.backButton.setOnClickListener(this::onBackClicked);
        viewBinding.imageView.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {

            // -1 is a sentinel, so the first scale callback records the baseline that the 0.4
            // threshold is measured from.
            public float firstScale = -1.0f;
            // Starts at 0, so the first real scale change always counts as zooming in.
            public float lastScale;
            public boolean isZoomingIn;
            // Two flags instead of one, so each slide animation starts only once per change of
            // direction; both start false.
            public boolean isPanelHidden;
            public boolean isPanelShown;

            @Override
            public void onScaleChanged(float newScale, int origin) {
                if (firstScale == -1) {
                    firstScale = newScale;
                }
                // An unchanged scale is ignored, since a zero delta would otherwise be read as
                // zooming out.
                if (newScale == lastScale) {
                    return;
                }
                // Example: baseline 1.0; at 1.5 while growing, 1.5 - 1.0 = 0.5 >= 0.4, so the
                // panel slides up by its own height. Back at 1.3 while shrinking, 0.3 < 0.4, so it
                // slides back to 0.
                isZoomingIn = (newScale - lastScale) > 0;
                // Hide the top panel once zoomed in far enough, show it again when zooming back out
                if (isZoomingIn && (newScale - firstScale) >= .4f && !isPanelHidden) {
                    isPanelHidden = true;
                    isPanelShown = false;
                    viewBinding.relativeLayout.animate().translationY(-viewBinding.relativeLayout.getHeight()).setDuration(300).start();
                } else if (!isZoomingIn && (newScale - firstScale) < .4f && !isPanelShown) {
                    isPanelHidden = false;
                    isPanelShown = true;
                    viewBinding.relativeLayout.animate().translationY(0).setDuration(300).start();
                }
                lastScale = newScale;
            }

            @Override
            public void onCenterChanged(PointF newCenter, int origin) {

            }
        });
        // One callback serves both confirm-dialog buttons and branches on which one was pressed;
        // any other action does nothing.
        MaterialDialog.SingleButtonCallback singleButtonCallback = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                switch (which) {
                    case POSITIVE: {
                        positiveDatas(dialog);
                    }
                    break;
                    case NEGATIVE: {
                        if (dialog != null)
                            dialog.dismiss();
                    }
                    break;
                }
            }
        };
        viewBinding.saveButton.setOnClickListener(v -> onSaveClick(singleButtonCallback, v));
    }

    /**
     * When payment is needed and MAP_VR is not held there is no confirm dialog. A user with an empty user name is sent to
     * log in, and anyone else gets the VIP hint. Otherwise the user confirms first.
     */
    private void onSaveClick(MaterialDialog.SingleButtonCallback callback, View v) {
        // This if has no braces, so the else further down pairs with it, because the inner if
        // already has its own else.
        if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR))
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                PublicDialog publicDialog = PublicDialog.create(7);
                // On this path only the dialog's ok callback acts, and it opens the login screen.
                publicDialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String s) {
                        startActivity(new Intent(Map360DetailsActivity.this, LoginDH19Activity.class));
                    }
                });
                publicDialog.show(getSupportFragmentManager(), "PublicDialog");
            } else {
                DialogVipHint hintDlg = DialogVipHint.newInstance();
                // Only a result of "1" from the hint dialog continues toward saving.
                hintDlg.setCallBack((String str) -> onVipHintResult(str));
                hintDlg.show(getSupportFragmentManager(), "DialogVipHint");
            }
        else {
            // Reached only when no payment gate applies; both buttons go to the shared callback
            // built in init.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.theme(Theme.LIGHT);
            builder.title("保存到相册");
            builder.content("确定要保存吗？");
            builder.positiveText("确定");
            builder.negativeText("取消");
            builder.onPositive(callback);
            builder.onNegative(callback);
            builder.build().show();
        }
    }

    private void onVipHintResult(String str) {
        if (str.equals("1")) {
            // No confirm dialog exists on this path, so null tells positiveDatas to skip
            // dismissing.
            positiveDatas(null);
        }
    }

    private void positiveDatas(MaterialDialog dialog) {
        // Repeats the gate from onSaveClick, because the VIP hint path reaches here while the gate
        // may still hold. In that case the pay dialog opens instead of a save.
        if (!CacheUtils.canUse(FeatureEnum.MAP_VR) && CacheUtils.isNeedPay()) {
            if (dialog != null)
                dialog.dismiss();
            new VipPayDialog(Map360DetailsActivity.this) {
            }.show();
        } else {
            // The permission result arrives asynchronously: true runs saveImage, false shows the
            // failure toast.
            new PermissionRequest(this)
                    .request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe((Boolean aBoolean) -> onPermissionResult(aBoolean));
        }
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    private void onPermissionResult(Boolean granted) throws Throwable {
        if (granted) {
            saveImage();
        } else {
            Toast.makeText(Map360DetailsActivity.this, "保存失败，请开启存储权限！", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private void onBackClicked(View v) {
        this.onBackPressed();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_map_details222;
    }


    private void saveImage() {
        // File work runs off the main thread, and every UI update is posted through the image view
        // so it runs on the main thread.
        new Thread() {
            @Override
            public void run() {
                File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + PathUtils.getSaveDir(Map360DetailsActivity.this));
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The name comes from the title's hashCode, so entries with equal titles share one
                // file. For example, a title hashing to -12345 becomes "-12345.png".
                File toFile = new File(dir, map.getTitle().hashCode() + ".png");
                // An existing file counts as already saved, so the success toast shows without
                // copying or a new media scan.
                if (toFile.exists()) {
                    viewBinding.imageView.post(() -> {
                        Toast.makeText(Map360DetailsActivity.this, "保存成功" + toFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                    });
                    return;
                }
                try {
                    StoragePermission.copy(new FileInputStream(map.getLocalStorageFile()), new FileOutputStream(toFile));
                } catch (Exception e) {
                    // A failed copy removes its partial file, which would later count as saved,
                    // and says so instead of the success toast and media scan.
                    e.printStackTrace();
                    toFile.delete();
                    viewBinding.imageView.post(() -> Toast.makeText(MyApplication.getInstance(), "保存失败", Toast.LENGTH_SHORT).show());
                    return;
                }
                viewBinding.imageView.post(() -> {
                    // The media-scan broadcast with the file's Uri makes the new image visible to
                    // gallery apps.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(toFile));
                    MyApplication.getInstance().sendBroadcast(intent);
                    Toast.makeText(MyApplication.getInstance(), "保存成功" + toFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                });
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // recycle releases the image view's decoded tiles. The catch keeps an exception here
            // from escaping onDestroy after super has already run.
            viewBinding.imageView.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested again on every resume, into the layout reserved for it.
        adControl.showBannerAd(viewBinding.adLinearLayout, this);
    }

    /**
     * 跳转此activity
     *
     * @param context
     * @param mapJson 地图数据的JSON
     */
    public static void startIntent(Context context, String mapJson) {
        Intent intent = new Intent(context, Map360DetailsActivity.class);
        // The key must match the "map" key that init reads, and the value must be JSON for a
        // MapListBean.
        intent.putExtra("map", mapJson);
        context.startActivity(intent);
    }

}
