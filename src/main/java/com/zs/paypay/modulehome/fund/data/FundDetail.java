/*
 * Holds one fund movement of an account, with its balances, time, type, amount, trace number and
 * descriptive text, and carries it between Android components as a Parcelable. The Parcel
 * constructor, readFromParcel and writeToParcel all walk the fields in one fixed order, and
 * CREATOR rebuilds instances through that constructor. The list fragment shows these objects in
 * rows and passes a tapped one to the detail screen.
 */
package com.zs.paypay.modulehome.fund.data;

import android.os.Parcel;
import android.os.Parcelable;

public class FundDetail implements Parcelable {

    /**
     * bizType 为"1"时表示返现
     */
    public static final String cash_back_sync = "1";
    private double afterAmt;
    private double beforeAmt;
    private long txnTime;
    /**
     * Stored as a double, but getTxnType truncates it to an int, so 3.0 reads back as 3 and 2.9 as
     * 2; the list adapter switches on that int.
     */
    private double txnType;
    private double txnAmt;
    private String sysTraceNo;
    private String bizType;

    public double getAfterAmt() {
        return afterAmt;
    }

    public void setAfterAmt(double afterAmt) {
        this.afterAmt = afterAmt;
    }

    public double getBeforeAmt() {
        return beforeAmt;
    }

    public void setBeforeAmt(double beforeAmt) {
        this.beforeAmt = beforeAmt;
    }

    public long getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(long txnTime) {
        this.txnTime = txnTime;
    }

    public int getTxnType() {
        return (int) txnType;
    }

    public void setTxnType(int txnType) {
        this.txnType = txnType;
    }

    public double getTxnAmt() {
        return txnAmt;
    }

    /**
     * The int overload widens the amount to double; use setTxnAmt(double) below to keep fractional
     * amounts such as 12.5.
     */
    public void setTxnAmt(int txnAmt) {
        this.txnAmt = txnAmt;
    }

    public String getSysTraceNo() {
        return sysTraceNo;
    }

    public void setSysTraceNo(String sysTraceNo) {
        this.sysTraceNo = sysTraceNo;
    }

    /**
     * Overload of setTxnType(int); both write the same double field.
     */
    public void setTxnType(double txnType) {
        this.txnType = txnType;
    }

    public void setTxnAmt(double txnAmt) {
        this.txnAmt = txnAmt;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String summary;
    private String remark;

    public FundDetail() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
     * only would put values into the wrong fields.
     */
    protected FundDetail(Parcel in) {
        txnTime = in.readLong();
        txnType = in.readDouble();
        txnAmt = in.readDouble();
        sysTraceNo = in.readString();
        bizType = in.readString();
        summary = in.readString();
        remark = in.readString();
        afterAmt = in.readDouble();
        beforeAmt = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(txnTime);
        dest.writeDouble(txnType);
        dest.writeDouble(txnAmt);
        dest.writeString(sysTraceNo);
        dest.writeString(bizType);
        dest.writeString(summary);
        dest.writeString(remark);
        dest.writeDouble(afterAmt);
        dest.writeDouble(beforeAmt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance, using the same field order as the Parcel constructor and
     * writeToParcel.
     */
    public void readFromParcel(Parcel dest) {
        txnTime = dest.readLong();
        txnType = dest.readDouble();
        txnAmt = dest.readDouble();
        sysTraceNo = dest.readString();
        bizType = dest.readString();
        summary = dest.readString();
        remark = dest.readString();
        afterAmt = dest.readDouble();
        beforeAmt = dest.readDouble();
    }

    /**
     * Lets Android recreate FundDetail objects from a Parcel, for example when the list fragment
     * hands one to the detail screen.
     */
    public static final Creator<FundDetail> CREATOR = new Creator<FundDetail>() {
        @Override
        public FundDetail createFromParcel(Parcel in) {
            return new FundDetail(in);
        }

        @Override
        public FundDetail[] newArray(int size) {
            return new FundDetail[size];
        }
    };
}
