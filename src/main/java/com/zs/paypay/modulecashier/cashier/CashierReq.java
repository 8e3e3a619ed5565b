package com.zs.paypay.modulecashier.cashier;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request for the "get_cashier_page" service. Its only payload is tradeToken.
 */
public class CashierReq implements RequestService<CashierReq> {

    private String tradeToken;

    public CashierReq(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    @Override
    public String getService() {
        return "get_cashier_page";
    }

    @Override
    public BaseBody<CashierReq> createBody() {
        BaseBody<CashierReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeToken);
    }

    protected CashierReq(Parcel in) {
        this.tradeToken = in.readString();
    }

    public static final Creator<CashierReq> CREATOR = new Creator<CashierReq>() {
        @Override
        public CashierReq createFromParcel(Parcel source) {
            return new CashierReq(source);
        }

        @Override
        public CashierReq[] newArray(int size) {
            return new CashierReq[size];
        }
    };
}
