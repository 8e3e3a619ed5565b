/*
 * Carries a trade token and a trade voucher number for the "query_voucher_info" service, and
 * createBody places this instance in a new BaseBody. Besides the CREATOR path, readFromParcel
 * refills an existing object. Both it and the Parcel constructor must therefore read the fields in
 * the order writeToParcel writes them: tradeToken, then tradeVoucherNo.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Query_voucher_info_request implements RequestService<Query_voucher_info_request> {


    private String tradeToken ;

    private String tradeVoucherNo;


    @Override
    public BaseBody<Query_voucher_info_request> createBody() {
        BaseBody<Query_voucher_info_request> baseBody  = new BaseBody<Query_voucher_info_request>() ;
        // The body gets this same object, so later setter calls on it still affect what the body
        // holds as content.
        baseBody.setBizContent(this);
        return baseBody ;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    public void setTradeVoucherNo(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
    }

    @Override
    public String getService() {
        return "query_voucher_info" ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.tradeToken);
        parcel.writeString(this.tradeVoucherNo);
    }

    /**
     * Overwrites both fields of this instance from the parcel's current position instead of
     * creating a new object. It reads two strings, so the parcel must be positioned at data
     * produced by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.tradeToken = source.readString();
        this.tradeVoucherNo = source.readString();
    }

    public Query_voucher_info_request() {
    }

    protected Query_voucher_info_request(Parcel in) {
        this.tradeToken = in.readString();
        this.tradeVoucherNo = in.readString();
    }

    public static final Parcelable.Creator<Query_voucher_info_request> CREATOR = new Parcelable.Creator<Query_voucher_info_request>() {
        @Override
        public Query_voucher_info_request createFromParcel(Parcel source) {
            return new Query_voucher_info_request(source);
        }

        @Override
        public Query_voucher_info_request[] newArray(int size) {
            return new Query_voucher_info_request[size];
        }
    };
}
