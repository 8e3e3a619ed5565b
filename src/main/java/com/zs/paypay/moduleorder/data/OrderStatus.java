/*
 * Single-letter status codes for an order's payment result, shared as interface constants.
 */
package com.zs.paypay.moduleorder.data;

public interface OrderStatus {
    /**
     * 订单支付结果
     */
    String ORDER_RESULT_SUCCESS = "S";
    String ORDER_RESULT_FAIL = "F";
    String ORDER_RESULT_PRECESS = "P";
    String ORDER_RESULT_NEED_PHONE_CODE = "M";

}
