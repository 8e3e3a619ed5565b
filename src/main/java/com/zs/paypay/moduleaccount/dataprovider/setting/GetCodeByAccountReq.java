package com.zs.paypay.moduleaccount.dataprovider.setting;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Login-password retrieval by account: "retrieve_login_password_apply" sends the code, and the
 * same request with the code filled in goes to "check_retrieve_auth_code".
 */
public class GetCodeByAccountReq implements RequestService<GetCodeByAccountReq> {

    private String memberIdentity;
    private String authCode;

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @Override
    public String getService() {
        return "retrieve_login_password_apply";
    }

    @Override
    public BaseBody<GetCodeByAccountReq> createBody() {
        BaseBody<GetCodeByAccountReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberIdentity);
        dest.writeString(this.authCode);
    }
}
