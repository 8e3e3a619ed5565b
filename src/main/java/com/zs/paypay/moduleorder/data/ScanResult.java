package com.zs.paypay.moduleorder.data;

/**
 * 扫码结果：动态链接二维码换来的交易
 */
public class ScanResult {

    private String action;      //"pay" 或空：支付
    private String tradeToken;

    public String getAction() {
        return action;
    }

    public String getTradeToken() {
        return tradeToken;
    }
}
