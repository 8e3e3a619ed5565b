/*
 * Extends the order request with a QR code id and a memo, and switches the service to
 * create_order_by_code. The parcel layout is the parent's amount and voucher number followed by
 * these two strings. Its own CREATOR rebuilds instances of this subclass rather than the parent.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;

public class CreateTransferByQRCodeOrderReq extends CreateOrderReq {


    private String qrCodeId;
    private String memo;



    @Override
    public BaseBody<CreateTransferByQRCodeOrderReq> createBody() {
        // Overrides the parent only to give the body a type for this class; the content is still
        // this object with all four fields.
        BaseBody<CreateTransferByQRCodeOrderReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public String getMemo() {
        return memo;
    }

    public CreateTransferByQRCodeOrderReq() {
    }

    /**
     * Parent fields go first, then qrCodeId and memo, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.qrCodeId);
        dest.writeString(this.memo);
    }

    protected CreateTransferByQRCodeOrderReq(Parcel in) {
        // super(in) must run first to consume the parent's two strings, leaving qrCodeId and memo
        // next in the parcel.
        super(in);
        this.qrCodeId = in.readString();
        this.memo = in.readString();
    }

    /**
     * This static CREATOR hides the parent's, so unparcelling through this class yields this
     * subclass with the parent's amount and voucher fields and its own two.
     */
    public static final Creator<CreateTransferByQRCodeOrderReq> CREATOR = new Creator<CreateTransferByQRCodeOrderReq>() {
        @Override
        public CreateTransferByQRCodeOrderReq createFromParcel(Parcel source) {
            return new CreateTransferByQRCodeOrderReq(source);
        }

        @Override
        public CreateTransferByQRCodeOrderReq[] newArray(int size) {
            return new CreateTransferByQRCodeOrderReq[size];
        }
    };

    @Override
    public String getService() {
        return "create_order_by_code";
    }
}
