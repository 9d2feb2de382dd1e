// Stand-in for the AMap 3D map SDK's my-location style.
package com.amap.api.maps.model;

/** How the map follows fixes (types 1 to 4 centre the camera); the interval is for the SDK's own locating, which a LocationSource replaces. */
public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;
    private int type = 4;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle interval(long millis) {
        return this;
    }

    public int getMyLocationType() {
        return type;
    }
}
