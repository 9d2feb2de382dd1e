// Stand-in for the AMap 3D map SDK's map controller.
package com.amap.api.maps;

import android.graphics.PointF;
import android.location.Location;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Camera, markers, layers, my location and listeners of a MapView, on a Web Mercator projection; camera changes apply at once, no indoor maps. */
public class AMap {
    /**
     * Holds the state that MapView's drawing and gestures read and change, and each change posts
     * an invalidate. toScreen and fromScreen are flat projections that use only the target, zoom
     * and bearing. Tilt is stored and clamped, but nothing draws it, unlike the SDK's 3D view,
     * which leans the map.
     */
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int LOCATION_TYPE_LOCATE = 1;
    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20, MAX_TILT = 60;

    final MapView view;
    final UiSettings uiSettings;
    final List<Marker> markers = new CopyOnWriteArrayList<>();
    volatile CameraPosition camera = new CameraPosition(new LatLng(39.924216, 116.3978653), 10, 0, 0);
    volatile int mapType = MAP_TYPE_NORMAL;
    volatile boolean traffic;
    volatile Location myLocation;
    OnMapClickListener mapClickListener;
    OnMarkerClickListener markerClickListener;
    OnMapTouchListener mapTouchListener;
    private LocationSource source;
    private boolean locating;
    private int myLocationType = 4;
    private final LocationSource.OnLocationChangedListener fixes = this::fix;

    AMap(MapView view) {
        this.view = view;
        uiSettings = new UiSettings(view);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition c = update.change.apply(camera);
        camera = new CameraPosition(c.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, c.zoom)),
                Math.max(0, Math.min(MAX_TILT, c.tilt)), (c.bearing % 360 + 360) % 360);
        view.postInvalidate();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    void change(float zoom, float tilt, float bearing) {
        moveCamera(new CameraUpdate(c -> new CameraPosition(c.target, c.zoom + zoom, c.tilt + tilt, c.bearing + bearing)));
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.postInvalidate();
    }

    public void setMapType(int type) {
        mapType = type;
        view.postInvalidate();
    }

    public void setTrafficEnabled(boolean enabled) {
        traffic = enabled;
        view.postInvalidate();
    }

    public boolean isTrafficEnabled() {
        return traffic;
    }

    public void showIndoorMap(boolean enabled) {
    }

    public void setLocationSource(LocationSource source) {
        if (locating && this.source != null) this.source.deactivate();
        this.source = source;
        if (locating && source != null) source.activate(fixes);
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationType = style.getMyLocationType();
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == locating) return;
        locating = enabled;
        if (!enabled) myLocation = null;
        if (source != null) {
            if (enabled) source.activate(fixes);
            else source.deactivate();
        }
        view.postInvalidate();
    }

    private void fix(Location location) {
        if (!locating || location == null) return;
        boolean first = myLocation == null;
        myLocation = location;
        // Types 2 to 4 only recentre the camera on each fix, and nothing here turns the map or the
        // dot by device heading as the SDK's rotate types do. Type 0 and types above 4 never move
        // the camera.
        if (myLocationType >= 1 && myLocationType <= 4 && (first || myLocationType != LOCATION_TYPE_LOCATE)) {
            moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
        view.postInvalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    PointF toScreen(LatLng p) {
        CameraPosition c = camera;
        double size = 256 * Math.pow(2, c.zoom), b = Math.toRadians(c.bearing);
        double[] o = world(c.target, size), w = world(p, size);
        double dx = w[0] - o[0], dy = w[1] - o[1];
        return new PointF((float) (dx * Math.cos(b) + dy * Math.sin(b) + view.getWidth() / 2.0),
                (float) (-dx * Math.sin(b) + dy * Math.cos(b) + view.getHeight() / 2.0));
    }

    LatLng fromScreen(float x, float y) {
        CameraPosition c = camera;
        double size = 256 * Math.pow(2, c.zoom), b = Math.toRadians(c.bearing);
        double[] o = world(c.target, size);
        double sx = x - view.getWidth() / 2.0, sy = y - view.getHeight() / 2.0;
        double wx = o[0] + sx * Math.cos(b) - sy * Math.sin(b), wy = o[1] + sx * Math.sin(b) + sy * Math.cos(b);
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size)))), wx / size * 360 - 180);
    }

    double metresPerPixel(double latitude) {
        return 156543.03392 * Math.cos(Math.toRadians(latitude)) / Math.pow(2, camera.zoom);
    }

    static double[] world(LatLng p, double size) {
        double s = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
        return new double[]{(p.longitude + 180) / 360 * size, (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size};
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
