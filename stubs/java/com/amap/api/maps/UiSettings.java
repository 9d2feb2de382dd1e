// Stand-in for the AMap 3D map SDK's UI settings.
package com.amap.api.maps;

/** Gestures, built-in controls and the logo's place on a MapView; there are no indoor maps here, so no indoor switch. */
public final class UiSettings {
    private final MapView view;
    boolean zoomControls = true, compass, myLocationButton, zoomGestures = true, tiltGestures = true, rotateGestures = true;
    int logoLeftMargin, logoBottomMargin;

    UiSettings(MapView view) {
        this.view = view;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
        view.postInvalidate();
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
        view.postInvalidate();
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
        view.postInvalidate();
    }

    public void setIndoorSwitchEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setLogoLeftMargin(int px) {
        logoLeftMargin = px;
        view.postInvalidate();
    }

    public void setLogoBottomMargin(int px) {
        logoBottomMargin = px;
        view.postInvalidate();
    }
}
