/*
 * Lets the user tap points on an AMap map and shows either the length of the path through them or
 * the area they enclose, chosen by the type extra that startAc puts in the intent. The points list
 * is the single source of truth: each tap, undo or clear changes it, and update then wipes the
 * map, redraws a marker per point and recomputes the text. The MapView gets the activity's
 * lifecycle calls forwarded to it.
 */
package com.quarirel.nbu211.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.ActivityMeasureBinding;
import com.quarirel.nbu211.entity.PoiBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 测距离 (type 0) and 测面积 (type 1): tapped map points give the length of the line through them or the area inside them.
 */
public class MeasureUse1Activity extends BaseActivity<ActivityMeasureBinding> {
    /**
     * Shared by distance and area, so results come out in metres and square metres.
     */
    private static final double EARTH_RADIUS = 6371008.8;
    private final List<LatLng> points = new ArrayList<>();
    private AMap aMap;
    private int type;

    public static void startAc(Activity activity, int type) {
        Intent intent = new Intent(activity, MeasureUse1Activity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_measure;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // A missing extra falls back to 0, the distance mode; any other value selects area.
        type = getIntent().getIntExtra("type", 0);
        getCustomTitle(type == 0 ? "测距离" : "测面积");
        aMap = viewBinding.mapView.getMap();
        PoiBean location = MyApplication.getInstance().getLocation();
        // A location of exactly 0,0 is taken as none known, so the camera is only centred when
        // there is a real fix; the zoom is set either way.
        if (location.getLatitude() != 0 || location.getLongitude() != 0) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.setOnMapClickListener(latLng -> {
            points.add(latLng);
            update();
        });
        viewBinding.tvUndo.setOnClickListener(v -> {
            if (!points.isEmpty()) {
                points.remove(points.size() - 1);
                update();
            }
        });
        viewBinding.tvClear.setOnClickListener(v -> {
            points.clear();
            update();
        });
    }

    /**
     * Markers are not tracked one by one, so everything is cleared first; without this an undone
     * point's marker would stay on the map.
     */
    private void update() {
        aMap.clear();
        for (LatLng point : points) {
            aMap.addMarker(new MarkerOptions().position(point));
        }
        if (type == 0) {
            double metres = 0;
            // Only consecutive segments are summed, so the path is left open; for example 1534 m
            // shows as 1.53公里 and 820 m as 820.0米.
            for (int i = 1; i < points.size(); i++) {
                metres += distance(points.get(i - 1), points.get(i));
            }
            viewBinding.tvResult.setText(points.size() < 2 ? "点击地图添加测量点" : "距离: " + (metres < 1000
                    ? String.format(Locale.CHINA, "%.1f米", metres) : String.format(Locale.CHINA, "%.2f公里", metres / 1000)));
        } else {
            // For fewer than three points this comes out as 0 (the two edges of a pair cancel),
            // but it is only shown once three exist; 2,500,000 m² shows as 2.50平方公里.
            double area = area(points);
            viewBinding.tvResult.setText(points.size() < 3 ? "至少点击三个点" : "面积: " + (area < 1000000
                    ? String.format(Locale.CHINA, "%.1f平方米", area) : String.format(Locale.CHINA, "%.2f平方公里", area / 1000000)));
        }
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        // For two points 0.001° of latitude apart on one meridian, dLat is about 1.745e-5 rad and
        // the result is about 111.2 m.
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }

    /** Area in square metres of the polygon on the sphere. */
    private static double area(List<LatLng> polygon) {
        double sum = 0;
        for (int i = 0; i < polygon.size(); i++) {
            // The modulo wraps the last vertex back to the first, which closes the polygon.
            LatLng p1 = polygon.get(i), p2 = polygon.get((i + 1) % polygon.size());
            sum += Math.toRadians(p2.longitude - p1.longitude)
                    * (2 + Math.sin(Math.toRadians(p1.latitude)) + Math.sin(Math.toRadians(p2.latitude)));
        }
        // The absolute value gives the same area for clockwise and anticlockwise taps; a square
        // with 0.01° sides at the equator gives about 1,236,000 m², shown as 1.24平方公里.
        return Math.abs(sum * EARTH_RADIUS * EARTH_RADIUS / 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding.mapView.onDestroy();
    }
}
