/*
 * Holds no state; its single method, get, returns a constant empty string.
 */
package com.zs.paypay.modulebase.bean.event;

/**
 * @Description: 打开cashback界面的事件实体类
 */
public class OpenCashBackPageEvent {

    public String get() {
        return "";
    }
}
