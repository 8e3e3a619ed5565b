/*
 * Payer fee stored as two doubles, also exposed through the PayerFee interface. Parcel round-trips
 * write amount then cent and read them back in the same order.
 */
package com.zs.paypay.moduleorder.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulecashier.data.PayerFee;

public class GetPayerFeeResult implements Parcelable, PayerFee {


    /**
     * amount : 0.00 cent : 0.00
     */

    private double amount;
    /**
     * As primitives, both fields default to 0.0 when never set, so an absent fee cannot be told
     * apart from zero.
     */
    private double cent;

    public double getAmount() {
        return amount;
    }

    public double getCent() {
        return cent;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCent(double cent) {
        this.cent = cent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads amount first and then cent. Swapping the order here would
        // swap the values on the way back.
        dest.writeDouble(this.amount);
        dest.writeDouble(this.cent);
    }

    public GetPayerFeeResult() {
    }

    protected GetPayerFeeResult(Parcel in) {
        this.amount = in.readDouble();
        this.cent = in.readDouble();
    }

    public static final Parcelable.Creator<GetPayerFeeResult> CREATOR = new Parcelable.Creator<GetPayerFeeResult>() {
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
