/*
 * Holds a trade token and a payment voucher number as a request for the "get_pay_result" service.
 * createBody wraps this object in a BaseBody as its business content, and the Parcelable members
 * let it travel between Android components. Both fields start null and are filled through their
 * setters. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * tradeToken, then paymentVoucherNo.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class QueryOrderResultReq implements RequestService<QueryOrderResultReq> , Parcelable {

    private String tradeToken ;

    private String paymentVoucherNo;

    public String getTradeToken() {
        return tradeToken;
    }


    public String getPaymentVoucherNo() {
        return paymentVoucherNo;
    }

    @Override
    public String getService() {
        // The service name is fixed for every instance and does not depend on the field values.
        return "get_pay_result" ;
    }

    @Override
    public BaseBody<QueryOrderResultReq> createBody() {
        BaseBody<QueryOrderResultReq> baseBody  = new BaseBody<QueryOrderResultReq>() ;
        // Passes this instance itself as the body content, so the setters should run before
        // createBody is called.
        baseBody.setBizContent(this);
        return baseBody ;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public void setPaymentVoucherNo(String paymentVoucherNo) {
        this.paymentVoucherNo = paymentVoucherNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.tradeToken);
        parcel.writeString(this.paymentVoucherNo);
    }

    public QueryOrderResultReq() {
    }

    protected QueryOrderResultReq(Parcel in) {
        this.tradeToken = in.readString();
        this.paymentVoucherNo = in.readString();
    }

    public static final Creator<QueryOrderResultReq> CREATOR = new Creator<QueryOrderResultReq>() {
        @Override
        public QueryOrderResultReq createFromParcel(Parcel source) {
            return new QueryOrderResultReq(source);
        }

        @Override
        public QueryOrderResultReq[] newArray(int size) {
            return new QueryOrderResultReq[size];
        }
    };
}
