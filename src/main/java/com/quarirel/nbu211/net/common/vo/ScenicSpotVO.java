/*
 * Reply model of one scenic spot, read only through getters: title, page url, poster image, VIP
 * flag, open type, coordinates and pano id. It is Serializable, so a whole instance can be put
 * into an Intent or Bundle.
 */
package com.quarirel.nbu211.net.common.vo;

import java.io.Serializable;

/** A scenic spot with a street-view or VR page (the fields BrowseScenicSpotVOEntity keeps). */
public class ScenicSpotVO implements Serializable {
    private String title;
    private String url;
    private String poster;
    /**
     * AddressLKSearchActivity42.dataSet reads this flag to decide whether a tap needs the MAP_VR
     * feature.
     */
    private boolean vip;
    private int openType;
    private double longitude;
    private double latitude;
    private String panoId;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPoster() {
        return poster;
    }

    public boolean isVip() {
        return vip;
    }

    public int getOpenType() {
        return openType;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getPanoId() {
        return panoId;
    }
}
