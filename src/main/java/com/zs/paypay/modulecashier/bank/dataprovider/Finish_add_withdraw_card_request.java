/*
 * Request for the "finish_add_withdraw_card" service carrying only a tokenId. There is no setter,
 * so the token is set once through the public constructor. createBody wraps the instance as biz
 * content of a new BaseBody, and the Parcel members copy that one string.
 */
package com.zs.paypay.modulecashier.bank.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Finish_add_withdraw_card_request implements RequestService<Finish_add_withdraw_card_request> {

    @Override
    public BaseBody<Finish_add_withdraw_card_request> createBody() {
        BaseBody<Finish_add_withdraw_card_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }



    /**
     * The only way to set tokenId from outside this class. A null argument is stored as is and
     * written to a Parcel as null.
     */
    public Finish_add_withdraw_card_request(String tokenId){
        this.tokenId=tokenId;
    }

    @Override
    public String getService() {
        return "finish_add_withdraw_card";
    }

    private String tokenId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single field, so the layout is one string, read back by the Parcel constructor.
        dest.writeString(this.tokenId);
    }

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
