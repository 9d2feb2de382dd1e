/*
 * Reads the ScenicSpotVO that startMe put under the data extra and copies its fields into a
 * BrowseScenicSpotVOEntity for the browse history. It then loads the spot's title and address into
 * the web container, and shows a banner ad on each resume.
 */
package com.quarirel.nbu211.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityWebBinding;
import com.quarirel.nbu211.entity.BrowseScenicSpotVOEntity;
import com.quarirel.nbu211.entity.ListCacheConfig;
import com.quarirel.nbu211.net.common.vo.ScenicSpotVO;

/**
 * Opens a scenic spot's page in the web view and puts the spot first in the scenic browse history.
 */
public class WebActivity42 extends BaseWebActivity<ActivityWebBinding> {

    public static void startMe(Activity activity, ScenicSpotVO vo) {
        activity.startActivity(new Intent(activity, WebActivity42.class).putExtra("data", vo));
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
        // The data extra is required; without it vo is null and init fails at its first use.
        ScenicSpotVO vo = (ScenicSpotVO) getIntent().getSerializableExtra("data");
        // The history is written before loading, so a visit is recorded even if the page then
        // fails to load.
        addHistory(vo);
        loadWeb(viewBinding.webContainer, vo.getTitle(), vo.getUrl());
    }

    private void addHistory(ScenicSpotVO vo) {
        // The entity holds what WebBrowseActivity42 and the browse grid need to show and reopen
        // the spot, such as its title, address and poster.
        BrowseScenicSpotVOEntity entity = new BrowseScenicSpotVOEntity();
        entity.title = vo.getTitle();
        entity.url = vo.getUrl();
        entity.poster = vo.getPoster();
        entity.vip = vo.isVip();
        entity.openType = vo.getOpenType();
        entity.longitude = vo.getLongitude();
        entity.latitude = vo.getLatitude();
        entity.panoId = vo.getPanoId();
        ListCacheConfig.addScenicSpotHistory(entity);
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBannerAd(viewBinding.adContainer, this);
    }
}
