/*
 * Map settings screen that toggles four switches (traffic, rotate, zoom gestures and overlook),
 * each stored through SettingConfig. init sets the title, then setRotate and setSwitchs attach a
 * click listener to each row and paint each check icon from the stored value. Every row tap flips
 * the stored boolean and reads it back to choose the selected or unselected icon, so the icon
 * follows SettingConfig rather than a local flag. Each resume shows a banner ad, and destroying
 * the screen posts a DismissDialogEventBus event.
 */
package com.quarirel.nbu211.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityDeviceSettingBinding;
import com.quarirel.nbu211.entity.DismissDialogEventBus;
import com.quarirel.nbu211.entity.SettingConfig;

import org.greenrobot.eventbus.EventBus;

public class SettiDeviceActivity extends BaseActivity<ActivityDeviceSettingBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_setting;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("地图设置");
        setRotate();
        // Tapping the traffic row inverts the stored flag, and the icon is chosen from the value
        // read back: a stored false becomes true and shows checkbox_s_set_209.
        viewBinding.trafficItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingConfig.setTrafficEnable(!SettingConfig.isTrafficEnable());
                viewBinding.trafficCheck.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
            }
        });
        // Rotate is wired in setRotate and the other rows here; both must run so every row gets a
        // listener and an initial icon.
        setSwitchs();
    }

    /**
     * Sets the starting icon for all four checks, including traffic and rotate whose listeners are
     * attached elsewhere, and wires the zoom and overlook rows.
     */
    private void setSwitchs() {
        viewBinding.overlookCheck.setImageResource(SettingConfig.isOverlookEnable() ?R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
        viewBinding.zoomItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingConfig.setZoomGesturesEnabled(!SettingConfig.isZoomGesturesEnabled());
                viewBinding.zoomCheck.setImageResource(SettingConfig.isZoomGesturesEnabled() ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
            }
        });
        viewBinding.zoomCheck.setImageResource(SettingConfig.isZoomGesturesEnabled() ?R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
        viewBinding.trafficCheck.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.checkbox_s_set_209 :R.mipmap.checkbox_n_set_209);
        viewBinding.rotateCheck.setImageResource(SettingConfig.isRotateEnable() ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
        viewBinding.overlookItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingConfig.setOverlookEnable(!SettingConfig.isOverlookEnable());
                viewBinding.overlookCheck.setImageResource(SettingConfig.isOverlookEnable() ?R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
            }
        });
    }


    /**
     * Only attaches the rotate row listener; the rotate icon's starting state comes from
     * setSwitchs.
     */
    private void setRotate() {
        viewBinding.rotateItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingConfig.setRotateEnable(!SettingConfig.isRotateEnable());
                viewBinding.rotateCheck.setImageResource(SettingConfig.isRotateEnable() ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested on every resume, into the view with id adLinearLayout.
        adControl.showBannerAd(findViewById(R.id.adLinearLayout), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, so subscribers to DismissDialogEventBus hear when this screen
        // goes away.
        EventBus.getDefault().post(new DismissDialogEventBus());
    }
}
