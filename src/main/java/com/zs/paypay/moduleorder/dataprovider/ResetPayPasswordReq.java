/*
 * Gathers a new pay password, an auth code token and a serial number into a "reset_pay_pwd"
 * request, and createBody wraps this instance in a new BaseBody as its business content.
 * serialNumber can be set but, unlike the other two fields, has no getter. All three fields start
 * null and travel through a Parcel in the order paypwd, authCodeToken, serialNumber, which the
 * Parcel constructor reads back in the same order.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class ResetPayPasswordReq implements RequestService<ResetPayPasswordReq> {

    private String paypwd;
    private String authCodeToken;
    private String serialNumber;

    public String getPaypwd() {
        return paypwd;
    }

    public String getAuthCodeToken() {
        return authCodeToken;
    }

    @Override
    public String getService() {
        return "reset_pay_pwd";
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setPaypwd(String paypwd) {
        this.paypwd = paypwd;
    }

    public void setAuthCodeToken(String authCodeToken) {
        this.authCodeToken = authCodeToken;
    }

    @Override
    public BaseBody<ResetPayPasswordReq> createBody() {
        // A new body is made on each call, so calling createBody twice yields two bodies that both
        // hold this same request.
        BaseBody<ResetPayPasswordReq> baseBody  = new BaseBody<ResetPayPasswordReq>() ;
        baseBody.setBizContent(this);
        return baseBody ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.paypwd);
        parcel.writeString(this.authCodeToken);
        parcel.writeString(this.serialNumber);
    }

    public ResetPayPasswordReq() {
    }

    protected ResetPayPasswordReq(Parcel in) {
        this.paypwd = in.readString();
        this.authCodeToken = in.readString();
        this.serialNumber = in.readString();
    }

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
