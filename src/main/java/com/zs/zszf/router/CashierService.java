/*
 * Routed provider that opens the cashier by wrapping the raw request string in a CashierRequest
 * and passing it, with the calling activity, to the CashierManager singleton. init does nothing,
 * so no setup is required before openCashierDialog.
 */
package com.zs.zszf.router;

import android.app.Activity;
import android.content.Context;

import com.zs.paypay.modulebase.arouter.IProvider.CashierProvider;
import com.zs.paypay.modulecashier.cashier.CashierManager;
import com.zs.paypay.modulecashier.cashier.CashierRequest;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/service/CashierService")
public class CashierService implements CashierProvider {
    @Override
    public void init(Context pContext) {

    }

    /**
     * 打开收银台界面，初始化信息
     */
    @Override
    public void openCashierDialog(String pRequestInfo, Activity pActivity, String pScanCode) {
        CashierRequest mTradeCreatedCashierRequest = new CashierRequest(pRequestInfo);
        CashierManager.getIntense().setCashierRequest(mTradeCreatedCashierRequest, pActivity);
    }
}
