/*
 * Carries a withdrawal's total amount, fee and received amount as nullable Doubles, and is
 * Parcelable so it can be passed in Intents or Bundles. Each field is written with writeValue and
 * read back with readValue in one fixed order: amount, fee, received. writeToParcel,
 * readFromParcel and the Parcel constructor must keep that order matched, or the values land in
 * the wrong fields.
 */
package com.zs.zszf.uniapp.data.balace_plus;

import android.os.Parcel;
import android.os.Parcelable;

public class BalancePlusWithdrawData implements Parcelable {
    //提现总金额
    private Double withdrawAmount;
    // 提现手续费
    private Double feeString;
    // 实际到账
    private Double receiveString;

    public BalancePlusWithdrawData(Double withdrawAmount, Double feeString, Double receiveString) {
        this.withdrawAmount = withdrawAmount;
        this.feeString = feeString;
        this.receiveString = receiveString;
    }

    public Double getWithdrawAmount() {
        return withdrawAmount;
    }


    public void setWithdrawAmount(Double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }


    public Double getFeeString() {
        return feeString;
    }

    public void setFeeString(Double feeString) {
        this.feeString = feeString;
    }

    public Double getReceiveString() {
        return receiveString;
    }


    public void setReceiveString(Double receiveString) {
        this.receiveString = receiveString;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeValue puts a type tag before each value, so a null Double is written and read back
        // as null.
        dest.writeValue(this.withdrawAmount);
        dest.writeValue(this.feeString);
        dest.writeValue(this.receiveString);

    }

    public void readFromParcel(Parcel source) {

        // Refills an existing object from a parcel written by writeToParcel, reading in the same
        // order.
        this.withdrawAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.feeString = (Double) source.readValue(Double.class.getClassLoader());
        this.receiveString = (Double) source.readValue(Double.class.getClassLoader());

    }

    public BalancePlusWithdrawData() {

    }

    /**
     * Used by CREATOR; it must read fields in the exact order writeToParcel wrote them.
     */
    protected BalancePlusWithdrawData(Parcel in) {

        this.withdrawAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.feeString = (Double) in.readValue(Double.class.getClassLoader());
        this.receiveString = (Double) in.readValue(Double.class.getClassLoader());

    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<BalancePlusWithdrawData> CREATOR = new Parcelable.Creator<BalancePlusWithdrawData>() {
        @Override
        public BalancePlusWithdrawData createFromParcel(Parcel source) {
            return new BalancePlusWithdrawData(source);
        }

        @Override
        public BalancePlusWithdrawData[] newArray(int size) {
            return new BalancePlusWithdrawData[size];
        }
    };
}
