package com.zs.paypay.modulebase.bean;

/**
 * Result of a payment started by a uni-app order; sent to the uni-app as JSON and posted on the
 * EventBus.
 */
public class PayResultEvent {
    private String orderType;
    private String tradeToken;
    private String tradeVoucherNo;

    public PayResultEvent(String orderType, String tradeToken, String tradeVoucherNo) {
        this.orderType = orderType;
        this.tradeToken = tradeToken;
        this.tradeVoucherNo = tradeVoucherNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    @Override
    public String toString() {
        return "PayResultEvent{orderType='" + orderType + "', tradeToken='" + tradeToken
                + "', tradeVoucherNo='" + tradeVoucherNo + "'}";
    }
}
