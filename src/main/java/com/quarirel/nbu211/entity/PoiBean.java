/*
 * Holds one place's names, address, city codes, coordinates and kind, and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order: seven strings, latitude, longitude, the float accuracy, altitude, then the
 * kind's enum name.
 */
package com.quarirel.nbu211.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A place: a search result, a favourite, or the device's own location. */
public class PoiBean implements Parcelable {
    private String name;
    private String newName;
    private String address;
    private String city;
    private String adcode;
    private String uid;
    private String info;
    /**
     * Latitude and longitude stay 0.0 until set, since the no-argument constructor leaves every
     * field at its default.
     */
    private double latitude;
    private double longitude;
    private float accuracy;
    private double altitude;
    /**
     * May be null; it is parceled as its enum name, so a null kind comes back as null.
     */
    private TypePoi typePoi;

    public PoiBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go in at the same spot in
     * both, or every later field is read from the wrong bytes.
     */
    protected PoiBean(Parcel in) {
        name = in.readString();
        newName = in.readString();
        address = in.readString();
        city = in.readString();
        adcode = in.readString();
        uid = in.readString();
        info = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        accuracy = in.readFloat();
        altitude = in.readDouble();
        String type = in.readString();
        // TypePoi.valueOf throws IllegalArgumentException for a name that is not a current
        // constant.
        typePoi = type == null ? null : TypePoi.valueOf(type);
    }

    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(newName);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(adcode);
        dest.writeString(uid);
        dest.writeString(info);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(accuracy);
        dest.writeDouble(altitude);
        // Writing the name rather than the ordinal means reordering TypePoi constants does not
        // change how a parceled kind is read back.
        dest.writeString(typePoi == null ? null : typePoi.name());
    }

    @Override
    public int describeContents() {
        // 0, as no file descriptors are written.
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /** The located city's name, which the bus and subway pages match. */
    public String getCity2() {
        // Returns the same field as getCity, so setCity changes both.
        return city;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public TypePoi getTypePoi() {
        return typePoi;
    }

    public void setTypePoi(TypePoi typePoi) {
        this.typePoi = typePoi;
    }
}
