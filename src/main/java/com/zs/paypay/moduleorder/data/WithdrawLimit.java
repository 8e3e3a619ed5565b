/*
 * Holds withdrawal limit figures: an amount cap and a running total as doubles, and a count cap
 * and a running count as text. It moves them between components as a Parcelable. writeToParcel
 * writes the two doubles and then the two strings, and the Parcel constructor reads them back in
 * that order. This class never compares totals against limits; callers read the getters and
 * decide.
 */
package com.zs.paypay.moduleorder.data;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawLimit implements Parcelable{


    /**
     * limitAmount =>7000.00 [限额总金额],
     * totalAmount => 291123.00 [天累计提现金额],
     * limitTimes => 5 [限额总次数],
     * totalTimes => 16 [ 总的提现次数]
     */

    private double limitAmount;
    private double totalAmount;
    /**
     * Counts are kept as text while amounts are doubles, so callers must parse these two before
     * comparing them with numbers.
     */
    private String limitTimes;
    private String totalTimes;

    public double getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(double limitAmount) {
        this.limitAmount = limitAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getLimitTimes() {
        return limitTimes;
    }

    public void setLimitTimes(String limitTimes) {
        this.limitTimes = limitTimes;
    }

    public String getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(String totalTimes) {
        this.totalTimes = totalTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Doubles go first, then the strings; the Parcel constructor depends on this exact order.
        dest.writeDouble(this.limitAmount);
        dest.writeDouble(this.totalAmount);
        dest.writeString(this.limitTimes);
        dest.writeString(this.totalTimes);
    }

    public WithdrawLimit() {
    }

    /**
     * A rebuilt copy has the same double values, since Parcel stores each double as a full 8-byte
     * value.
     */
    protected WithdrawLimit(Parcel in) {
        this.limitAmount = in.readDouble();
        this.totalAmount = in.readDouble();
        this.limitTimes = in.readString();
        this.totalTimes = in.readString();
    }

    /**
     * Framework entry point for rebuilding WithdrawLimit objects and arrays from a Parcel.
     */
    public static final Creator<WithdrawLimit> CREATOR = new Creator<WithdrawLimit>() {
        @Override
        public WithdrawLimit createFromParcel(Parcel source) {
            return new WithdrawLimit(source);
        }

        @Override
        public WithdrawLimit[] newArray(int size) {
            return new WithdrawLimit[size];
        }
    };
}
