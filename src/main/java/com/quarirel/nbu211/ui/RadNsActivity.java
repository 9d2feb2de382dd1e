/*
 * Combines two live feeds on one screen: HeadingSensor readings turn the north view and the radar,
 * and GNSS status callbacks rebuild the satellite list and its count. Both feeds write into the
 * shared satellites list and heading field, and each redraws the radar with the latest value of
 * the other, so neither waits for the other. The sensor, the location updates and the status
 * callback all start in onResume and are released in onPause.
 */
package com.quarirel.nbu211.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.kevin.viewtools.SatelliteInfo2;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.FragmentNorthBinding;
import com.quarirel.nbu211.databinding.FragmentRadarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 卫星雷达: the satellites in view on a sky radar turned by the heading, with the north view below it.
 */
public class RadNsActivity extends BaseActivity<FragmentRadarBinding> {
    private final List<SatelliteInfo2> satellites = new ArrayList<>();
    /**
     * Ignores every fix. It exists so requestLocationUpdates has a listener, and the same instance
     * is removed in onPause.
     */
    private final LocationListener locationListener = location -> {
    };
    private final GnssStatus.Callback gnssCallback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            showSatellites(status);
        }
    };
    private FragmentNorthBinding northBinding;
    private HeadingSensor headingSensor;
    private LocationManager locationManager;
    private float heading;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_radar;
    }

    @Override
    public void init() {
        getCustomTitle("卫星雷达");
        // The north layout is inflated straight into northContainer and attached there, and its
        // binding is kept so showHeading can reach its views.
        northBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_north, viewBinding.northContainer, true);
        headingSensor = new HeadingSensor(this, this::showHeading);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    private void showHeading(float degrees) {
        heading = degrees;
        northBinding.ivNorth.setRotation(-degrees);
        northBinding.tvNorth.setText("朝向" + HeadingSensor.directionName(degrees) + " " + Math.round(degrees) % 360 + "°");
        viewBinding.satelliteView.setData(heading, satellites);
    }

    private void showSatellites(GnssStatus status) {
        // The list is rebuilt from scratch on each status, so satellites that drop out of view
        // disappear; 12 reported with 7 used in the fix shows 可见卫星12颗，用于定位7颗.
        satellites.clear();
        int used = 0;
        for (int i = 0; i < status.getSatelliteCount(); i++) {
            satellites.add(new SatelliteInfo2(status.getSvid(i), status.getConstellationType(i), status.getElevationDegrees(i),
                    status.getAzimuthDegrees(i), status.getCn0DbHz(i), status.hasAlmanacData(i), status.hasEphemerisData(i), status.usedInFix(i)));
            if (status.usedInFix(i)) {
                used++;
            }
        }
        viewBinding.tvSatellite.setText("可见卫星" + satellites.size() + "颗，用于定位" + used + "颗");
        viewBinding.satelliteView.setData(heading, satellites);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        headingSensor.start();
        try {
            // Satellites are only reported while the GPS receiver is on, so fixes are asked for too.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0f, locationListener, Looper.getMainLooper());
            // The callback runs on the main looper, so showSatellites can update views directly.
            locationManager.registerGnssStatusCallback(gnssCallback, new Handler(Looper.getMainLooper()));
        } catch (Exception e) {
            viewBinding.tvSatellite.setText("无法获取卫星信息，请打开GPS并允许定位权限");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        headingSensor.stop();
        locationManager.removeUpdates(locationListener);
        locationManager.unregisterGnssStatusCallback(gnssCallback);
    }
}
