/*
 * Reads the magnetic-field sensor and shows the field on each axis, the total strength, a
 * dashboard gauge and the running maximum and minimum. The sensor manager is fetched in onCreate.
 * The listener is added in onResume and removed in onPause, so readings only arrive while the
 * screen is in front. Each event updates the axis text, then the strength text and the gauge
 * (capped at 280), and then the max and min state kept in two fields.
 */
package com.quarirel.nbu211.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import lib.device.info.DeviceInfoHelper;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.ActivityMagneticBinding;

/**
 * 磁场仪
 */
public class TcyActivity extends BaseActivity<ActivityMagneticBinding> {

    /**
     * Both start at 0. For the minimum, 0 means "no reading yet".
     */
    private double maxMagnetic = 0d;
    private double minMagnetic = 0d;

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_magnetic;
    }

    @Override
    public void init() {
        this.viewBinding.dashboardView.setDisableAngle(59);
        this.viewBinding.dashboardView.setShowScale(true);
        this.viewBinding.dashboardView.setStartAngle(-240);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSensorManager();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Coordinates are shown only when longitude is neither 0 nor Double.MIN_VALUE, which the
        // code treats as no position.
        if (MyApplication.getInstance().getLocation().getLongitude() != 0 && MyApplication.getInstance().getLocation().getLongitude() != Double.MIN_VALUE) {
            this.viewBinding.tvLongitude.setText("" + MyApplication.getInstance().getLocation().getLongitude());
            this.viewBinding.tvLatitude.setText("" + MyApplication.getInstance().getLocation().getLatitude());
        }
        registerSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensor();
    }


    private SensorManager mSensorManager;

    private void initSensorManager() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    private void registerSensor() {
        if (null != mSensorManager) {
            Sensor magneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // SENSOR_DELAY_UI sets the update rate. The same listener object is later removed in
            // unregisterSensor.
            mSensorManager.registerListener(mSensorEventListener, magneticSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void showMaxMagnetic(double data) {
        // The max starts at 0, so the first positive reading sets it. The display is rounded to
        // two decimals.
        if (data > maxMagnetic) {
            this.maxMagnetic = data;
            this.viewBinding.tvMax.setText(DeviceInfoHelper.round(maxMagnetic, 2) + "uT");
        }
    }


    private void showMinMagnetic(double data) {
        // Because 0 means unset, the first reading always sets the min. After that only lower
        // values replace it. Example: readings of 45, 50 and then 40 show 45, then 45, then 40.
        if (this.minMagnetic == 0d || this.minMagnetic > data) {
            this.minMagnetic = data;
            this.viewBinding.tvMin.setText(DeviceInfoHelper.round(this.minMagnetic, 2) + "uT");
        }
    }


    private void unregisterSensor() {
        if (null != mSensorManager) {
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }

    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {

            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                double x = sensorEvent.values[0];
                double y = sensorEvent.values[1];
                double z = sensorEvent.values[2];

                // Math.round gives a long, and the cast to double makes the text read like
                // "23.0uT".
                viewBinding.tvX.setText((double) Math.round(x) + "uT");
                viewBinding.tvY.setText((double) Math.round(y) + "uT");
                viewBinding.tvZ.setText((double) Math.round(z) + "uT");

                // The strength is the length of the field vector. For example, axes 3, 4 and 12
                // give sqrt(9+16+144) = 13.
                double magnetic = Math.sqrt(sensorEvent.values[0] * sensorEvent.values[0] + sensorEvent.values[1] * sensorEvent.values[1] + sensorEvent.values[2] * sensorEvent.values[2]);
                viewBinding.tvCurrent.setText("当前" + DeviceInfoHelper.round(magnetic, 1) + "uT");
                // Readings of 280 or more pin the gauge at 280, while the text still shows the
                // real value.
                if(magnetic>=280){
                    viewBinding.dashboardView.setProgress ( (float) 280);
                }else{
                    viewBinding.dashboardView.setProgress ( (float) magnetic);
                }


                showMaxMagnetic(magnetic);
                showMinMagnetic(magnetic);
                viewBinding.tvStatus.setText("检测中");
            }

        }
    };

}
