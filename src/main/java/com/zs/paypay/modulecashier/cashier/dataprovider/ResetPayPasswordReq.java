/*
 * Holds the data for a "reset_pay_pwd" request: a pay password value, an auth code token and a
 * serial number, all strings. createBody puts this instance into a fresh BaseBody as its biz
 * content, ready to send. The Parcelable methods let the request move between Android components,
 * writing and reading the three fields in the same order.
 */
package com.zs.paypay.modulecashier.cashier.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class ResetPayPasswordReq implements RequestService<ResetPayPasswordReq> {

    private String paypwd;

    private String authCodeToken;

    private String serialNumber;


    /**
     * Use the no-argument constructor for normal building followed by setters. The protected
     * Parcel constructor is meant only for CREATOR.
     */
    public ResetPayPasswordReq() {
    }

    @Override
    public BaseBody<ResetPayPasswordReq> createBody() {
        BaseBody<ResetPayPasswordReq> body = new BaseBody<>();
        body.setBizContent(ResetPayPasswordReq.this);
        return body;
    }

    @Override
    public String getService() {
        // The service name is fixed and does not depend on any field value.
        return "reset_pay_pwd";
    }

    public String getPaypwd() {
        return paypwd;
    }

    public void setPaypwd(String paypwd) {
        this.paypwd = paypwd;
    }

    public String getAuthCodeToken() {
        return authCodeToken;
    }

    public void setAuthCodeToken(String authCodeToken) {
        this.authCodeToken = authCodeToken;
    }

    public String getSerialNumber() {
        return serialNumber;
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
        // Keep the write order (paypwd, authCodeToken, serialNumber) identical to the read order
        // in the Parcel constructor. Parcel data is positional, so any mismatch shifts values
        // between fields.
        dest.writeString(this.paypwd);
        dest.writeString(this.authCodeToken);
        dest.writeString(this.serialNumber);
    }

    protected ResetPayPasswordReq(Parcel in) {
        this.paypwd = in.readString();
        this.authCodeToken = in.readString();
        this.serialNumber = in.readString();
    }

    /**
     * CREATOR rebuilds instances from a Parcel and sizes arrays for Parcelable consumers.
     */
    public static final Parcelable.Creator<ResetPayPasswordReq> CREATOR = new Parcelable.Creator<ResetPayPasswordReq>() {
        @Override
        public ResetPayPasswordReq createFromParcel(Parcel source) {
            return new ResetPayPasswordReq(source);
        }

        @Override
        public ResetPayPasswordReq[] newArray(int size) {
            return new ResetPayPasswordReq[size];
        }
    };

}
