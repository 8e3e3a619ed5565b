package com.zs.paypay.moduleaccount.dataprovider.password;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request for the "update_pay_pwd" service: the first pay password (firstSet true), or a new one in
 * place of the old (firstSet false, with the token update_pay_pwd_check gave for the old one).
 * paypwd travels encoded against the keyboard sequence named by serialNumber.
 */
public class ModifyPayPasswordReq implements RequestService<ModifyPayPasswordReq> {

    private boolean firstSet;
    private String oldPaypwdToken;
    private String paypwd;
    private String serialNumber;

    public ModifyPayPasswordReq() {
    }

    public void setFirstSet(boolean firstSet) {
        this.firstSet = firstSet;
    }

    public void setOldPaypwdToken(String oldPaypwdToken) {
        this.oldPaypwdToken = oldPaypwdToken;
    }

    public String getPaypwd() {
        return paypwd;
    }

    public void setPaypwd(String paypwd) {
        this.paypwd = paypwd;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String getService() {
        return "update_pay_pwd";
    }

    @Override
    public BaseBody<ModifyPayPasswordReq> createBody() {
        BaseBody<ModifyPayPasswordReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.firstSet ? (byte) 1 : (byte) 0);
        dest.writeString(this.oldPaypwdToken);
        dest.writeString(this.paypwd);
        dest.writeString(this.serialNumber);
    }

    protected ModifyPayPasswordReq(Parcel in) {
        this.firstSet = in.readByte() != 0;
        this.oldPaypwdToken = in.readString();
        this.paypwd = in.readString();
        this.serialNumber = in.readString();
    }

    public static final Parcelable.Creator<ModifyPayPasswordReq> CREATOR = new Parcelable.Creator<ModifyPayPasswordReq>() {
        @Override
        public ModifyPayPasswordReq createFromParcel(Parcel source) {
            return new ModifyPayPasswordReq(source);
        }

        @Override
        public ModifyPayPasswordReq[] newArray(int size) {
            return new ModifyPayPasswordReq[size];
        }
    };
}
