/*
 * Shared single-letter status constants, inherited by OrderResult and PayApplyResult through
 * implementation.
 */
package com.zs.paypay.modulecashier.data;

public interface OrderStatus {
    String ORDER_RESULT_SUCCESS="S";
    String ORDER_RESULT_FAIL="F";
    String ORDER_RESULT_PRECESS="P";
    String ORDER_RESULT_NEED_PHONE_CODE = "M";



}
