/*
 * Names the QR code to unbind. qrCodeId is the only field; createBody wraps it as the biz content
 * of a new BaseBody, which is sent under "unbound_qrcode". It is also the only value written to
 * and read from a Parcel.
 */
package com.zs.paypay.moduleproduct.qrcode.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Unbound_qrcode_request implements RequestService<Unbound_qrcode_request> {

    private String qrCodeId;

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    /**
     * Builds a fresh body on every call; nothing is kept between calls.
     */
    @Override
    public BaseBody<Unbound_qrcode_request> createBody() {
        BaseBody<Unbound_qrcode_request> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.qrCodeId);
    }

    public Unbound_qrcode_request() {
    }

    protected Unbound_qrcode_request(Parcel in) {
        this.qrCodeId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the request through the protected Parcel constructor, which reads back the one
     * string that writeToParcel wrote.
     */
    public static final Parcelable.Creator<Unbound_qrcode_request> CREATOR = new Parcelable.Creator<Unbound_qrcode_request>() {
        @Override
        public Unbound_qrcode_request createFromParcel(Parcel source) {
            return new Unbound_qrcode_request(source);
        }

        @Override
        public Unbound_qrcode_request[] newArray(int size) {
            return new Unbound_qrcode_request[size];
        }
    };

    @Override
    public String getService() {
        return "unbound_qrcode";
    }
}
