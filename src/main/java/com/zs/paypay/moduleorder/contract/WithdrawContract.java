/*
 * MVP contract for withdrawals. Service lists accounts and withdraw cards, queries the fee and the
 * limits, and submits a withdraw apply. View receives each answer as a typed callback, and gets
 * error handling from OrderErrorView.
 */
package com.zs.paypay.moduleorder.contract;

import com.zs.paypay.modulecashier.bank.data.BindBankCard;
import com.zs.paypay.modulecashier.contract.OrderErrorView;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.WithdrawFee;
import com.zs.paypay.modulehome.bean.mine.AccountFund;
import com.zs.paypay.moduleorder.data.WithdrawLimit;
import com.zs.paypay.moduleorder.dataprovider.QueryTradeInfoReq;
import com.zs.paypay.moduleorder.dataprovider.QueryWithdrawFeeReq;
import com.zs.paypay.moduleorder.dataprovider.WithdrawApplyReq;
import com.zs.paypay.moduleorder.dataprovider.WithdrawResultReq;
import com.zs.paypay.moduleorder.dataprovider.bank.QueryWithdrawBankCardReq;

import java.util.List;
import java.util.Map;

public interface WithdrawContract {
    /**
     * View extends only OrderErrorView, so any IBaseView behaviour it has comes through that
     * interface.
     */
    interface View extends OrderErrorView {
        void onQuery_account_listCallback(List<AccountFund> result);

        void onQuery_withdraw_cardCallback(List<BindBankCard> result);

        void onQuery_withdraw_feeCallback(WithdrawFee result);

        /**
         * Limits arrive as a map keyed by String, with one WithdrawLimit per key.
         */
        void onQuery_withdraw_limitCallback(Map<String, WithdrawLimit> result);

        void onWithdraw_applyCallback(OrderResult result);

        /**
         * This callback passes two request objects, a WithdrawResultReq and a QueryTradeInfoReq,
         * rather than a server result.
         */
        void onQueryTradeReqCallback(WithdrawResultReq req, QueryTradeInfoReq tradeInfoReq);
    }

    interface Service {
        void query_account_list();


        void query_withdraw_card( QueryWithdrawBankCardReq req);

        void withdraw_apply(WithdrawApplyReq req);

        void query_withdraw_fee(QueryWithdrawFeeReq req);

        /**
         * Neither query_withdraw_limit nor query_account_list takes any arguments.
         */
        void query_withdraw_limit();
    }
}
