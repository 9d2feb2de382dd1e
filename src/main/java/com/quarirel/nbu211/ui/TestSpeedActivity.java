/*
 * Measures moving speed from AMap location fixes, shown in m/s and km/h, with a gauge capped at
 * 120 and the top speed so far. init creates the location client, makes handleLocation its
 * listener and asks for high-accuracy fixes every 2 seconds. If the client cannot be created, init
 * returns early and the display keeps its zero text. onDestroy releases the client.
 */
package com.quarirel.nbu211.ui;

import android.os.Bundle;
import android.util.Log;

import lib.device.info.DeviceInfoHelper;

import io.reactivex.disposables.Disposable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityTextSpeedBinding;

/**
 * 测速仪
 */
public class TestSpeedActivity extends BaseActivity<ActivityTextSpeedBinding> {

    private AMapLocationClient mlocationClient;
    private final AMapLocationListener mAMapLocationListener = this::handleLocation;
    /**
     * Set from the first good fix and not changed after that.
     */
    private LatLng startLatLng;
    private float maxDistance;
    /**
     * Starts at 0, so the first positive speed becomes the maximum.
     */
    private double maxSpeed;
    private Disposable disposable;

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_speed;
    }

    @Override
    public void init() {
        this.viewBinding.dashboardView.setDisableAngle(99);
        this.viewBinding.dashboardView.setShowScale(true);
        this.viewBinding.dashboardView.setStartAngle(-220);
        viewBinding.tvSpeed.setText("0.0米/秒");
        viewBinding.tvMaxSpeed.setText("0.0米/秒");

        getCustomTitle("车辆测速");
        try {
            mlocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The option is built before the null check but only used when the client exists.
        AMapLocationClientOption option = new AMapLocationClientOption();
        if (mlocationClient == null) {
            return;
        }
        mlocationClient.setLocationListener(mAMapLocationListener);

        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The interval is in milliseconds, so a fix is asked for every 2 seconds.
        option.setInterval(2000L);
        option.setSensorEnable(true);
        mlocationClient.setLocationOption(option);
        mlocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBannerAd(viewBinding.adContainer, this);
    }

    private void handleLocation(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                double latitude;
                double longitude = 0d;
                try {
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    double speed = amapLocation.getSpeed();
                    // Speed is rounded to one decimal before conversion, so km/h comes from the
                    // rounded value. For example, 12.34 m/s becomes 12.3, then 12.3 × 3600 / 1000
                    // = 44.28, shown as 44.3 km/h.
                    double roundedSpeed = DeviceInfoHelper.round(speed, 1);
                    viewBinding.tvSpeed.setText(roundedSpeed + "米/秒");

                    double speedKmh = roundedSpeed * 3600 / 1000;
                    // At 120 km/h or more the gauge stays at 120, while the text shows the real
                    // value.
                    if(speedKmh>=120){
                        viewBinding.dashboardView.setProgress( (float) 120);
                    }else{
                        viewBinding.dashboardView.setProgress( (float) speedKmh);
                    }
                    viewBinding.tvSpeedKmh.setText(DeviceInfoHelper.round(speedKmh, 1) + "km/h");

                    if (startLatLng == null) {
                        startLatLng = new LatLng(latitude, longitude);
                    }

                    // The raw, unrounded speed is compared, and only the displayed value is
                    // rounded.
                    if (speed > maxSpeed) {
                        maxSpeed = speed;
                        viewBinding.tvMaxSpeed.setText(DeviceInfoHelper.round(maxSpeed, 1) + "米/秒");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A non-zero error code skips every display update for that fix and is only
                // logged.
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
