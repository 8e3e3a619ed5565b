package com.zs.paypay.moduleproduct.recharge_center.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request of query_recharge_order_detail: one recharge order.
 */
public class Query_recharge_order_detail_request implements RequestService<Query_recharge_order_detail_request> {
    private String tradeVoucherNo;

    public Query_recharge_order_detail_request() {
    }

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    public void setTradeVoucherNo(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
    }

    @Override
    public String getService() {
        return "query_recharge_order_detail";
    }

    @Override
    public BaseBody<Query_recharge_order_detail_request> createBody() {
        BaseBody<Query_recharge_order_detail_request> body = new BaseBody<>();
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
    }

    protected Query_recharge_order_detail_request(Parcel in) {
        this.tradeVoucherNo = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<Query_recharge_order_detail_request> CREATOR = new Parcelable.Creator<Query_recharge_order_detail_request>() {
        @Override
        public Query_recharge_order_detail_request createFromParcel(Parcel source) {
            return new Query_recharge_order_detail_request(source);
        }

        @Override
        public Query_recharge_order_detail_request[] newArray(int size) {
            return new Query_recharge_order_detail_request[size];
        }
    };
}
