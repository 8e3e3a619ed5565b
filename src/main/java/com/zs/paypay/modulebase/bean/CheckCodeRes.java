/*
 * Carries a single serial number string and implements Parcelable so it can travel in a Parcel;
 * writeToParcel and the Parcel constructor must write and read fields in the same order.
 */
package com.zs.paypay.modulebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckCodeRes implements Parcelable {

    private String serialNo;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serialNo);
    }

    public CheckCodeRes() {
    }

    protected CheckCodeRes(Parcel in) {
        this.serialNo = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CheckCodeRes> CREATOR = new Parcelable.Creator<CheckCodeRes>() {
        @Override
        public CheckCodeRes createFromParcel(Parcel source) {
            return new CheckCodeRes(source);
        }

        @Override
        public CheckCodeRes[] newArray(int size) {
            return new CheckCodeRes[size];
        }
    };
}
