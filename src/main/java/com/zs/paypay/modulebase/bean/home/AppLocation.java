package com.zs.paypay.modulebase.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A latitude/longitude pair; passed in intents and, as JSON {lat, lon}, to the uni-apps.
 */
public class AppLocation implements Parcelable {
    private double lat;
    private double lon;

    public AppLocation() {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
    }

    protected AppLocation(Parcel in) {
        this.lat = in.readDouble();
        this.lon = in.readDouble();
    }

    public static final Parcelable.Creator<AppLocation> CREATOR = new Parcelable.Creator<AppLocation>() {
        @Override
        public AppLocation createFromParcel(Parcel source) {
            return new AppLocation(source);
        }

        @Override
        public AppLocation[] newArray(int size) {
            return new AppLocation[size];
        }
    };
}
