/*
 * Carries the reply to a refund request: order number, status string and refund voucher number.
 * Each is null until set, and the bean has no logic or validation.
 */
package com.zs.paypay.moduleproduct.business.data;

public class User_apply_refund_result {

    private String goodsOrderNo;
    private String status;
    private String refundVoucherNo;

    public String getGoodsOrderNo() {
        return goodsOrderNo;
    }

    public void setGoodsOrderNo(String goodsOrderNo) {
        this.goodsOrderNo = goodsOrderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRefundVoucherNo() {
        return refundVoucherNo;
    }

    public void setRefundVoucherNo(String refundVoucherNo) {
        this.refundVoucherNo = refundVoucherNo;
    }
}
