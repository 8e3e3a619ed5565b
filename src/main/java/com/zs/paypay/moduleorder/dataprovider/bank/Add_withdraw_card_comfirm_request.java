/*
 * Holds a token id and an amount, the amount kept as a String, as the request for the
 * "add_withdraw_card_confirm" service. createBody places this object as the biz content of a new
 * BaseBody, and the Parcel methods let the request travel between Android components.
 */
package com.zs.paypay.moduleorder.dataprovider.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Add_withdraw_card_comfirm_request implements RequestService<Add_withdraw_card_comfirm_request> {

    private String tokenId;
    private String amount;

    @Override
    public String getService() {
        return "add_withdraw_card_confirm";
    }

    @Override
    public BaseBody<Add_withdraw_card_comfirm_request> createBody() {
        BaseBody<Add_withdraw_card_comfirm_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as tokenId then amount, and the Parcel constructor reads in that same order.
        // Because both are strings, a mismatch would silently swap them instead of failing.
        dest.writeString(this.tokenId);
        dest.writeString(this.amount);
    }

    public Add_withdraw_card_comfirm_request() {
    }

    protected Add_withdraw_card_comfirm_request(Parcel in) {
        this.tokenId = in.readString();
        this.amount = in.readString();
    }

    /**
     * Rebuilds the request through the protected Parcel constructor. newArray only allocates the
     * array, so every slot starts as null.
     */
    public static final Parcelable.Creator<Add_withdraw_card_comfirm_request> CREATOR = new Parcelable.Creator<Add_withdraw_card_comfirm_request>() {
        @Override
        public Add_withdraw_card_comfirm_request createFromParcel(Parcel source) {
            return new Add_withdraw_card_comfirm_request(source);
        }

        @Override
        public Add_withdraw_card_comfirm_request[] newArray(int size) {
            return new Add_withdraw_card_comfirm_request[size];
        }
    };
}
