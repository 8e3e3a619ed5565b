/*
 * Holds the data for a "pay_confirm" request. Callers fill the pay token, auth code and trade
 * token through setters, then call createBody to put this same instance into a new BaseBody as its
 * biz content. The object can also pass between Android components as a Parcelable, with its three
 * strings written and read in one fixed order.
 */
package com.zs.paypay.modulecashier.cashier.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class PayConfirmReq implements RequestService<PayConfirmReq> {

    private String payToken;

    private String authCode;

    private String tradeToken;


    @Override
    public BaseBody<PayConfirmReq> createBody() {
        BaseBody<PayConfirmReq> body = new BaseBody<>();
        body.setBizContent(PayConfirmReq.this);
        return body;
    }

    @Override
    public String getService() {
        // The service name is a constant, so every instance reports "pay_confirm" whatever its
        // fields hold.
        return "pay_confirm";
    }


    public PayConfirmReq() {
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
    public void writeToParcel(Parcel dest, int flags) {
        // This order (payToken, authCode, tradeToken) must match the reads in the Parcel
        // constructor. A Parcel stores no field names, so a mismatch puts values into the wrong
        // fields.
        dest.writeString(this.payToken);
        dest.writeString(this.authCode);
        dest.writeString(this.tradeToken);
    }


    protected PayConfirmReq(Parcel in) {
        this.payToken = in.readString();
        this.authCode = in.readString();
        this.tradeToken = in.readString();
    }

    /**
     * The Creator that Parcelable requires. It rebuilds a request through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PayConfirmReq> CREATOR = new Parcelable.Creator<PayConfirmReq>() {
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
