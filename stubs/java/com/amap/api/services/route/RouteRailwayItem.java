// Stand-in for the AMap search SDK's train ride of a public-transport step.
package com.amap.api.services.route;

public class RouteRailwayItem {
    private final String name;

    public RouteRailwayItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
