/*
 * Holds the source trade voucher number of a withdrawal for the "query_withdraw_info" service, and
 * createBody places this instance in a new BaseBody. The single field starts null. writeToParcel
 * writes it alone, and the Parcel constructor that CREATOR calls reads it back.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class WithdrawResultReq implements RequestService<WithdrawResultReq> {

    private String srcTradeVoucherNo;

    public String getSrcTradeVoucherNo() {
        return srcTradeVoucherNo;
    }

    @Override
    public String getService() {
        return "query_withdraw_info" ;
    }

    public void setSrcTradeVoucherNo(String srcTradeVoucherNo) {
        this.srcTradeVoucherNo = srcTradeVoucherNo;
    }

    @Override
    public BaseBody<WithdrawResultReq> createBody() {
        // A fresh body is built on each call with this instance as its content, so the voucher
        // number should be set before the call.
        BaseBody<WithdrawResultReq> baseBody  = new BaseBody<WithdrawResultReq>() ;
        baseBody.setBizContent(this);
        return baseBody ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.srcTradeVoucherNo);
    }

    public WithdrawResultReq() {
    }

    protected WithdrawResultReq(Parcel in) {
        this.srcTradeVoucherNo = in.readString();
    }

    public static final Parcelable.Creator<WithdrawResultReq> CREATOR = new Parcelable.Creator<WithdrawResultReq>() {
        @Override
        public WithdrawResultReq createFromParcel(Parcel source) {
            return new WithdrawResultReq(source);
        }

        @Override
        public WithdrawResultReq[] newArray(int size) {
            return new WithdrawResultReq[size];
        }
    };
}
