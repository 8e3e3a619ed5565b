/*
 * Sends a token id together with a verification code as the request for the "bind_card_confirm"
 * service. The two fields have setters and no getters. createBody puts this object into a new
 * BaseBody as its biz content, and the Parcel methods copy both fields in a fixed order.
 */
package com.zs.paypay.moduleorder.dataprovider.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class BindBankCardReq implements RequestService<BindBankCardReq> {
    private String tokenId;
    private String verificationCode;

    @Override
    public String getService() {
        return "bind_card_confirm";
    }

    @Override
    public BaseBody<BindBankCardReq> createBody() {
        BaseBody<BindBankCardReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // tokenId goes first and verificationCode second, matching the order of the reads in the
        // Parcel constructor.
        dest.writeString(this.tokenId);
        dest.writeString(this.verificationCode);
    }

    public BindBankCardReq() {
    }

    protected BindBankCardReq(Parcel in) {
        this.tokenId = in.readString();
        this.verificationCode = in.readString();
    }

    /**
     * Used by Android to recreate the request from a Parcel, through the protected constructor.
     */
    public static final Parcelable.Creator<BindBankCardReq> CREATOR = new Parcelable.Creator<BindBankCardReq>() {
        @Override
        public BindBankCardReq createFromParcel(Parcel source) {
            return new BindBankCardReq(source);
        }

        @Override
        public BindBankCardReq[] newArray(int size) {
            return new BindBankCardReq[size];
        }
    };
}
