/*
 * Adds one callback, carrying a SystemError, on top of the base view contract.
 */
package com.zs.paypay.modulecashier.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulecashier.data.SystemError;

public interface OrderErrorView  extends IBaseView {
    void onTradeSystemErrorCallback(SystemError mSystemError);
}
