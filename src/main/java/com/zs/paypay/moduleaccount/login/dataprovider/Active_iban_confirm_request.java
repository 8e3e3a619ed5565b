package com.zs.paypay.moduleaccount.login.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 激活KWiK账户: the SMS code and the token active_iban_send_sms gave.
 */
public class Active_iban_confirm_request implements RequestService<Active_iban_confirm_request> {

    private String smsCode;
    private String tokenId;

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    @Override
    public String getService() {
        return "active_iban_confirm";
    }

    @Override
    public BaseBody<Active_iban_confirm_request> createBody() {
        BaseBody<Active_iban_confirm_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.smsCode);
        dest.writeString(this.tokenId);
    }
}
