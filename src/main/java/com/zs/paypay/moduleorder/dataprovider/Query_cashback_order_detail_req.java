/*
 * Builds the "query_cashback_order_detail" request around one trade voucher number. The number is
 * set only through the constructor, because the class has no setter or getter for it. createBody
 * wraps this instance in a new BaseBody, so the body carries the number given at construction.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Query_cashback_order_detail_req implements RequestService<Query_cashback_order_detail_req> {

    private String tradeVoucherNo;


    public Query_cashback_order_detail_req(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
    }

    @Override
    public BaseBody<Query_cashback_order_detail_req> createBody() {
        BaseBody<Query_cashback_order_detail_req> baseBody  = new BaseBody<Query_cashback_order_detail_req>() ;
        baseBody.setBizContent(this);
        return baseBody ;
    }

    @Override
    public String getService() {
        return "query_cashback_order_detail";
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
