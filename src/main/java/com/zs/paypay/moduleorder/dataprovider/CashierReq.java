/*
 * Request for the get_cashier_page service that carries a single trade token. createBody wraps the
 * request object itself as the biz content of a BaseBody. The Parcelable methods let the request
 * pass between components by writing and reading that one token.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class CashierReq implements RequestService {


    private String tradeToken;
    @Override
    public int describeContents() {
        return 0;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    @Override
    public String getService() {
        return "get_cashier_page";
    }

    @Override
    public BaseBody createBody() {
        // The body holds this object as its biz content, so the token set before this call is what
        // gets sent.
        BaseBody body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back exactly this one string. Adding a field means writing
        // and reading it in the same position in both places.
        dest.writeString(this.tradeToken);
    }

    public CashierReq() {
    }

    protected CashierReq(Parcel in) {
        this.tradeToken = in.readString();
    }

    /**
     * The CREATOR rebuilds requests from a parcel through the protected Parcel constructor, and
     * newArray supplies typed arrays of the requested size.
     */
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
