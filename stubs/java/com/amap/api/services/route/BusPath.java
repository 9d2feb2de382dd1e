// Stand-in for the AMap search SDK's public-transport route.
package com.amap.api.services.route;

import java.util.List;

public class BusPath {
    private final List<BusStep> steps;

    public BusPath(List<BusStep> steps) {
        this.steps = steps;
    }

    public List<BusStep> getSteps() {
        return steps;
    }
}
