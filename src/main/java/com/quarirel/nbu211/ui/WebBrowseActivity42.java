/*
 * Reopens an entry of the browse history: startMe passes the BrowseScenicSpotVOEntity under the
 * data extra, init loads its title and address into the web container, and onResume shows a banner
 * ad.
 */
package com.quarirel.nbu211.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityWebBinding;
import com.quarirel.nbu211.entity.BrowseScenicSpotVOEntity;

/**
 * Opens a scenic spot of the browse history in the web view.
 */
public class WebBrowseActivity42 extends BaseWebActivity<ActivityWebBinding> {

    public static void startMe(Activity activity, BrowseScenicSpotVOEntity data) {
        activity.startActivity(new Intent(activity, WebBrowseActivity42.class).putExtra("data", data));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        // Unlike WebActivity42, it adds nothing to the history. It needs the data extra, since a
        // null entity fails on the next line.
        BrowseScenicSpotVOEntity data = (BrowseScenicSpotVOEntity) getIntent().getSerializableExtra("data");
        loadWeb(viewBinding.webContainer, data.title, data.url);
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBannerAd(viewBinding.adContainer, this);
    }
}
