/*
 * Carries only the account identity for the "send_login_auth_code" service. createBody places this
 * object itself into a new BaseBody as its biz content, and the Parcel form is that one string.
 */
package com.zs.paypay.moduleaccount.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class LoginSendCodeReq implements RequestService<LoginSendCodeReq> {
    /**
     * 账户名
     */
    private String memberIdentity;

    @Override
    public String getService() {
        return "send_login_auth_code";
    }

    @Override
    public BaseBody<LoginSendCodeReq> createBody() {
        BaseBody<LoginSendCodeReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberIdentity);
    }

    public LoginSendCodeReq() {
    }

    /**
     * Pairs with writeToParcel: one string is written and one is read. Any new field needs a write
     * and a read at the same position in both methods.
     */
    protected LoginSendCodeReq(Parcel in) {
        this.memberIdentity = in.readString();
    }

    public static final Parcelable.Creator<LoginSendCodeReq> CREATOR = new Parcelable.Creator<LoginSendCodeReq>() {
        @Override
        public LoginSendCodeReq createFromParcel(Parcel source) {
            return new LoginSendCodeReq(source);
        }

        @Override
        public LoginSendCodeReq[] newArray(int size) {
            return new LoginSendCodeReq[size];
        }
    };
}
