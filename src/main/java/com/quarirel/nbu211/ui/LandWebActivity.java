/*
 * Opens a fixed globe web page in the AgentWeb container of BaseWebActivity, which handles back
 * navigation and cleanup.
 */
package com.quarirel.nbu211.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityWebLandBinding;

/**
 * 地球: a web globe of the Earth (the explore page's cover image).
 */
public class LandWebActivity extends BaseWebActivity<ActivityWebLandBinding> {

    public static void startMe(Activity activity) {
        activity.startActivity(new Intent(activity, LandWebActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_land;
    }

    @Override
    public void init() {
        // loadWeb also sets the screen title, so init needs no separate getCustomTitle call.
        loadWeb(viewBinding.webContainer, "3D地球", "https://earth.google.com/web/");
    }
}
