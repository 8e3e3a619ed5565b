/*
 * Carries a QR code id and an activation code for the "bind_qrcode" call. createBody wraps the
 * object in a new BaseBody as its biz content, and the two strings are written to and read from a
 * Parcel in the order qrCodeId, then activeCode.
 */
package com.zs.paypay.moduleproduct.qrcode.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Bind_qrcode_request implements RequestService<Bind_qrcode_request> {

    private String qrCodeId;
    private String activeCode;

    @Override
    public BaseBody<Bind_qrcode_request> createBody() {
        BaseBody<Bind_qrcode_request> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }


    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public String getActiveCode() {
        return activeCode;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    /**
     * Either string may be null, since writeString and readString keep a null as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.qrCodeId);
        dest.writeString(this.activeCode);
    }

    public Bind_qrcode_request() {
    }

    protected Bind_qrcode_request(Parcel in) {
        this.qrCodeId = in.readString();
        this.activeCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild the request from a Parcel through the protected constructor and create
     * typed arrays of it.
     */
    public static final Parcelable.Creator<Bind_qrcode_request> CREATOR = new Parcelable.Creator<Bind_qrcode_request>() {
        @Override
        public Bind_qrcode_request createFromParcel(Parcel source) {
            return new Bind_qrcode_request(source);
        }

        @Override
        public Bind_qrcode_request[] newArray(int size) {
            return new Bind_qrcode_request[size];
        }
    };

    @Override
    public String getService() {
        return "bind_qrcode";
    }
}
