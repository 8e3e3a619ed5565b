/*
 * Holds one calling-area entry (its code, expected mobile number length, display name and logo)
 * and carries it across Android Parcels. writeToParcel, readFromParcel and the Parcel constructor
 * share one field order: code, length, name, logo.
 */
package com.zs.paypay.modulebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地区区号
 *
 */
public class CrownCode implements Parcelable {
    private String areaCode;
    /**
     * Kept as a double, though the accessors take and give int; getMobileNoLength truncates with a
     * cast, so 11.0 gives 11 and 10.9 gives 10.
     */
    private double mobileNoLength;
    private String areaName;
    private String logo;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getMobileNoLength() {
        return (int) mobileNoLength;
    }

    public void setMobileNoLength(int mobileNoLength) {
        this.mobileNoLength = mobileNoLength;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaCode);
        // Written as a double, so every reader must call readDouble at this slot to stay aligned
        // with the strings that follow.
        dest.writeDouble(this.mobileNoLength);
        dest.writeString(this.areaName);
        dest.writeString(this.logo);
    }

    /**
     * Overwrites this instance in place, unlike CREATOR, which builds a new object from the same
     * layout.
     */
    public void readFromParcel(Parcel source) {
        this.areaCode = source.readString();
        this.mobileNoLength = source.readDouble();
        this.areaName = source.readString();
        this.logo = source.readString();
    }

    public CrownCode() {
    }

    protected CrownCode(Parcel in) {
        this.areaCode = in.readString();
        this.mobileNoLength = in.readDouble();
        this.areaName = in.readString();
        this.logo = in.readString();
    }

    public static final Parcelable.Creator<CrownCode> CREATOR = new Parcelable.Creator<CrownCode>() {
        @Override
        public CrownCode createFromParcel(Parcel source) {
            return new CrownCode(source);
        }

        @Override
        public CrownCode[] newArray(int size) {
            return new CrownCode[size];
        }
    };
}
