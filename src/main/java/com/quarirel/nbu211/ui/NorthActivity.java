/*
 * Follows the same pattern as the compass: HeadingSensor starts in onResume and stops in onPause,
 * and each reading rotates the arrow and rewrites the turn hint.
 */
package com.quarirel.nbu211.ui;

import android.os.Bundle;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityNorthBinding;

/**
 * 指北针: the arrow keeps pointing north and the text says how far to turn to face it.
 */
public class NorthActivity extends BaseActivity<ActivityNorthBinding> {
    private HeadingSensor headingSensor;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_north;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("指北针");
        headingSensor = new HeadingSensor(this, this::showHeading);
    }

    private void showHeading(float heading) {
        // Headings within 2° of north count as aligned. Up to 180 the hint says to turn left by
        // the heading, and beyond that to turn right by the remainder; 30 gives 向左转30° and 300
        // gives 向右转60°.
        int degrees = Math.round(heading) % 360;
        viewBinding.ivNorth.setRotation(-heading);
        viewBinding.tvNorth.setText(degrees <= 2 || degrees >= 358 ? "已对准正北"
                : degrees <= 180 ? "向左转" + degrees + "°即为正北" : "向右转" + (360 - degrees) + "°即为正北");
    }

    @Override
    public void onResume() {
        super.onResume();
        headingSensor.start();
        adControl.showBannerAd(viewBinding.adContainer, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        headingSensor.stop();
    }
}
