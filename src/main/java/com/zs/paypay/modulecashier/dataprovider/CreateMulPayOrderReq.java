/*
 * Request for the "create_mul_pay_order" service. It carries a mobile number, an amount and a
 * source trade voucher number, with the bank code fixed. createBody wraps the object as biz
 * content.
 */
package com.zs.paypay.modulecashier.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class CreateMulPayOrderReq implements RequestService<CreateMulPayOrderReq> {
    private String mobileNo;
    private String amount;
    private String srcTradeVoucherNo;

    /**
     * This has no setter, so every instance sends "MUL".
     */
    private String bankCode = "MUL";

    /**
     * The three values can only be set here, because the class has no setters.
     */
    public CreateMulPayOrderReq(String mobileNo, String amount, String srcTradeVoucherNo) {
        this.mobileNo = mobileNo;
        this.amount = amount;
        this.srcTradeVoucherNo = srcTradeVoucherNo;
    }


    @Override
    public BaseBody<CreateMulPayOrderReq> createBody() {
        BaseBody<CreateMulPayOrderReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public String getService() {
        return "create_mul_pay_order";
    }
}
