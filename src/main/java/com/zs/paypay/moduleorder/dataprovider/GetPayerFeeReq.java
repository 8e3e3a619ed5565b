/*
 * Request for the get_payer_fee service carrying a trade token, a pay channel and a bank code,
 * each set through its own setter. createBody sends the request itself as typed biz content. The
 * parcel methods write and read the three strings in one fixed order.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class GetPayerFeeReq implements RequestService<GetPayerFeeReq> {


    private String tradeToken;
    private String payChannel;
    private String bankCode;


    @Override
    public BaseBody<GetPayerFeeReq> createBody() {
        BaseBody<GetPayerFeeReq> body = new BaseBody<>();
        // Biz content is this object, so the three fields must be set before the body is built to
        // be included.
        body.setBizContent(this);
        return body;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getService() {
        return "get_payer_fee";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is tradeToken, payChannel, bankCode. The Parcel constructor reads the same order,
        // and swapping either side would put values in the wrong fields.
        dest.writeString(this.tradeToken);
        dest.writeString(this.payChannel);
        dest.writeString(this.bankCode);
    }

    public GetPayerFeeReq() {
    }

    protected GetPayerFeeReq(Parcel in) {
        this.tradeToken = in.readString();
        this.payChannel = in.readString();
        this.bankCode = in.readString();
    }

    /**
     * The CREATOR rebuilds requests through the protected Parcel constructor, and newArray
     * supplies typed arrays.
     */
    public static final Creator<GetPayerFeeReq> CREATOR = new Creator<GetPayerFeeReq>() {
        @Override
        public GetPayerFeeReq createFromParcel(Parcel source) {
            return new GetPayerFeeReq(source);
        }

        @Override
        public GetPayerFeeReq[] newArray(int size) {
            return new GetPayerFeeReq[size];
        }
    };
}
