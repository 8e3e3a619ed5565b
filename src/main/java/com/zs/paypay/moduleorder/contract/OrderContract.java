/*
 * MVP contract for the cashier order flow. OrderService makes the calls for the cashier page,
 * payer fee, generic ids, pay apply and confirm, pay result, the password check and the bank list.
 * OrderView answers each call through a matching callback. Both interfaces extend the
 * NumberKeyboardContract pair, so implementations must also generate and receive keyboard
 * sequences. OrderView also extends OrderErrorView.
 */
package com.zs.paypay.moduleorder.contract;

import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.contract.OrderErrorView;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;
import com.zs.paypay.moduleorder.data.Cashier;
import com.zs.paypay.moduleorder.data.GetPayerFeeResult;
import com.zs.paypay.moduleorder.data.NumberKeyboardResult;
import com.zs.paypay.moduleorder.data.UUIDRes;
import com.zs.paypay.moduleorder.dataprovider.CashierReq;
import com.zs.paypay.moduleorder.dataprovider.GetPayerFeeReq;
import com.zs.paypay.moduleorder.dataprovider.PayConfirmReq;
import com.zs.paypay.moduleorder.dataprovider.QueryOrderResultReq;
import com.zs.paypay.moduleorder.dataprovider.QueryTradeInfoReq;
import com.zs.paypay.moduleorder.dataprovider.ResetPayPasswordReq;
import com.zs.paypay.moduleorder.dataprovider.UUIdReq;

import java.util.LinkedHashMap;

public interface OrderContract {
    interface OrderView extends NumberKeyboardContract.NumberKeyboardView, OrderErrorView {

        void onGet_cashier_pageCallback(Cashier result);

        void onGet_payer_feeCallback(GetPayerFeeResult result);

        /**
         * Failure is reported through isSuccess, so a view should check that flag before reading
         * result.
         */
        void onGet_ids_for_genericCallback(boolean isSuccess, UUIDRes result);

        /**
         * Returns the original request and the keyboard result that were given to
         * update_pay_pwd_check, so the view can go on without storing them itself.
         */
        void onUpdate_pay_pwd_checkCallback(ResetPayPasswordReq req, boolean isSuccess, NumberKeyboardResult result);

        /**
         * The BaseBean is passed next to the typed result, so the view can inspect the raw
         * response as well.
         */
        void onPay_applyCallback(PayApplyResult result, BaseBean baseBean);

        void onPay_confirmCallback(PayApplyResult result, BaseBean baseBean);

        void onGet_pay_resultCallback(OrderResult result, BaseBean baseBean);

        void onQueryTradeReqCallback(QueryTradeInfoReq result);

        /**
         * LinkedHashMap keeps the banks in insertion order, keyed by String.
         */
        void on_query_bank_Info_list_callback(LinkedHashMap<String, SupportBank> map);
    }

    interface OrderService extends NumberKeyboardContract.NumberKeyboardService {
        void get_cashier_page(CashierReq req);


        void get_payer_fee(GetPayerFeeReq req);

        void get_ids_for_generic(UUIdReq req);

        void pay_confirm(PayConfirmReq req);

        /**
         * Unlike the other calls, this one takes a NumberKeyboardResult alongside its request.
         */
        void update_pay_pwd_check(ResetPayPasswordReq req, NumberKeyboardResult result);

        void pay_apply(CashierPayApplyReq req);

        void get_pay_result(QueryOrderResultReq req);

        void query_bank_Info_list();
    }
}
