/*
 * Transfer-order request that adds a payee identity, an aging value, a memo and a QR code id to
 * the parent's amount and voucher number, sent as the create_transfer_order service. The parcel
 * layout is the parent's two strings followed by these four, read back in the same order.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;

public class CreateTransferOrderReq extends CreateOrderReq {


    private String payeeIdentity;
    /**
     * Starts at ORDER_AGING_IMMEDIATELY, so a request on which setAging is never called sends that
     * value.
     */
    private String aging = ORDER_AGING_IMMEDIATELY;
    private String memo;
    private String qrCodeId;




    @Override
    public BaseBody createBody() {
        BaseBody body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPayeeIdentity(String payeeIdentity) {
        this.payeeIdentity = payeeIdentity;
    }

    public void setAging(String aging) {
        this.aging = aging;
    }



    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CreateTransferOrderReq() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent strings go first, then payeeIdentity, aging, memo and qrCodeId, matching the
        // reads in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.payeeIdentity);
        dest.writeString(this.aging);
        dest.writeString(this.memo);
        dest.writeString(this.qrCodeId);
    }

    protected CreateTransferOrderReq(Parcel in) {
        super(in);
        this.payeeIdentity = in.readString();
        // Unparcelling replaces the default aging with whatever was written, including null if the
        // sender had set it to null.
        this.aging = in.readString();
        this.memo = in.readString();
        this.qrCodeId = in.readString();
    }

    public static final Creator<CreateTransferOrderReq> CREATOR = new Creator<CreateTransferOrderReq>() {
        @Override
        public CreateTransferOrderReq createFromParcel(Parcel source) {
            return new CreateTransferOrderReq(source);
        }

        @Override
        public CreateTransferOrderReq[] newArray(int size) {
            return new CreateTransferOrderReq[size];
        }
    };

    @Override
    public String getService() {
        return "create_transfer_order";
    }
}
