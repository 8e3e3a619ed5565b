/*
 * Request for the update_consumer_loan_pay_status service. openConsumerLoanPay starts as Y, so a
 * new request carries that value unless the setter changes it. createBody sends the object itself
 * as the business content.
 */
package com.zs.paypay.moduleproduct.merchant.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 更新消费贷支付状态
 *
 */
public class Update_consumer_loan_pay_status_req implements RequestService<Update_consumer_loan_pay_status_req> {

    /**
     * openConsumerLoanPay : Y
     */
    private String openConsumerLoanPay = "Y";

    @Override
    public BaseBody<Update_consumer_loan_pay_status_req> createBody() {
        BaseBody<Update_consumer_loan_pay_status_req> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public String getService() {
        // Service name returned alongside the body from createBody; the matching View callback
        // reports the outcome as a boolean.
        return "update_consumer_loan_pay_status";
    }

    public String getOpenConsumerLoanPay() {
        return openConsumerLoanPay;
    }

    public void setOpenConsumerLoanPay(String openConsumerLoanPay) {
        this.openConsumerLoanPay = openConsumerLoanPay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
