/*
 * Carries the reply to a verified-consumption request: the order number, its status and the
 * consumption voucher number. Each is null until set, and the class only stores what it is given.
 */
package com.zs.paypay.moduleproduct.business.data;

public class Verified_consume_Result {

    private String goodsOrderNo;
    private String status;
    private String verifiedConsumeVoucherNo;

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

    public String getVerifiedConsumeVoucherNo() {
        return verifiedConsumeVoucherNo;
    }

    public void setVerifiedConsumeVoucherNo(String verifiedConsumeVoucherNo) {
        this.verifiedConsumeVoucherNo = verifiedConsumeVoucherNo;
    }
}
