/*
 * Request for the "bind_card_confirm" service that sends a tokenId and a verificationCode. The
 * class has setters only, so callers fill it and then call createBody, which wraps the instance as
 * biz content. The Parcel pair copies the two strings in matching order.
 */
package com.zs.paypay.modulecashier.bank.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 绑定银行卡----确认
 */
public class BindBankCardReq implements RequestService<BindBankCardReq> {

    private String tokenId;
    private String verificationCode;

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
        // The Parcel constructor reads these back in the same order. Adding a field means adding
        // it at the same position in both places.
        dest.writeString(this.tokenId);
        dest.writeString(this.verificationCode);
    }

    public BindBankCardReq() {
    }

    protected BindBankCardReq(Parcel in) {
        this.tokenId = in.readString();
        this.verificationCode = in.readString();
    }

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

    @Override
    public String getService() {
        // The service name is set by this string, not by the class name.
        return "bind_card_confirm";
    }
}
