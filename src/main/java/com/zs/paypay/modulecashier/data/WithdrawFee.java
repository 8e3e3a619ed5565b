/*
 * Holds a withdrawal's fee figures so they can be passed between Android components as a
 * Parcelable. Callers fill it through the setters. writeToParcel writes the five doubles in a
 * fixed order, and the protected Parcel constructor reads them back in that same order when
 * CREATOR rebuilds the object.
 */
package com.zs.paypay.modulecashier.data;

import android.os.Parcel;
import android.os.Parcelable;

//取款手续费
public class WithdrawFee implements Parcelable {
    private double payeeFeeAmount;   //收款人手续费
    private double payerFeeAmount;   //交易人手续费
    private double totalFeeAmount;   //总手续费
    private double deductAmount;    //共扣款
    private double receiveAmount;   //共收款

    /**
     * Returns the same totalFeeAmount value as getTotalFeeAmount, so the two getters always agree.
     */
    public double getAmount() {
        return totalFeeAmount;
    }

    public double getPayeeFeeAmount() {
        return payeeFeeAmount;
    }

    public double getPayerFeeAmount() {
        return payerFeeAmount;
    }

    public double getTotalFeeAmount() {
        return totalFeeAmount;
    }

    public double getDeductAmount() {
        return deductAmount;
    }

    public double getReceiveAmount() {
        return receiveAmount;
    }

    public void setPayeeFeeAmount(double payeeFeeAmount) {
        this.payeeFeeAmount = payeeFeeAmount;
    }

    public void setPayerFeeAmount(double payerFeeAmount) {
        this.payerFeeAmount = payerFeeAmount;
    }

    public void setTotalFeeAmount(double totalFeeAmount) {
        this.totalFeeAmount = totalFeeAmount;
    }

    public void setDeductAmount(double deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setReceiveAmount(double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Doubles are written and read by position only, so this order must match the Parcel
        // constructor; swapping two lines would assign amounts to the wrong fields without any
        // error.
        dest.writeDouble(this.payeeFeeAmount);
        dest.writeDouble(this.payerFeeAmount);
        dest.writeDouble(this.totalFeeAmount);
        dest.writeDouble(this.deductAmount);
        dest.writeDouble(this.receiveAmount);
    }

    public WithdrawFee() {
    }

    /**
     * CREATOR calls this to rebuild an instance. Each readDouble takes the next value in the order
     * writeToParcel wrote them.
     */
    protected WithdrawFee(Parcel in) {
        this.payeeFeeAmount = in.readDouble();
        this.payerFeeAmount = in.readDouble();
        this.totalFeeAmount = in.readDouble();
        this.deductAmount = in.readDouble();
        this.receiveAmount = in.readDouble();
    }

    /**
     * Android looks up this static field to unparcel the class. newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<WithdrawFee> CREATOR = new Creator<WithdrawFee>() {
        @Override
        public WithdrawFee createFromParcel(Parcel source) {
            return new WithdrawFee(source);
        }

        @Override
        public WithdrawFee[] newArray(int size) {
            return new WithdrawFee[size];
        }
    };
}
