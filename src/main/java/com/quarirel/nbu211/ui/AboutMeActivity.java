/*
 * Shows the app name and the installed version on a titled screen with a banner ad. The version
 * comes from PackageManager for this package. The banner is requested again on every onResume.
 */
package com.quarirel.nbu211.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityAboutMeBinding;

/**
 * 关于我们: the app's icon, name and version.
 */
public class AboutMeActivity extends BaseActivity<ActivityAboutMeBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("关于我们");
        viewBinding.tvAppName.setText(R.string.app_name);
        try {
            // If the package lookup throws, the version view keeps whatever text the layout gave
            // it.
            viewBinding.tvVersion.setText("版本号：V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBannerAd(viewBinding.adContainer, this);
    }
}
