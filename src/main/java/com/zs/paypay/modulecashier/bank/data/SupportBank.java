/*
 * Describes one bank that supports recharge and withdraw: its display details, whether four-factor
 * verification applies, its code, short name, description and supported card types. It is
 * Parcelable, with one string per field except the four-factor flag, which is packed into a byte.
 * writeToParcel and the Parcel constructor must keep the same order.
 */
package com.zs.paypay.modulecashier.bank.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 充值和提现支持的银行
 */

public class SupportBank implements Parcelable {
    /**
     * 图片颜色16进制值
     */
    private String bgColorValue;
    /**
     * 是否四要素验证
     */
    private boolean fourFactorVerify;
    /**
     * 全名
     */
    private String fullName;
    /**
     * 图片地址
     */
    private String iconUrl;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * desc is stored as given and is written second to last in the Parcel.
     */
    private String desc;

    public String getBankSupportCardType() {
        return bankSupportCardType;
    }

    public void setBankSupportCardType(String bankSupportCardType) {
        this.bankSupportCardType = bankSupportCardType;
    }

    /**
     * 支持的银行卡类型 C:信用卡(大额信用卡)     S:借记卡(快捷储蓄卡)     D:信用储蓄卡(小额信用卡)
     */
    private String bankSupportCardType;

    /**
     * 银行编号
     */
    private String instCode;
    /**
     * 银行简称
     */
    private String shortName;

    public String getBgColorValue() {
        return bgColorValue;
    }

    public void setBgColorValue(String bgColorValue) {
        this.bgColorValue = bgColorValue;
    }

    /**
     * Defaults to false on a new SupportBank until set or read from a Parcel.
     */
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
        // The flag is written as one byte, 1 for true and 0 for false, matching the readByte in
        // the constructor.
        dest.writeByte(this.fourFactorVerify ? (byte) 1 : (byte) 0);
        dest.writeString(this.fullName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.instCode);
        dest.writeString(this.shortName);
        // desc and bankSupportCardType come last on both the write and read side; a new field
        // added anywhere must be placed at the same position in both.
        dest.writeString(this.desc);
        dest.writeString(this.bankSupportCardType);
    }

    protected SupportBank(Parcel in) {
        this.bgColorValue = in.readString();
        // Any nonzero byte reads as true, so only 0 yields false.
        this.fourFactorVerify = in.readByte() != 0;
        this.fullName = in.readString();
        this.iconUrl = in.readString();
        this.instCode = in.readString();
        this.shortName = in.readString();
        this.desc = in.readString();
        this.bankSupportCardType = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparceling SupportBank objects and arrays.
     */
    public static final Creator<SupportBank> CREATOR = new Creator<SupportBank>() {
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
