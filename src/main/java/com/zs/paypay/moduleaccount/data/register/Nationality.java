package com.zs.paypay.moduleaccount.data.register;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Area record passed between components as a Parcelable; areaId is stored as a double but read and
 * set as an int.
 */
public class Nationality implements Parcelable {
    private double areaId;
    private String areaName;
    private String shortName;
    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Casting truncates toward zero, so a stored 12.9 comes back as 12.
     */
    public int getAreaId() {
        return (int)areaId;
    }

    /**
     * Passing a null Integer throws NullPointerException when it is unboxed into the double field.
     */
    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names, so the order double, areaName, shortName must match the
        // constructor and readFromParcel exactly.
        dest.writeDouble(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.shortName);
    }

    /**
     * Refills this instance in place, reading in the same order writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.areaId = source.readDouble();
        this.areaName = source.readString();
        this.shortName = source.readString();
    }

    public Nationality() {
    }

    /**
     * Used by CREATOR; reads in the same order as readFromParcel.
     */
    protected Nationality(Parcel in) {
        this.areaId = in.readDouble();
        this.areaName = in.readString();
        this.shortName = in.readString();
    }

    public static final Parcelable.Creator<Nationality> CREATOR = new Parcelable.Creator<Nationality>() {
        @Override
        public Nationality createFromParcel(Parcel source) {
            return new Nationality(source);
        }

        @Override
        public Nationality[] newArray(int size) {
            return new Nationality[size];
        }
    };
}
