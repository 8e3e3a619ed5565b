/*
 * Request for the "get_payer_fee" service. It carries an order token, a pay channel and a bank
 * code, each filled through a setter. createBody wraps it as the biz content of a BaseBody. The
 * three strings are parcelled in a fixed order: writeToParcel writes them, and the protected
 * constructor reads them back when CREATOR rebuilds the request.
 */
package com.zs.paypay.modulecashier.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class GetPayerFeeReq implements RequestService<GetPayerFeeReq> {
    private String tradeToken;   //订单编号
    private String payChannel;   //支付网关
    private String bankCode;

    @Override
    public BaseBody<GetPayerFeeReq> createBody() {
        BaseBody<GetPayerFeeReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    /**
     * Unset fields stay null, and they are still written and read back as null.
     */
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
    public String getService() {
        return "get_payer_fee";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, because the three strings are read back by
        // position.
        dest.writeString(this.tradeToken);
        dest.writeString(this.payChannel);
        dest.writeString(this.bankCode);
    }

    public GetPayerFeeReq() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: token, channel, bank code.
     */
    protected GetPayerFeeReq(Parcel in) {
        this.tradeToken = in.readString();
        this.payChannel = in.readString();
        this.bankCode = in.readString();
    }

    public static final Parcelable.Creator<GetPayerFeeReq> CREATOR = new Parcelable.Creator<GetPayerFeeReq>() {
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
