/*
 * Opens a fixed web page about the Moon: startMe launches it with no extras, and init hands the
 * container, the 3D月球 title and the address to the base class's loadWeb.
 */
package com.quarirel.nbu211.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityWebMoonBinding;

/**
 * 月球: a web map of the Moon (the explore page's cover image).
 */
public class MoonWebActivity extends BaseWebActivity<ActivityWebMoonBinding> {

    public static void startMe(Activity activity) {
        activity.startActivity(new Intent(activity, MoonWebActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_moon;
    }

    @Override
    public void init() {
        loadWeb(viewBinding.webContainer, "3D月球", "https://trek.nasa.gov/moon/");
    }
}
