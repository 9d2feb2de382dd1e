/*
 * Shows the device position from the AMap location client: longitude, latitude and altitude in an
 * inflated card, and the address below it. init starts the client with high-accuracy fixes every 2
 * seconds, and each fix goes to showLocation. onDestroy releases the client. A banner ad is
 * requested on each resume.
 */
package com.quarirel.nbu211.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityGetPositionBinding;
import com.quarirel.nbu211.databinding.ActivityHbjwdBinding;

import java.util.Locale;

/**
 * 经纬度: longitude, latitude and altitude (the activity_hbjwd card) and the address of the current fix.
 */
public class GetPositionActivity extends BaseActivity<ActivityGetPositionBinding> {
    private AMapLocationClient locationClient;
    /**
     * Binding of the activity_hbjwd card inside hbjwdContainer; showLocation writes the three
     * coordinate fields to it.
     */
    private ActivityHbjwdBinding hbjwdBinding;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_get_position;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("经纬度");
        // attachToRoot true adds the card to the container at once.
        hbjwdBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_hbjwd, viewBinding.hbjwdContainer, true);
        try {
            // If the constructor throws, init stops here: no fix ever arrives, and locationClient
            // stays null, which onDestroy checks.
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A new fix every 2000 ms, and each one rewrites every field.
        option.setInterval(2000L);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this::showLocation);
        locationClient.startLocation();
    }

    private void showLocation(AMapLocation location) {
        // Error code 0 marks a good fix. Any other code, or a null fix, shows the failure hint and
        // leaves the last coordinates on screen.
        if (location == null || location.getErrorCode() != 0) {
            viewBinding.tvAddress.setText("定位失败，请打开GPS并允许定位权限");
            return;
        }
        // Locale.CHINA keeps a dot as the decimal mark on any device. Six decimals of a degree is
        // about 0.1 m (e.g. 120.123456); altitude is shown in metres with one decimal.
        hbjwdBinding.tvLongitude.setText(String.format(Locale.CHINA, "经度: %.6f", location.getLongitude()));
        hbjwdBinding.tvLatitude.setText(String.format(Locale.CHINA, "纬度: %.6f", location.getLatitude()));
        hbjwdBinding.tvAltitude.setText(String.format(Locale.CHINA, "海拔: %.1f米", location.getAltitude()));
        // A null or empty address is shown as 未知.
        viewBinding.tvAddress.setText("地址: " + (TextUtils.isEmpty(location.getAddress()) ? "未知" : location.getAddress()));
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBannerAd(viewBinding.adContainer, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the constructor threw in init.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }
}
