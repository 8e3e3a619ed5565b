package com.zs.paypay.moduleorder.dataprovider.transfer;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 给未注册的转账对象发送邀请注册短信
 */
public class Send_invite_register_sms_req implements RequestService<Send_invite_register_sms_req> {

    private String account;

    public Send_invite_register_sms_req(String account) {
        this.account = account;
    }

    protected Send_invite_register_sms_req(Parcel in) {
        this.account = in.readString();
    }

    public static final Creator<Send_invite_register_sms_req> CREATOR = new Creator<Send_invite_register_sms_req>() {
        @Override
        public Send_invite_register_sms_req createFromParcel(Parcel source) {
            return new Send_invite_register_sms_req(source);
        }

        @Override
        public Send_invite_register_sms_req[] newArray(int size) {
            return new Send_invite_register_sms_req[size];
        }
    };

    @Override
    public String getService() {
        return "send_invite_register_sms";
    }

    @Override
    public BaseBody<Send_invite_register_sms_req> createBody() {
        BaseBody<Send_invite_register_sms_req> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
    }
}
