package com.zs.paypay.modulecashier.presenter;

import com.zs.paypay.modulecashier.contract.EMISPayWaitContract;

/**
 * The EMIS (Multicaixa Express) and reference wait pages: the same voucher and pay_apply calls as
 * online banking.
 */
public class EMISPayWaitPresenter extends OnlineBankingPayPresenter implements EMISPayWaitContract.Service {

    public EMISPayWaitPresenter(EMISPayWaitContract.View view) {
        super(view);
    }
}
