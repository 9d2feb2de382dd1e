// Stand-in for the AMap search SDK's step of a public-transport route.
package com.amap.api.services.route;

/** A walk, then a bus line, a railway or a taxi ride; the parts a step lacks are null. */
public class BusStep {
    private final RouteBusWalkItem walk;
    private final RouteBusLineItem busLine;
    private final RouteRailwayItem railway;
    private final TaxiItem taxi;

    public BusStep(RouteBusWalkItem walk, RouteBusLineItem busLine, RouteRailwayItem railway, TaxiItem taxi) {
        this.walk = walk;
        this.busLine = busLine;
        this.railway = railway;
        this.taxi = taxi;
    }

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public RouteBusLineItem getBusLine() {
        return busLine;
    }

    public RouteRailwayItem getRailway() {
        return railway;
    }

    public TaxiItem getTaxi() {
        return taxi;
    }
}
