/*
 * Request for the pay_confirm service carrying a pay token, an auth code and a trade token.
 * createBody wraps the request itself as typed biz content. writeToParcel and the Parcel
 * constructor move the three strings in the same fixed order.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class PayConfirmReq implements RequestService<PayConfirmReq> {

    private String payToken;
    private String authCode;
    private String tradeToken;
    @Override
    public BaseBody<PayConfirmReq> createBody() {
        BaseBody<PayConfirmReq> body = new BaseBody<>();
        // The whole object is the biz content, so the tokens and code set before this call are
        // what get sent.
        body.setBizContent(this);
        return body;
    }

    public void setPayToken(String payToken) {
        this.payToken = payToken;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getService() {
        return "pay_confirm";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is payToken, authCode, tradeToken. The Parcel constructor reads the same order,
        // and adding or moving a field must change both sides together.
        dest.writeString(this.payToken);
        dest.writeString(this.authCode);
        dest.writeString(this.tradeToken);
    }

    public PayConfirmReq() {
    }

    protected PayConfirmReq(Parcel in) {
        this.payToken = in.readString();
        this.authCode = in.readString();
        this.tradeToken = in.readString();
    }

    /**
     * The CREATOR builds requests from a parcel through the protected constructor, and newArray
     * supplies typed arrays.
     */
    public static final Creator<PayConfirmReq> CREATOR = new Creator<PayConfirmReq>() {
        @Override
        public PayConfirmReq createFromParcel(Parcel source) {
            return new PayConfirmReq(source);
        }

        @Override
        public PayConfirmReq[] newArray(int size) {
            return new PayConfirmReq[size];
        }
    };
}
