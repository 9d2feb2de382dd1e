// Stand-in for the Baidu map SDK's coordinate converter.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

/** Converts to BD-09; COMMON is GCJ-02, the coordinates of AMap and Tencent maps. */
public class CoordinateConverter {
    public enum CoordType {COMMON}

    private CoordType from;
    private LatLng coord;

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    public LatLng convert() {
        if (from == null || coord == null) return null;
        double x = coord.longitude, y = coord.latitude, xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
