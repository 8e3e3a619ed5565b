/*
 * Asks the "query_card_bin_Info" service about a card number set through setCardNo. createBody
 * places this request as the biz content of a new BaseBody, and the Parcel methods carry its one
 * cardNo field.
 */
package com.zs.paypay.moduleorder.dataprovider.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class QueryBankCardReq implements RequestService<QueryBankCardReq> {
    private String cardNo;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public String getService() {
        return "query_card_bin_Info";
    }

    @Override
    public BaseBody<QueryBankCardReq> createBody() {
        BaseBody<QueryBankCardReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public String getCardNo() {
        return cardNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null cardNo is written as a null string and read back as null by the Parcel
        // constructor, so a request that was never filled in survives the round trip unchanged.
        dest.writeString(this.cardNo);
    }

    public QueryBankCardReq() {
    }

    protected QueryBankCardReq(Parcel in) {
        this.cardNo = in.readString();
    }

    /**
     * Pairs with the protected constructor to rebuild the request from a Parcel.
     */
    public static final Parcelable.Creator<QueryBankCardReq> CREATOR = new Parcelable.Creator<QueryBankCardReq>() {
        @Override
        public QueryBankCardReq createFromParcel(Parcel source) {
            return new QueryBankCardReq(source);
        }

        @Override
        public QueryBankCardReq[] newArray(int size) {
            return new QueryBankCardReq[size];
        }
    };
}
