package com.zs.paypay.modulecashier.cashier;

import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult;
import com.zs.paypay.modulecashier.cashier.dataprovider.PayConfirmReq;
import com.zs.paypay.modulecashier.cashier.dataprovider.ResetPayPasswordReq;
import com.zs.paypay.modulecashier.data.Cashier;
import com.zs.paypay.modulecashier.data.GetPayerFeeResult;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.data.SystemError;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;
import com.zs.paypay.modulecashier.dataprovider.GetPayerFeeReq;

/**
 * Pairs each Service request with the View callback that receives its outcome.
 */
public interface CashierContract {

    /**
     * Extending the keyboard view contract means every cashier view must also handle
     * number-keyboard callbacks.
     */
    interface View extends NumberKeyboardContract.NumberKeyboardView {

        void onGet_payer_feeCallback(GetPayerFeeResult data);

        void onGet_cashier_pageCallback(Cashier data);

        /**
         * Gets both the parsed apply result and the raw BaseBean, so the view can read fields
         * beyond the parsed result.
         */
        void onPay_applyCallback(PayApplyResult mPayApplyResult, BaseBean baseBean);

        /**
         * 结果确认的信息
         *
         * @param data     参数
         * @param baseBean 信息
         */
        void onPay_confirmCallback(PayApplyResult data, BaseBean baseBean);

        /**
         * Order errors arrive as a bare code and message; onOrderResultError gets a full
         * SystemError instead.
         */
        void onOrderError(String errorCode, String errorMsg);

        void onOrderResultError(SystemError data);

        /**
         * 重置密码验证
         *
         * @param request   请求
         * @param returnUrl 地址
         * @param isInput   是否输入的支付密码
         * @param result        结果
         */
        void onUpdate_pay_pwd_checkCallback(ResetPayPasswordReq request, String returnUrl, boolean isInput, NumberKeyboardResult result);
    }

    /**
     * Extends the keyboard service contract, so the keyboard requests sit alongside the cashier
     * calls below.
     */
    interface Service extends NumberKeyboardContract.NumberKeyboardService {

        /**
         * 获取付款手续费
         *
         * @param request 参数
         */
        void get_payer_fee(GetPayerFeeReq request);

        /**
         * 获取收银台信息
         *
         * @param cashierReq        参数
         * @param isRetryLogicCheck 重试
         */
        void get_cashier_page(CashierReq cashierReq, boolean isRetryLogicCheck);

        /**
         * 请求支付
         *
         * @param request 参数
         */
        void pay_apply(CashierPayApplyReq request);

        /**
         * 支付确认
         *
         * @param request 参数
         */
        void pay_confirm(PayConfirmReq request);

        /**
         * 重置支付密码验证
         *
         * @param request        参数
         * @param keyboardResult 键盘输入结果
         */
        void update_pay_pwd_check(ResetPayPasswordReq request, NumberKeyboardResult keyboardResult);
    }

}
