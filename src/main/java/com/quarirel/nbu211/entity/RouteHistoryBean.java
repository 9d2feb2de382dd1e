/*
 * Holds the name, address and coordinates of a route's end point; it has only the default
 * constructor, so each value is set one by one through its setter.
 */
package com.quarirel.nbu211.entity;

/** A past route's destination. */
public class RouteHistoryBean {
    private String nameEnd;
    private String addressEnd;
    /**
     * Stays 0.0 until set, like lngEnd.
     */
    private double latEnd;
    private double lngEnd;

    public String getNameEnd() {
        return nameEnd;
    }

    public void setNameEnd(String nameEnd) {
        this.nameEnd = nameEnd;
    }

    public String getAddressEnd() {
        return addressEnd;
    }

    public void setAddressEnd(String addressEnd) {
        this.addressEnd = addressEnd;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }
}
