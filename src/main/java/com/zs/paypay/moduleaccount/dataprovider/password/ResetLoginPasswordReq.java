package com.zs.paypay.moduleaccount.dataprovider.password;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * The new login password of a retrieval, under the serial number check_retrieve_auth_code gave.
 */
public class ResetLoginPasswordReq implements RequestService<ResetLoginPasswordReq> {

    private String serialNo;
    private String password;

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getService() {
        return "retrieve_login_password_advance";
    }

    @Override
    public BaseBody<ResetLoginPasswordReq> createBody() {
        BaseBody<ResetLoginPasswordReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serialNo);
        dest.writeString(this.password);
    }
}
