/*
 * Carries the reply to a purchase as a bean with no logic: the order number, the trade voucher
 * number and token, and the amount to pay. Unset strings stay null and the amount stays 0.
 */
package com.zs.paypay.moduleproduct.business.data;

public class BuyGoodsResult{

    private String goodsOrderNo;
    private String tradeVoucherNo;
    private String tradeToken;
    private double payAmount;

    public String getGoodsOrderNo() {
        return goodsOrderNo;
    }

    public void setGoodsOrderNo(String goodsOrderNo) {
        this.goodsOrderNo = goodsOrderNo;
    }

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    public void setTradeVoucherNo(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }
}
