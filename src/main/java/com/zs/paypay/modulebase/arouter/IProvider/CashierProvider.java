/*
 * ARouter service contract for opening the cashier dialog for an order from an activity.
 */
package com.zs.paypay.modulebase.arouter.IProvider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CashierProvider extends IProvider {

    void openCashierDialog(String orderPayNumber, Activity activity, String orderId);


    
}
