// Stand-in for the AMap search SDK's bus or subway ride of a public-transport step.
package com.amap.api.services.route;

public class RouteBusLineItem {
    private final String busLineName;

    public RouteBusLineItem(String busLineName) {
        this.busLineName = busLineName;
    }

    public String getBusLineName() {
        return busLineName;
    }
}
