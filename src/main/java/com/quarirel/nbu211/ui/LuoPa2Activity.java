/*
 * Shows a rotating compass: init creates HeadingSensor with showHeading as its callback, onResume
 * starts it and onPause stops it, so readings update the dial, the degree text and the direction
 * name only while the screen is visible.
 */
package com.quarirel.nbu211.ui;

import android.os.Bundle;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityCompassLpBinding;

/**
 * 罗盘: the dial turns with the phone; the heading is shown in degrees and as a direction name.
 */
public class LuoPa2Activity extends BaseActivity<ActivityCompassLpBinding> {
    private HeadingSensor headingSensor;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_compass_lp;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("罗盘");
        headingSensor = new HeadingSensor(this, this::showHeading);
    }

    private void showHeading(float heading) {
        // Turning the image against the heading keeps its north mark pointing north while the
        // phone turns.
        viewBinding.ivCompass.setRotation(-heading);
        // Rounding can give 360, which % 360 shows as 0; for example 359.6 becomes 0°.
        viewBinding.tvDegree.setText(Math.round(heading) % 360 + "°");
        viewBinding.tvDirection.setText(HeadingSensor.directionName(heading));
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
