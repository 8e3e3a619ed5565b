/*
 * Bean holding one string, the payment voucher number, with a getter and a setter.
 */
package com.zs.paypay.moduleorder.data;

public class Get_payment_voucher_result {

    /**
     * paymentVoucherNo : VSF6319913585  支付凭证号，
     */

    private String paymentVoucherNo;

    public String getPaymentVoucherNo() {
        return paymentVoucherNo;
    }

    public void setPaymentVoucherNo(String paymentVoucherNo) {
        this.paymentVoucherNo = paymentVoucherNo;
    }
}
