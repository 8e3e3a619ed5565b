package com.zs.paypay.moduleproduct.bill.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request of query_bill_info: one bill by its trade voucher number (with the QR code id when a
 * merchant's receipt is opened from its code's list).
 */
public class BillReq implements RequestService<BillReq> {
    private String tradeVoucherNo;
    private String terminalNo;
    private String memberId;

    public BillReq() {
    }

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    public void setTradeVoucherNo(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public String getService() {
        return "query_bill_info";
    }

    @Override
    public BaseBody<BillReq> createBody() {
        BaseBody<BillReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.tradeVoucherNo);
        dest.writeValue(this.terminalNo);
        dest.writeValue(this.memberId);
    }

    protected BillReq(Parcel in) {
        this.tradeVoucherNo = (String) in.readValue(String.class.getClassLoader());
        this.terminalNo = (String) in.readValue(String.class.getClassLoader());
        this.memberId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<BillReq> CREATOR = new Parcelable.Creator<BillReq>() {
        @Override
        public BillReq createFromParcel(Parcel source) {
            return new BillReq(source);
        }

        @Override
        public BillReq[] newArray(int size) {
            return new BillReq[size];
        }
    };
}
