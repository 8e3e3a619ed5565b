/*
 * Wraps a scanned QR code id into a "scan_qrcode" request, and createBody sets this instance as
 * the content of a new BaseBody. The id is the only field: writeToParcel writes it, and the Parcel
 * constructor that CREATOR calls reads it back.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class ScanQRCodeReq implements RequestService<ScanQRCodeReq> {

    /**
     * Starts null, so if setQrCodeId is never called, the body carries no id and the parcel stores
     * a null string.
     */
    private String qrCodeId;
    @Override
    public String getService() {
        return "scan_qrcode" ;
    }

    @Override
    public BaseBody<ScanQRCodeReq> createBody() {
        BaseBody<ScanQRCodeReq> baseBody  = new BaseBody<ScanQRCodeReq>() ;
        baseBody.setBizContent(this);
        return baseBody ;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }


    public String getQrCodeId() {
        return qrCodeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.qrCodeId);
    }

    public ScanQRCodeReq() {
    }

    protected ScanQRCodeReq(Parcel in) {
        this.qrCodeId = in.readString();
    }

    public static final Parcelable.Creator<ScanQRCodeReq> CREATOR = new Parcelable.Creator<ScanQRCodeReq>() {
        @Override
        public ScanQRCodeReq createFromParcel(Parcel source) {
            return new ScanQRCodeReq(source);
        }

        @Override
        public ScanQRCodeReq[] newArray(int size) {
            return new ScanQRCodeReq[size];
        }
    };
}
