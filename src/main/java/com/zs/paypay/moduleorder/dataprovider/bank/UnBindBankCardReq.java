/*
 * Sends a token id, pay password and serial number as the request for the "un_bind_card" service.
 * The three fields can only be set, through setters, and have no getters. createBody places this
 * object as the biz content of a new BaseBody, and the Parcel methods copy the same three strings
 * in a fixed order.
 */
package com.zs.paypay.moduleorder.dataprovider.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class UnBindBankCardReq implements RequestService<UnBindBankCardReq> {

    private String tokenId;
    private String payPassword;
    private String serialNumber;


    @Override
    public String getService() {
        return "un_bind_card";
    }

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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is tokenId, payPassword, serialNumber, and the Parcel constructor reads them
        // in this same sequence. With three strings, moving one would shift values into the wrong
        // fields without an error.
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
     * Recreates the request through the protected Parcel constructor.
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
