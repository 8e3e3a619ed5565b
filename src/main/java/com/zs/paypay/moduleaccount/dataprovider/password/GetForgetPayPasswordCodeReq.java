package com.zs.paypay.moduleaccount.dataprovider.password;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request for the "reset_pay_pwd_ac_check" service: the code reset_pay_pwd_apply sent to the
 * logged-in member. The answer is the token reset_pay_pwd takes.
 */
public class GetForgetPayPasswordCodeReq implements RequestService<GetForgetPayPasswordCodeReq> {

    private String authCode;

    public GetForgetPayPasswordCodeReq() {
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @Override
    public String getService() {
        return "reset_pay_pwd_ac_check";
    }

    @Override
    public BaseBody<GetForgetPayPasswordCodeReq> createBody() {
        BaseBody<GetForgetPayPasswordCodeReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authCode);
    }

    protected GetForgetPayPasswordCodeReq(Parcel in) {
        this.authCode = in.readString();
    }

    public static final Parcelable.Creator<GetForgetPayPasswordCodeReq> CREATOR = new Parcelable.Creator<GetForgetPayPasswordCodeReq>() {
        @Override
        public GetForgetPayPasswordCodeReq createFromParcel(Parcel source) {
            return new GetForgetPayPasswordCodeReq(source);
        }

        @Override
        public GetForgetPayPasswordCodeReq[] newArray(int size) {
            return new GetForgetPayPasswordCodeReq[size];
        }
    };
}
