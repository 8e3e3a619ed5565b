/*
 * Describes a bank entry with a colour value, an icon URL, full and short names, an institution
 * code, a description, a supported card type string and a four-factor verification flag, and
 * parcels it for passing between Android components. writeToParcel and the Parcel constructor
 * share one eight-field order, with the flag as a byte in second place. Apart from that, the
 * accessors only store and return values.
 */
package com.zs.paypay.modulehome.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class SupportBank implements Parcelable {

    /**
     * The colour and the icon are kept as strings; nothing here parses the colour or loads the
     * icon.
     */
    private String  bgColorValue;
    private boolean fourFactorVerify;
    private String  fullName;
    private String  iconUrl;
    private String  instCode;
    private String  shortName;
    private String  desc;
    private String bankSupportCardType;


    public String getBankSupportCardType() {
        return bankSupportCardType;
    }

    public void setBankSupportCardType(String bankSupportCardType) {
        this.bankSupportCardType = bankSupportCardType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBgColorValue() {
        return bgColorValue;
    }

    public void setBgColorValue(String bgColorValue) {
        this.bgColorValue = bgColorValue;
    }

    public boolean isFourFactorVerify() {
        return fourFactorVerify;
    }

    public void setFourFactorVerify(boolean fourFactorVerify) {
        this.fourFactorVerify = fourFactorVerify;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getInstCode() {
        return instCode;
    }

    public void setInstCode(String instCode) {
        this.instCode = instCode;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public SupportBank() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bgColorValue);
        // The flag is stored as 1 or 0, and the constructor reads any nonzero byte as true.
        dest.writeByte(this.fourFactorVerify ? (byte) 1 : (byte) 0);
        dest.writeString(this.fullName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.instCode);
        dest.writeString(this.shortName);
        dest.writeString(this.desc);
        // Written last, and the constructor reads it last too, so a new field must go at the same
        // position on both sides.
        dest.writeString(this.bankSupportCardType);
    }

    /**
     * Rebuilds a bank entry in write order; this constructor is the class's only parcel reader.
     */
    protected SupportBank(Parcel in) {
        this.bgColorValue = in.readString();
        this.fourFactorVerify = in.readByte() != 0;
        this.fullName = in.readString();
        this.iconUrl = in.readString();
        this.instCode = in.readString();
        this.shortName = in.readString();
        this.desc = in.readString();
        this.bankSupportCardType=in.readString();
    }

    /**
     * The framework calls this to rebuild a SupportBank from a parcel. newArray returns an array
     * of nulls.
     */
    public static final Parcelable.Creator<SupportBank> CREATOR = new Parcelable.Creator<SupportBank>() {
        @Override
        public SupportBank createFromParcel(Parcel source) {
            return new SupportBank(source);
        }

        @Override
        public SupportBank[] newArray(int size) {
            return new SupportBank[size];
        }
    };
}
