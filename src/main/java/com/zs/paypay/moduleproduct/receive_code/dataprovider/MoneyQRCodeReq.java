package com.zs.paypay.moduleproduct.receive_code.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request of apply_qrcode: the code type (10 merchant code, 20 user code, 21 user code with an
 * amount) and the amount for type 21.
 */
public class MoneyQRCodeReq implements RequestService<MoneyQRCodeReq> {
    private String qrCodeType;
    private String amount;

    public MoneyQRCodeReq() {
    }

    public String getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String getService() {
        return "apply_qrcode";
    }

    @Override
    public BaseBody<MoneyQRCodeReq> createBody() {
        BaseBody<MoneyQRCodeReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.qrCodeType);
        dest.writeValue(this.amount);
    }

    protected MoneyQRCodeReq(Parcel in) {
        this.qrCodeType = (String) in.readValue(String.class.getClassLoader());
        this.amount = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<MoneyQRCodeReq> CREATOR = new Parcelable.Creator<MoneyQRCodeReq>() {
        @Override
        public MoneyQRCodeReq createFromParcel(Parcel source) {
            return new MoneyQRCodeReq(source);
        }

        @Override
        public MoneyQRCodeReq[] newArray(int size) {
            return new MoneyQRCodeReq[size];
        }
    };
}
