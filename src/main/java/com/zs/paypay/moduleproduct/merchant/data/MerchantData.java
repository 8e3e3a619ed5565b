/*
 * Holds the merchant profile fields and moves them between components as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel each handle the same eight fields in
 * the same order, with the strings first and the boxed store id last. CREATOR builds new instances
 * through the Parcel constructor, while readFromParcel refills an existing one.
 */
package com.zs.paypay.moduleproduct.merchant.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantData implements Parcelable {
    /**
     * storeId : 1
     * qrCode : 123455567889998
     * batchNo : 2160750601
     * totalAmount : 6566.66
     * totalCount : 2
     * setMerchantName : Y
     */

    private Integer storeId;
    private String memberId;
    private String merchantName;
    private String qrCode;
    private String batchNo;
    /**
     * Amount and count are held as strings, so any arithmetic needs parsing first. A null or
     * malformed value is left for the caller to handle.
     */
    private String totalAmount;
    private String totalCount;
    private String setMerchantName;
    private String openConsumerLoanPay;
    private String consumerLoanPayFee;

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getSetMerchantName() {
        return setMerchantName;
    }

    public void setSetMerchantName(String setMerchantName) {
        this.setMerchantName = setMerchantName;
    }

    public String getOpenConsumerLoanPay() {
        return openConsumerLoanPay;
    }

    public void setOpenConsumerLoanPay(String openConsumerLoanPay) {
        this.openConsumerLoanPay = openConsumerLoanPay;
    }

    public String getConsumerLoanPayFee() {
        return consumerLoanPayFee;
    }

    public void setConsumerLoanPayFee(String consumerLoanPayFee) {
        this.consumerLoanPayFee = consumerLoanPayFee;
    }

    public MerchantData() {
    }


    @Override
    public int describeContents() {
        // Zero means the written contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so both readers below must read the fields back in
        // exactly this order. Any mismatch shifts every later value into the wrong field.
        dest.writeString(this.memberId);
        dest.writeString(this.merchantName);
        dest.writeString(this.qrCode);
        dest.writeString(this.batchNo);
        dest.writeString(this.totalAmount);
        dest.writeString(this.totalCount);
        dest.writeString(this.setMerchantName);
        // writeValue is used instead of writeInt so that a null store id survives the round trip.
        // It writes a type tag ahead of the value.
        dest.writeValue(this.storeId);
    }

    /**
     * Overwrites the fields of this existing instance instead of creating a new one, and reads
     * them in the same order writeToParcel wrote them.
     */
    public void readFromParcel(Parcel source) {
        this.memberId = source.readString();
        this.merchantName = source.readString();
        this.qrCode = source.readString();
        this.batchNo = source.readString();
        this.totalAmount = source.readString();
        this.totalCount = source.readString();
        this.setMerchantName = source.readString();
        // readValue returns Object, hence the cast; if null was written, this yields null.
        this.storeId = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by CREATOR. It must change together with writeToParcel and readFromParcel whenever a
     * field is added or reordered.
     */
    protected MerchantData(Parcel in) {
        this.memberId = in.readString();
        this.merchantName = in.readString();
        this.qrCode = in.readString();
        this.batchNo = in.readString();
        this.totalAmount = in.readString();
        this.totalCount = in.readString();
        this.setMerchantName = in.readString();
        this.storeId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Static field through which Android recreates MerchantData objects and arrays from a Parcel.
     */
    public static final Creator<MerchantData> CREATOR = new Creator<MerchantData>() {
        @Override
        public MerchantData createFromParcel(Parcel source) {
            return new MerchantData(source);
        }

        @Override
        public MerchantData[] newArray(int size) {
            return new MerchantData[size];
        }
    };
}
