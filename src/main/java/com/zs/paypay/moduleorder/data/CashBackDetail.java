package com.zs.paypay.moduleorder.data;

/**
 * query_cashback_order_detail 订单返现详情
 */
public class CashBackDetail {

    private double cashbackAmount;  //返现金额

    public double getCashbackAmount() {
        return cashbackAmount;
    }
}
