/*
 * Holds the trade token and voucher number returned when an order is created. Recharge and
 * transfer callbacks deliver it together with a success flag.
 */
package com.zs.paypay.moduleorder.data;

public class CreateOrderRes {
    private String tradeToken;
    private String tradeVoucherNo;

    public String getTradeToken() {
        return tradeToken;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    public void setTradeVoucherNo(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
    }
}
