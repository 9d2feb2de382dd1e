/*
 * Shows one of two bundled texts from string resources, chosen by the "type" extra that
 * startIntent sets.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityPrivacyBinding;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 2).
 */
public class HttpPrivacy3Activity extends BaseActivity<ActivityPrivacyBinding> {

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, HttpPrivacy3Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void init() {
        // Type 1 or a missing extra gives the agreement; 2 or any other value shows the privacy
        // policy.
        boolean agreement = getIntent().getIntExtra("type", 1) == 1;
        getCustomTitle(agreement ? "用户协议" : "隐私政策");
        viewBinding.tvContent.setText(agreement ? R.string.user_agreement_text : R.string.privacy_policy_text);
    }
}
