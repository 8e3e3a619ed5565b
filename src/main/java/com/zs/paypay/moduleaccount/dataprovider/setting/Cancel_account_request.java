package com.zs.paypay.moduleaccount.dataprovider.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request for the "cancel_account" service: the pay password, encoded against the keyboard
 * sequence named by serialNumber.
 */
public class Cancel_account_request implements RequestService<Cancel_account_request> {

    private String paypwd;
    private String serialNumber;

    public Cancel_account_request() {
    }

    public void setPaypwd(String paypwd) {
        this.paypwd = paypwd;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String getService() {
        return cancel_account;
    }

    @Override
    public BaseBody<Cancel_account_request> createBody() {
        BaseBody<Cancel_account_request> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paypwd);
        dest.writeString(this.serialNumber);
    }

    protected Cancel_account_request(Parcel in) {
        this.paypwd = in.readString();
        this.serialNumber = in.readString();
    }

    public static final Parcelable.Creator<Cancel_account_request> CREATOR = new Parcelable.Creator<Cancel_account_request>() {
        @Override
        public Cancel_account_request createFromParcel(Parcel source) {
            return new Cancel_account_request(source);
        }

        @Override
        public Cancel_account_request[] newArray(int size) {
            return new Cancel_account_request[size];
        }
    };
}
