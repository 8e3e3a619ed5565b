package com.zs.paypay.moduleorder.data;

import java.util.List;

/**
 * get_cashier_page 收银台页面: the pay ways the order can be paid with and the notice shown with them.
 */
public class Cashier {

    private String payNotice;   //支付提示语
    private List<PayWay> supportPayModeList;

    public String getPayNotice() {
        return payNotice;
    }

    public List<PayWay> getSupportPayModeList() {
        return supportPayModeList;
    }
}
