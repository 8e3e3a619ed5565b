/*
 * Builds on the online banking contract: the service inherits get_payment_voucher and redeclares
 * pay_apply with the same signature, while the view keeps both inherited callbacks and adds
 * onGet_pay_resultCallback, which delivers an OrderResult with a success flag.
 */
package com.zs.paypay.modulecashier.contract;

import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;

public interface EMISPayWaitContract {
    interface Service extends OnlineBankingPayContract.Service {
        @Override
        void pay_apply(CashierPayApplyReq  m_CashierPayApplyReq);

    }

    interface View extends OnlineBankingPayContract.View {
        @Override
        void onPay_applyCallback(PayApplyResult mPayApplyResult, BaseBean payH5ServiceException);
        void onGet_pay_resultCallback(OrderResult mPayApplyResult, boolean isSuccess);

    }
}
