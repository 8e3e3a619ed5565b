/*
 * Carries the sign-up details gathered for registration (account, serial number, login password,
 * auth code, area and member type) and lets them travel between Android components as a
 * Parcelable. writeToParcel, readFromParcel and the Parcel constructor each walk the same fixed
 * field order. CREATOR rebuilds instances through that constructor, so the three sequences have to
 * stay in step.
 */
package com.zs.paypay.moduleaccount.data.register;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterData implements Parcelable {
    private String account;
    private String serialNo;
    private String loginPass;
    private String authCode;
    private String areaCode;
    /**
     * Kept as a double and written with writeDouble, so its parcel slot is eight bytes wide, and
     * readers have to use readDouble at that position.
     */
    private double mobileNoLength;
    private String areaName;
    private String logo;
    public String memberType;
    private int hasNif;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getLoginPass() {
        return loginPass;
    }

    public void setLoginPass(String loginPass) {
        this.loginPass = loginPass;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public double getMobileNoLength() {
        return mobileNoLength;
    }

    public void setMobileNoLength(double mobileNoLength) {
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

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public int getHasNif() {
        return hasNif;
    }

    public void setHasNif(int hasNif) {
        this.hasNif = hasNif;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special objects are flagged.
        return 0;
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
        // The order is account, serialNo, loginPass, mobileNoLength, areaName, logo, memberType,
        // areaCode, authCode, hasNif. areaCode comes after memberType rather than in declaration
        // order, and readers depend on exactly this sequence because Parcel values carry no names.
        dest.writeString(this.account);
        dest.writeString(this.serialNo);
        dest.writeString(this.loginPass);
        dest.writeDouble(this.mobileNoLength);
        dest.writeString(this.areaName);
        dest.writeString(this.logo);
        dest.writeString(this.memberType);
        dest.writeString(this.areaCode);
        dest.writeString(this.authCode);
        dest.writeInt(this.hasNif);
    }

    /**
     * Overwrites every field of an existing instance in writeToParcel order. A new field has to go
     * at the same position here, in writeToParcel and in the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.account = source.readString();
        this.serialNo = source.readString();
        this.loginPass = source.readString();
        this.mobileNoLength = source.readDouble();
        this.areaName = source.readString();
        this.logo = source.readString();
        this.memberType = source.readString();
        this.areaCode = source.readString();
        this.authCode = source.readString();
        this.hasNif = source.readInt();
    }

    /**
     * Leaves every field at its default (null, 0 or 0.0) for the setters to fill.
     */
    public RegisterData() {
    }

    /**
     * Reads in writeToParcel order; one mismatch would shift every later value into the wrong
     * field or misread a double or int slot.
     */
    protected RegisterData(Parcel in) {
        this.account = in.readString();
        this.serialNo = in.readString();
        this.loginPass = in.readString();
        this.mobileNoLength = in.readDouble();
        this.areaName = in.readString();
        this.logo = in.readString();
        this.memberType = in.readString();
        this.areaCode = in.readString();
        this.authCode = in.readString();
        this.hasNif = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild a RegisterData from a parcel, and newArray to size
     * arrays of them.
     */
    public static final Parcelable.Creator<RegisterData> CREATOR = new Parcelable.Creator<RegisterData>() {
        @Override
        public RegisterData createFromParcel(Parcel source) {
            return new RegisterData(source);
        }

        @Override
        public RegisterData[] newArray(int size) {
            return new RegisterData[size];
        }
    };
}
