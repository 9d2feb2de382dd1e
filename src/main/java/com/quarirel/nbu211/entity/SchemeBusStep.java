/*
 * Wraps a BusStep as one row of the route details list, copying its walk, bus line, railway and
 * taxi parts into the superclass and adding flags that say what the row shows. The flags start
 * false and are set by the caller; nothing here keeps them exclusive, so more than one may be
 * true.
 */
package com.quarirel.nbu211.entity;

import com.amap.api.services.route.BusStep;

/** A row of the bus route details: the start, the end, or one part (walk, bus, railway, taxi) of a step. */
public class SchemeBusStep extends BusStep {
    private boolean start;
    private boolean end;
    private boolean walk;
    private boolean bus;
    private boolean railway;
    private boolean taxi;

    public SchemeBusStep(BusStep step) {
        // A null step gives a row whose four parts are all null.
        super(step == null ? null : step.getWalk(), step == null ? null : step.getBusLine(),
                step == null ? null : step.getRailway(), step == null ? null : step.getTaxi());
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isWalk() {
        return walk;
    }

    public void setWalk(boolean walk) {
        this.walk = walk;
    }

    public boolean isBus() {
        return bus;
    }

    public void setBus(boolean bus) {
        this.bus = bus;
    }

    public boolean isRailway() {
        return railway;
    }

    public void setRailway(boolean railway) {
        this.railway = railway;
    }

    public boolean isTaxi() {
        return taxi;
    }

    public void setTaxi(boolean taxi) {
        this.taxi = taxi;
    }
}
