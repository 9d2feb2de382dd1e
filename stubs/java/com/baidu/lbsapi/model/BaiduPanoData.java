// Stand-in for the Baidu panorama SDK's panorama description.
package com.baidu.lbsapi.model;

public class BaiduPanoData {
    private final String name;
    private final boolean street;

    public BaiduPanoData(String name, boolean street) {
        this.name = name;
        this.street = street;
    }

    public String getName() {
        return name;
    }

    public boolean hasStreetPano() {
        return street;
    }
}
