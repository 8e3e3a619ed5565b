/*
 * Carries the single payment voucher number handed to onGet_payment_voucherCallback; unlike the
 * other results here it is not Parcelable.
 */
package com.zs.paypay.modulecashier.data;

public class Get_payment_voucher_result {

    private String paymentVoucherNo;


    public String getPaymentVoucherNo() {
        return paymentVoucherNo;
    }

    public void setPaymentVoucherNo(String paymentVoucherNo) {
        this.paymentVoucherNo = paymentVoucherNo;
    }

}
