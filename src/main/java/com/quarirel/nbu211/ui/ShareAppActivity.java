/*
 * Shows a QR code for the app's download link and shares the app when the button is tapped. The QR
 * code encodes the "app_download_url" config, falling back to DeviceInfoHelper.getAppUrl, rendered
 * 150 dp square with 12-unit rounded corners.
 */
package com.quarirel.nbu211.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import lib.device.info.DeviceInfoHelper;
import lib.display.core.common.util.SizeUtils;
import lib.tools.core.util.QrCodeUtils;
import lib.tools.core.util.ShareUtils;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityShareAppBinding;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.view.GlideRectRound;

public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("分享应用");
        Glide.with(this)
                .load(QrCodeUtils.createQrCode(CacheUtils.getLoginData().getConfig("app_download_url", DeviceInfoHelper.getAppUrl(this))
                        , SizeUtils.dpToPx(150.0F), SizeUtils.dpToPx(150.0F),null))
                .transform(new GlideRectRound(this, 12))
                .into(viewBinding.iconView);

        viewBinding.shareButton.setOnClickListener(this::onShareClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested again on every resume.
        adControl.showBannerAd(viewBinding.adLayout, this);
    }

    private void onShareClick(View view) {
        shareApp();
    }

    private void shareApp() {
        // This check uses an empty default, so with no configured URL the app is shared without a
        // link even though the QR code still shows the fallback URL.
        if (TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("app_download_url", ""))) {
            ShareUtils.shareWithoutLink(this);
        } else {
            ShareUtils.shareWithLink(this);
        }
    }

}
