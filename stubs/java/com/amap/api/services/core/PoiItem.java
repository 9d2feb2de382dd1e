// Stand-in for the AMap search SDK's point of interest.
package com.amap.api.services.core;

/** A row of amap/pois.txt (id, name, type code, type, tags, city, address, phone, lat, lng); a keyword matches name, type, tags or address. */
public class PoiItem {
    private final String[] row;
    private final LatLonPoint point;

    public PoiItem(String[] row) {
        this.row = row;
        point = new LatLonPoint(Double.parseDouble(row[8]), Double.parseDouble(row[9]));
    }

    public String getPoiId() {
        return row[0];
    }

    public String getTitle() {
        return row[1];
    }

    public String getTypeCode() {
        return row[2];
    }

    public String getTypeDes() {
        return row[3];
    }

    public boolean matches(String keyword) {
        String k = keyword.toLowerCase();
        for (int i : new int[]{1, 3, 4, 6}) if (row[i].toLowerCase().contains(k)) return true;
        return false;
    }

    public String getCityName() {
        return row[5];
    }

    public String getSnippet() {
        return row[6];
    }

    public String getTel() {
        return row[7];
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
