/*
 * Holds a route name and its BusType; both setters return this, so a model can be built in one
 * chained expression.
 */
package com.quarirel.nbu211.entity;

public class BusRouteModel {
    private BusType busType;
    private String routeName;

    public BusType getBusType() {
        return busType;
    }

    public String getRouteName() {
        return routeName;
    }

    public BusRouteModel setBusType(BusType busType) {
        this.busType = busType;
        return this;
    }

    public BusRouteModel setRouteName(String routeName) {
        this.routeName = routeName;
        return this;
    }
}
