/*
 * Turns accelerometer and magnetometer readings into a compass heading and passes it to a
 * listener. start registers for both sensors, and each event updates the stored copy of its own
 * vector. Once both vectors exist they are combined into a rotation matrix, and its azimuth goes
 * out in degrees. stop unregisters both sensors. directionName maps a heading to one of eight
 * compass names.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The phone's heading (degrees clockwise from north) from the accelerometer and the magnetic field sensor.
 */
public class HeadingSensor implements SensorEventListener {
    /**
     * Clockwise from north in 45° steps; index 0 is north.
     */
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    public interface Listener {
        void onHeading(float degrees);
    }

    private final SensorManager sensorManager;
    private final Listener listener;
    /**
     * Latest reading of each sensor. Each is null until its first event, and no heading goes out
     * until both are set.
     */
    private float[] gravity;
    private float[] geomagnetic;

    public HeadingSensor(Context context, Listener listener) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    public static String directionName(float degrees) {
        // Rounds to the nearest 45° sector, and % 8 folds 337.5° and above back to north. For
        // example, 350 / 45 = 7.78 rounds to 8, and 8 % 8 = 0 gives 北. Expects 0 up to 360, as
        // onHeading supplies.
        return DIRECTIONS[Math.round(degrees / 45f) % 8];
    }

    public void start() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied because the system may reuse the event's values array for later events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        // getRotationMatrix returns false in free fall or on an unusable field reading; no heading
        // is sent then.
        if (gravity != null && geomagnetic != null && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            SensorManager.getOrientation(rotation, orientation);
            // The azimuth is in radians from -π to π. Adding 360 before % 360 maps it into 0 up to
            // 360, so -90° becomes 270°.
            listener.onHeading((float) ((Math.toDegrees(orientation[0]) + 360) % 360));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
