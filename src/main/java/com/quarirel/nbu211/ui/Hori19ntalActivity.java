/*
 * A bubble level driven by the accelerometer. Each reading gives the tilt of the phone's X and Y
 * axes, shown as text and as the bubble's offset from the centre of levelView. The listener is
 * registered in onResume and removed in onPause, so the sensor runs only while the screen is
 * visible; onResume also requests the banner ad.
 */
package com.quarirel.nbu211.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityHorizontalBinding;

import java.util.Locale;

/**
 * 水平仪: the tilt of the phone from the accelerometer; the bubble moves to the higher side.
 */
public class Hori19ntalActivity extends BaseActivity<ActivityHorizontalBinding> implements SensorEventListener {
    private SensorManager sensorManager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("水平仪");
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        adControl.showBannerAd(viewBinding.adContainer, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Length of the measured vector, about 9.8 at rest. Dividing by it keeps each ratio within
        // -1 to 1, the range asin accepts.
        double g = Math.sqrt(x * x + y * y + z * z);
        // A zero vector would mean dividing by zero, so that reading is skipped.
        if (g == 0) {
            return;
        }
        // Angle of each phone axis against the horizontal plane.
        double angleX = Math.toDegrees(Math.asin(x / g));
        double angleY = Math.toDegrees(Math.asin(y / g));
        viewBinding.tvAngleX.setText(String.format(Locale.CHINA, "X轴倾角: %.1f°", angleX));
        viewBinding.tvAngleY.setText(String.format(Locale.CHINA, "Y轴倾角: %.1f°", angleY));
        // Half of the bubble's travel inside the level, so ±90° reaches the edges. For example, a
        // 300 px level and a 60 px bubble give 120 px.
        float range = (viewBinding.levelView.getWidth() - viewBinding.bubble.getWidth()) / 2f;
        // For example, angleX 45° with a range of 120 moves the bubble 60 px along X.
        viewBinding.bubble.setTranslationX((float) (angleX / 90 * range));
        // Negated because screen Y grows downward while the phone's Y axis points up.
        viewBinding.bubble.setTranslationY((float) (-angleY / 90 * range));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
