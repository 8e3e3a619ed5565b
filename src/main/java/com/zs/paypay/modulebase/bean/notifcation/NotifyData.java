/*
 * Carrier for ten string fields of pushed notification data. Each field is public and also
 * reachable through a getter and setter, and the class supports Android Parcelable. writeToParcel,
 * readFromParcel and the Parcel constructor use one field order, which lets a parcel written by
 * the first be read by either of the others. Adding a field means inserting it at the same
 * position in all three. CREATOR lets Android rebuild instances and arrays through the protected
 * constructor.
 */
package com.zs.paypay.modulebase.bean.notifcation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接受透传数据
 */
public class NotifyData  implements Parcelable {

    /**
     * The first eight field names equal the string values of keys in NotifyDataKey, such as
     * NOTIFY_TYPE "notify_type". Direct access and the accessors reach the same state.
     */
    public String notify_type;
    public String amount;
    public String role;
    public String outer_trade_no;
    public String inner_trade_no;
    public String notify_create;
    public String fail_reason;
    public String status;
    public String cashbackAmount;
    public String cashbackNo;

    /**
     * Leaves every field null, so readFromParcel can fill an instance created this way.
     */
    public NotifyData() {
    }

    public String getNotify_type() {
        return notify_type;
    }

    public void setNotify_type(String notify_type) {
        this.notify_type = notify_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getOuter_trade_no() {
        return outer_trade_no;
    }

    public void setOuter_trade_no(String outer_trade_no) {
        this.outer_trade_no = outer_trade_no;
    }

    public String getInner_trade_no() {
        return inner_trade_no;
    }

    public void setInner_trade_no(String inner_trade_no) {
        this.inner_trade_no = inner_trade_no;
    }

    public String getNotify_create() {
        return notify_create;
    }

    public void setNotify_create(String notify_create) {
        this.notify_create = notify_create;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCashbackAmount() {
        return cashbackAmount;
    }

    public void setCashbackAmount(String cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    public String getCashbackNo() {
        return cashbackNo;
    }

    public void setCashbackNo(String cashbackNo) {
        this.cashbackNo = cashbackNo;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order: notify_type, amount, role, outer then inner trade number, notify_create, fail_reason,
     * status, cashbackAmount, cashbackNo. Both readers depend on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.notify_type);
        dest.writeString(this.amount);
        dest.writeString(this.role);
        dest.writeString(this.outer_trade_no);
        dest.writeString(this.inner_trade_no);
        dest.writeString(this.notify_create);
        dest.writeString(this.fail_reason);
        dest.writeString(this.status);
        dest.writeString(this.cashbackAmount);
        dest.writeString(this.cashbackNo);
    }


    /**
     * Overwrites every field of an existing instance from the parcel in write order. A parcel
     * written in another order would put values into the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        this.notify_type = in.readString();
        this.amount = in.readString();
        this.role = in.readString();
        this.outer_trade_no = in.readString();
        this.inner_trade_no = in.readString();
        this.notify_create = in.readString();
        this.fail_reason = in.readString();
        this.status = in.readString();
        this.cashbackAmount = in.readString();
        this.cashbackNo = in.readString();
    }

    /**
     * Repeats readFromParcel's sequence, so both must change together with writeToParcel.
     */
    protected NotifyData(Parcel in) {
        this.notify_type = in.readString();
        this.amount = in.readString();
        this.role = in.readString();
        this.outer_trade_no = in.readString();
        this.inner_trade_no = in.readString();
        this.notify_create = in.readString();
        this.fail_reason = in.readString();
        this.status = in.readString();
        this.cashbackAmount = in.readString();
        this.cashbackNo = in.readString();
    }

    public static final Creator<NotifyData> CREATOR = new Creator<NotifyData>() {
        @Override
        public NotifyData createFromParcel(Parcel source) {
            return new NotifyData(source);
        }

        @Override
        public NotifyData[] newArray(int size) {
            return new NotifyData[size];
        }
    };
}
