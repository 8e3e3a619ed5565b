/*
 * Request for the "query_card_bin_Info" service, which looks up a bank card by its card number. A
 * caller sets cardNo, then createBody wraps the instance as biz content of a new BaseBody. The
 * Parcel members copy that single string.
 */
package com.zs.paypay.modulecashier.bank.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 根据卡号查询银行卡
 */
public class QueryBankCardReq implements RequestService<QueryBankCardReq> {


    private String cardNo;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public BaseBody<QueryBankCardReq> createBody() {
        BaseBody<QueryBankCardReq> baseBody = new BaseBody<QueryBankCardReq>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public String getService() {
        // The mixed case in this service name is part of the returned value, so changing it
        // changes the service the request reports.
        return "query_card_bin_Info";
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
        // A single-string layout, read back by the Parcel constructor.
        dest.writeString(this.cardNo);
    }

    public QueryBankCardReq() {
    }

    protected QueryBankCardReq(Parcel in) {
        this.cardNo = in.readString();
    }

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
