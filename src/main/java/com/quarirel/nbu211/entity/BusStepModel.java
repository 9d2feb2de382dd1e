/*
 * Holds one transit step's distance, time, walking distance, station count and cost. All five are
 * kept as plain strings, with no parsing or checking here.
 */
package com.quarirel.nbu211.entity;

/**
 * Every setter returns this so several calls can be chained; any field never set reads back as
 * null.
 */
public class BusStepModel {
    private String distance;
    private String time;
    private String walkDis;
    private String stationNum;
    private String cost;


    public String getCost() {
        return cost;
    }

    public String getDistance() {
        return distance;
    }

    public String getStationNum() {
        return stationNum;
    }

    public String getTime() {
        return time;
    }

    public String getWalkDis() {
        return walkDis;
    }

    public BusStepModel setCost(String cost) {
        this.cost = cost;
        return this;
    }

    public BusStepModel setDistance(String distance) {
        this.distance = distance;
        return this;
    }

    public BusStepModel setStationNum(String stationNum) {
        this.stationNum = stationNum;
        return this;
    }

    public BusStepModel setTime(String time) {
        this.time = time;
        return this;
    }

    public BusStepModel setWalkDis(String walkDis) {
        this.walkDis = walkDis;
        return this;
    }
}
