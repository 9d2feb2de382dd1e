// Stand-in for the AMap search SDK's walk of a public-transport step.
package com.amap.api.services.route;

public class RouteBusWalkItem {
    private final float distance;

    public RouteBusWalkItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
