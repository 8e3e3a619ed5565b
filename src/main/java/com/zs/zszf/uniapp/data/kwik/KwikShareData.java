package com.zs.zszf.uniapp.data.kwik;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a finished KWiK transfer, shown as the receipt that is shared.
 */
public class KwikShareData implements Parcelable {
    private double amount;
    private double fee;
    private String otherAccount;
    private String otherName;
    private String remark;
    private String orderNo;
    private String orderTime;
    private String descriptionPersonal;
    private String beneficiaryRemark;
    private String kwikKey;
    private String beneficiaryName;
    //持卡人姓名
    private String holderName;

    public KwikShareData(double amount, double fee, String otherAccount, String otherName, String remark, String orderNo, String orderTime) {
        this.amount = amount;
        this.fee = fee;
        this.otherAccount = otherAccount;
        this.otherName = otherName;
        this.remark = remark;
        this.orderNo = orderNo;
        this.orderTime = orderTime;
    }

    public double getAmount() {
        return amount;
    }

    public double getFee() {
        return fee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getDescriptionPersonal() {
        return descriptionPersonal;
    }

    public void setDescriptionPersonal(String descriptionPersonal) {
        this.descriptionPersonal = descriptionPersonal;
    }

    public String getBeneficiaryRemark() {
        return beneficiaryRemark;
    }

    public void setBeneficiaryRemark(String beneficiaryRemark) {
        this.beneficiaryRemark = beneficiaryRemark;
    }

    public String getKwikKey() {
        return kwikKey;
    }

    public void setKwikKey(String kwikKey) {
        this.kwikKey = kwikKey;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeDouble(this.fee);
        dest.writeString(this.otherAccount);
        dest.writeString(this.otherName);
        dest.writeString(this.remark);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderTime);
        dest.writeString(this.descriptionPersonal);
        dest.writeString(this.beneficiaryRemark);
        dest.writeString(this.kwikKey);
        dest.writeString(this.beneficiaryName);
        dest.writeString(this.holderName);
    }

    protected KwikShareData(Parcel in) {
        this.amount = in.readDouble();
        this.fee = in.readDouble();
        this.otherAccount = in.readString();
        this.otherName = in.readString();
        this.remark = in.readString();
        this.orderNo = in.readString();
        this.orderTime = in.readString();
        this.descriptionPersonal = in.readString();
        this.beneficiaryRemark = in.readString();
        this.kwikKey = in.readString();
        this.beneficiaryName = in.readString();
        this.holderName = in.readString();
    }

    public static final Parcelable.Creator<KwikShareData> CREATOR = new Parcelable.Creator<KwikShareData>() {
        @Override
        public KwikShareData createFromParcel(Parcel source) {
            return new KwikShareData(source);
        }

        @Override
        public KwikShareData[] newArray(int size) {
            return new KwikShareData[size];
        }
    };
}
