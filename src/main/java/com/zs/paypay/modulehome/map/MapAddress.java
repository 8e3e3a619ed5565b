package com.zs.paypay.modulehome.map;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place: its coordinates, name and address (map_geocode's answer, the map picker's result,
 * SearchShopActivity's "MapAddressJson").
 */
public class MapAddress implements Parcelable {
    private double lat;
    private double lon;
    private String name;
    private String address;

    public MapAddress() {
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    protected MapAddress(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        name = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(name);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MapAddress> CREATOR = new Creator<MapAddress>() {
        @Override
        public MapAddress createFromParcel(Parcel in) {
            return new MapAddress(in);
        }

        @Override
        public MapAddress[] newArray(int size) {
            return new MapAddress[size];
        }
    };
}
