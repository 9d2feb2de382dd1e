// Stand-in for the AMap location SDK's location fix.
package com.amap.api.location;

import android.location.Location;

/** A device fix with AMap's error code (0 = success) and the place found for it. */
public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String city = "";
    String address = "";
    String street = "";
    String adCode = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getStreet() {
        return street;
    }

    public String getAdCode() {
        return adCode;
    }
}
