package com.zs.paypay.modulehome.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request for "map_geocode": the address of a coordinate.
 */
public class Map_geocode_request implements RequestService<Map_geocode_request> {
    private double lat;
    private double lon;

    public Map_geocode_request() {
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

    @Override
    public String getService() {
        return "map_geocode";
    }

    @Override
    public BaseBody<Map_geocode_request> createBody() {
        BaseBody<Map_geocode_request> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    protected Map_geocode_request(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Map_geocode_request> CREATOR = new Parcelable.Creator<Map_geocode_request>() {
        @Override
        public Map_geocode_request createFromParcel(Parcel in) {
            return new Map_geocode_request(in);
        }

        @Override
        public Map_geocode_request[] newArray(int size) {
            return new Map_geocode_request[size];
        }
    };
}
