// Stand-in for the AMap 3D map SDK's map view.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A plain renderer (map-type background, tile grid as roads, green with traffic, my location, markers, controls, logo) that draws only on change. */
public class MapView extends FrameLayout {
    /**
     * Its lifecycle calls do less than the SDK's: onResume and onPause are empty, and onCreate
     * restores only a camera that onSaveInstanceState saved under its own key. onDestroy turns off
     * my location and drops the markers. onDraw paints only from AMap's state: a grid instead of
     * map tiles, and the text logo.
     */
    private static final String KEY = "amap.camera";
    private static final String[] LABELS = {"+", "−", "◎", "N"};
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private final GestureDetector gestures;
    private final ScaleGestureDetector pinch;
    private float lastAngle = Float.NaN, lastMidY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        dp = getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (map.uiSettings.zoomGestures) map.change(1, 0, 0);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // A drag moves the camera only by the scroll distance and stops with the finger.
                // There is no fling, unlike the SDK's map, which keeps sliding after a quick
                // swipe.
                if (e2.getPointerCount() == 1) map.moveCamera(CameraUpdateFactory.changeLatLng(map.fromScreen(getWidth() / 2f + dx, getHeight() / 2f + dy)));
                return true;
            }
        });
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (map.uiSettings.zoomGestures) map.change((float) (Math.log(detector.getScaleFactor()) / Math.log(2)), 0, 0);
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle state) {
        double[] c = state == null ? null : state.getDoubleArray(KEY);
        if (c != null) map.camera = new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle out) {
        CameraPosition c = map.camera;
        out.putDoubleArray(KEY, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
        map.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (map.mapTouchListener != null) map.mapTouchListener.onTouch(e);
        pinch.onTouchEvent(e);
        gestures.onTouchEvent(e);
        // Two moving fingers change tilt and bearing together in this stub. Raising their midpoint
        // by 4 dp adds one degree of tilt. Turning the line between the fingers by one degree
        // turns the bearing by one degree the other way, so the drawn map follows the fingers.
        if (e.getPointerCount() == 2 && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float angle = (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
            float midY = (e.getY(0) + e.getY(1)) / 2;
            if (!Float.isNaN(lastAngle)) {
                map.change(0, map.uiSettings.tiltGestures ? (lastMidY - midY) / (4 * dp) : 0, map.uiSettings.rotateGestures ? lastAngle - angle : 0);
            }
            lastAngle = angle;
            lastMidY = midY;
        } else {
            lastAngle = Float.NaN;
        }
        return true;
    }

    private void tap(float x, float y) {
        for (int i = 0; i < LABELS.length; i++) {
            if (shown(i) && control(i).contains(x, y)) {
                press(i);
                return;
            }
        }
        List<Marker> markers = new ArrayList<>(map.markers);
        Collections.reverse(markers);
        for (Marker marker : markers) {
            RectF r = bounds(marker);
            if (r != null && r.contains(x, y)) {
                if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(marker)) {
                    map.moveCamera(CameraUpdateFactory.changeLatLng(marker.getOptions().getPosition()));
                }
                return;
            }
        }
        if (map.mapClickListener != null) map.mapClickListener.onMapClick(map.fromScreen(x, y));
    }

    private void press(int control) {
        Location me = map.myLocation;
        if (control < 2) map.change(control == 0 ? 1 : -1, 0, 0);
        else if (control == 3) map.change(0, 0, -map.camera.bearing);
        else if (me == null) map.setMyLocationEnabled(true);
        else map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(me.getLatitude(), me.getLongitude())));
    }

    private boolean shown(int control) {
        UiSettings ui = map.uiSettings;
        return control < 2 ? ui.zoomControls : control == 2 ? ui.myLocationButton : ui.compass;
    }

    private RectF control(int i) {
        float s = 40 * dp, m = 12 * dp, w = getWidth(), h = getHeight();
        if (i == 0) return new RectF(w - m - s, h - m - 2 * s, w - m, h - m - s);
        if (i == 1) return new RectF(w - m - s, h - m - s, w - m, h - m);
        if (i == 2) return new RectF(w - m - s, m, w - m, m + s);
        return new RectF(m, m, m + s, m + s);
    }

    private Bitmap icon(Marker marker) {
        MarkerOptions o = marker.getOptions();
        return o.getIcon() == null ? null : o.getIcon().getBitmap(getResources());
    }

    private RectF bounds(Marker marker) {
        MarkerOptions o = marker.getOptions();
        if (o.getPosition() == null) return null;
        PointF p = map.toScreen(o.getPosition());
        Bitmap b = icon(marker);
        float w = b == null ? 16 * dp : b.getWidth(), h = b == null ? 16 * dp : b.getHeight();
        return new RectF(p.x - o.getAnchorU() * w, p.y - o.getAnchorV() * h, p.x + (1 - o.getAnchorU()) * w, p.y + (1 - o.getAnchorV()) * h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean satellite = map.mapType == AMap.MAP_TYPE_SATELLITE;
        canvas.drawColor(satellite ? 0xFF3D4F3A : 0xFFF2EFE9);
        drawRoads(canvas, satellite);
        paint.setStyle(Paint.Style.FILL);
        Location me = map.myLocation;
        if (me != null) {
            PointF p = map.toScreen(new LatLng(me.getLatitude(), me.getLongitude()));
            paint.setColor(0x331E88E5);
            canvas.drawCircle(p.x, p.y, (float) (me.getAccuracy() / map.metresPerPixel(me.getLatitude())), paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, 8 * dp, paint);
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(p.x, p.y, 6 * dp, paint);
        }
        for (Marker marker : map.markers) {
            RectF r = bounds(marker);
            Bitmap b = icon(marker);
            if (r == null) continue;
            if (b != null) {
                canvas.drawBitmap(b, null, r, paint);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
            }
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * dp);
        for (int i = 0; i < LABELS.length; i++) {
            if (!shown(i)) continue;
            RectF r = control(i);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(r, 4 * dp, 4 * dp, paint);
            paint.setColor(Color.DKGRAY);
            canvas.save();
            if (i == 3) canvas.rotate(-map.camera.bearing, r.centerX(), r.centerY());
            canvas.drawText(LABELS[i], r.centerX(), r.centerY() + 6 * dp, paint);
            canvas.restore();
        }
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(12 * dp);
        paint.setColor(satellite ? Color.WHITE : Color.GRAY);
        canvas.drawText("高德地图", map.uiSettings.logoLeftMargin + 4 * dp, getHeight() - map.uiSettings.logoBottomMargin - 4 * dp, paint);
    }

    private void drawRoads(Canvas canvas, boolean satellite) {
        CameraPosition c = map.camera;
        double[] centre = AMap.world(c.target, 256 * Math.pow(2, c.zoom));
        float step = (float) (256 * Math.pow(2, c.zoom - Math.floor(c.zoom)));
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = (float) Math.hypot(cx, cy) + step;
        canvas.save();
        canvas.rotate(-c.bearing, cx, cy);
        paint.setColor(map.traffic ? 0xFF43A047 : satellite ? 0xFF8D8A6E : Color.WHITE);
        paint.setStrokeWidth((map.traffic ? 4 : 3) * dp);
        float x0 = (float) (cx - centre[0] % step), y0 = (float) (cy - centre[1] % step);
        for (float x = x0 - (float) Math.ceil(r / step) * step; x <= cx + r; x += step) canvas.drawLine(x, cy - r, x, cy + r, paint);
        for (float y = y0 - (float) Math.ceil(r / step) * step; y <= cy + r; y += step) canvas.drawLine(cx - r, y, cx + r, y, paint);
        canvas.restore();
    }
}
