package com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 注册（OCR流程）: the account, the code register_apply sent and the login password in one step.
 */
public class Register_advance_new_req implements RequestService<Register_advance_new_req> {

    private String memberType;
    private String memberIdentity;
    private String authCode;
    private String areaCode;
    private String loginPassword;

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    @Override
    public String getService() {
        return "register_advance_new";
    }

    @Override
    public BaseBody<Register_advance_new_req> createBody() {
        BaseBody<Register_advance_new_req> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberType);
        dest.writeString(this.memberIdentity);
        dest.writeString(this.authCode);
        dest.writeString(this.areaCode);
        dest.writeString(this.loginPassword);
    }
}
