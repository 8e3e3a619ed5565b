/*
 * Carries only a token id as the request for the "finish_add_withdraw_card" service. The token
 * comes in through the public constructor, and the class has no setter for it. The protected
 * Parcel constructor is the other way an instance gets its value. createBody wraps this object as
 * the biz content of a new BaseBody.
 */
package com.zs.paypay.moduleorder.dataprovider.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Finish_add_withdraw_card_request implements RequestService<Finish_add_withdraw_card_request> {

    public Finish_add_withdraw_card_request(String tokenId) {
        this.tokenId = tokenId;
    }

    private String tokenId;

    @Override
    public String getService() {
        return "finish_add_withdraw_card";
    }

    @Override
    public BaseBody<Finish_add_withdraw_card_request> createBody() {
        BaseBody<Finish_add_withdraw_card_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tokenId);
    }

    /**
     * Reads the single string that writeToParcel writes. The public constructor is not involved
     * when Android recreates the object through CREATOR.
     */
    protected Finish_add_withdraw_card_request(Parcel in) {
        this.tokenId = in.readString();
    }

    public static final Parcelable.Creator<Finish_add_withdraw_card_request> CREATOR = new Parcelable.Creator<Finish_add_withdraw_card_request>() {
        @Override
        public Finish_add_withdraw_card_request createFromParcel(Parcel source) {
            return new Finish_add_withdraw_card_request(source);
        }

        @Override
        public Finish_add_withdraw_card_request[] newArray(int size) {
            return new Finish_add_withdraw_card_request[size];
        }
    };
}
