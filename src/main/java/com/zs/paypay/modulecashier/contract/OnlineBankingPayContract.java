/*
 * Declares a two-request service and its view callbacks: get_payment_voucher answers through
 * onGet_payment_voucherCallback with a voucher result and success flag, and pay_apply answers
 * through onPay_applyCallback with a PayApplyResult and a BaseBean; trade system errors reach the
 * view through OrderErrorView.
 */
package com.zs.paypay.modulecashier.contract;

import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulecashier.data.Get_payment_voucher_result;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;

public interface OnlineBankingPayContract {

    interface Service {
        void get_payment_voucher();
        void pay_apply(CashierPayApplyReq  m_CashierPayApplyReq);


    }

    interface View extends OrderErrorView {
        void onGet_payment_voucherCallback(Get_payment_voucher_result mResubmitResult, boolean isSuccess);
        void onPay_applyCallback(PayApplyResult mPayApplyResult, BaseBean payH5ServiceException);

    }
}
