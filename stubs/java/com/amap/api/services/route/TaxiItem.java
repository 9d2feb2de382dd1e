// Stand-in for the AMap search SDK's taxi ride of a public-transport step.
package com.amap.api.services.route;

public class TaxiItem {
    private final float distance;

    public TaxiItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
