/*
 * Collects an amount, an aging code, a card type and a bank code for the "query_withdraw_fee"
 * service, and createBody hands this instance to a new BaseBody. Every field has a setter but none
 * has a getter, so values leave only through the body and the Parcel. amount and bankCode start
 * null, while aging and cardType start at "R" and "DC" until a setter replaces them.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class QueryWithdrawFeeReq implements RequestService<QueryWithdrawFeeReq> {

    /**
     * The amount is kept as a String, so it is sent in whatever textual form the caller supplies,
     * with no parsing or range check here.
     */
    private String amount;

    private String aging = "R";	//时效
    private String cardType = "DC";//银行卡类别
    private String bankCode;


    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String getService() {
        return "query_withdraw_fee";
    }

    public QueryWithdrawFeeReq() {
    }

    protected QueryWithdrawFeeReq(Parcel in) {
        this.amount = in.readString();
        this.aging = in.readString();
        this.cardType = in.readString();
        this.bankCode = in.readString();
    }

    public static final Parcelable.Creator<QueryWithdrawFeeReq> CREATOR = new Parcelable.Creator<QueryWithdrawFeeReq>() {
        @Override
        public QueryWithdrawFeeReq createFromParcel(Parcel in) {
            return new QueryWithdrawFeeReq(in);
        }

        @Override
        public QueryWithdrawFeeReq[] newArray(int size) {
            return new QueryWithdrawFeeReq[size];
        }
    };

    @Override
    public BaseBody<QueryWithdrawFeeReq> createBody() {
        BaseBody<QueryWithdrawFeeReq> baseBody  = new BaseBody<QueryWithdrawFeeReq>() ;
        baseBody.setBizContent(this);
        return baseBody ;
    }

    public void setAging(String aging) {
        this.aging = aging;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The four strings are written in a fixed order that the Parcel constructor reads back one
        // for one. A field left null, such as an unset bankCode, comes back as null.
        parcel.writeString(this.amount);
        parcel.writeString(this.aging);
        parcel.writeString(this.cardType);
        parcel.writeString(this.bankCode);
    }
}
