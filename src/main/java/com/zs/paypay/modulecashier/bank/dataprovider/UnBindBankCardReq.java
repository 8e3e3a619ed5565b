/*
 * Request for the "un_bind_card" service carrying a card tokenId, a payPassword and a
 * serialNumber. There are no getters, so callers fill the three fields through setters. createBody
 * then wraps the instance as biz content of a new BaseBody. The Parcel pair copies the three
 * strings in the order tokenId, payPassword, serialNumber.
 */
package com.zs.paypay.modulecashier.bank.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 解绑银行卡
 */
public class UnBindBankCardReq implements RequestService<UnBindBankCardReq> {

    private String tokenId;
    private String payPassword;
    private String serialNumber;

    @Override
    public BaseBody<UnBindBankCardReq> createBody() {
        BaseBody<UnBindBankCardReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String getService() {
        return "un_bind_card";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. A mismatch would silently swap values, for
        // example the password and the serial number.
        dest.writeString(this.tokenId);
        dest.writeString(this.payPassword);
        dest.writeString(this.serialNumber);
    }

    public UnBindBankCardReq() {
    }

    protected UnBindBankCardReq(Parcel in) {
        this.tokenId = in.readString();
        this.payPassword = in.readString();
        this.serialNumber = in.readString();
    }

    /**
     * Rebuilds instances through the protected constructor, which reads the three strings in write
     * order.
     */
    public static final Parcelable.Creator<UnBindBankCardReq> CREATOR = new Parcelable.Creator<UnBindBankCardReq>() {
        @Override
        public UnBindBankCardReq createFromParcel(Parcel source) {
            return new UnBindBankCardReq(source);
        }

        @Override
        public UnBindBankCardReq[] newArray(int size) {
            return new UnBindBankCardReq[size];
        }
    };
}
