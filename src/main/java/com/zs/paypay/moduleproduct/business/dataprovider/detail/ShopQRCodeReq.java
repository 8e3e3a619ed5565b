/*
 * Carries a scanned QR code id to the scan_qrcode service and can be passed between Android
 * components as a parcel. A caller sets the id, then createBody places the request itself into a
 * BaseBody as its biz content.
 */
package com.zs.paypay.moduleproduct.business.dataprovider.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * description: 店铺二维码
 */
public class ShopQRCodeReq implements RequestService<ShopQRCodeReq> {
    /**
     * The only value sent and parcelled; it is null until setQrCodeId is called or a parcel is
     * read.
     */
    private String qrCodeId;

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }


    @Override
    public BaseBody<ShopQRCodeReq> createBody() {

        // The variable holds the whole body, not only its biz content, and the request itself is
        // set as that content.
        BaseBody<ShopQRCodeReq> bizContent = new BaseBody<>();
        bizContent.setBizContent(this);
        return bizContent;
    }


    @Override
    public String getService() {
        // The service name differs from the class name, so searches for this request by service
        // should use scan_qrcode.
        return "scan_qrcode";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a request whose id was never set can still be parcelled.
        dest.writeString(this.qrCodeId);
    }

    public void readFromParcel(Parcel source) {
        this.qrCodeId = source.readString();
    }

    public ShopQRCodeReq() {
    }

    protected ShopQRCodeReq(Parcel in) {
        // Same single read as readFromParcel; CREATOR uses it to rebuild the request.
        this.qrCodeId = in.readString();
    }

    public static final Parcelable.Creator<ShopQRCodeReq> CREATOR = new Parcelable.Creator<ShopQRCodeReq>() {
        @Override
        public ShopQRCodeReq createFromParcel(Parcel source) {
            return new ShopQRCodeReq(source);
        }

        @Override
        public ShopQRCodeReq[] newArray(int size) {
            return new ShopQRCodeReq[size];
        }
    };
}
