/*
 * Holds two double fee values, amount and cent, read through the PayerFee getters and carried
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share one
 * layout with amount before cent, and CREATOR is the entry point the framework uses to rebuild an
 * instance from that layout.
 */
package com.zs.paypay.modulecashier.data;

import android.os.Parcel;
import android.os.Parcelable;

public class GetPayerFeeResult implements Parcelable, PayerFee {
    private double amount;
    private double cent;

    @Override
    public double getAmount() {
        return amount;
    }
  @Override
  public double getCent() {
        return cent;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
  public void setCent(double cent) {
        this.cent = cent;
    }

    public GetPayerFeeResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: amount then cent, exactly as the Parcel constructor reads
     * them back; swapping one side would swap the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeDouble(this.cent);
    }

    protected GetPayerFeeResult(Parcel in) {
        this.amount = in.readDouble();
        this.cent = in.readDouble();
    }

    /**
     * Lets the framework rebuild instances from a parcel; newArray only sizes an array, whose
     * slots start as null.
     */
    public static final Creator<GetPayerFeeResult> CREATOR = new Creator<GetPayerFeeResult>() {
        @Override
        public GetPayerFeeResult createFromParcel(Parcel source) {
            return new GetPayerFeeResult(source);
        }

        @Override
        public GetPayerFeeResult[] newArray(int size) {
            return new GetPayerFeeResult[size];
        }
    };



}
