/*
 * Pairs a view with a service for verifying and binding a new card. apply submits the card details
 * and replies with a next-action string. confirm completes the bind and sends back no data. The
 * bin query returns the BankCard along with its query.
 */
package com.zs.paypay.modulecashier.bank.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulecashier.bank.data.BankCard;
import com.zs.paypay.modulecashier.bank.dataprovider.BindBankCardReq;
import com.zs.paypay.modulecashier.bank.dataprovider.CheckBankInfoCodeReq;
import com.zs.paypay.modulecashier.bank.dataprovider.QueryBankCardReq;

/**
 * 验证银行卡
 */

public interface CheckBankInfoContract {
    /**
     * onQuery_card_bin_InfoCallback here has exactly the same signature as AddBackView's, so the
     * same bin result fits either view.
     */
    interface CheckBankInfoView extends IBaseView{

        //验证银行卡基本信息发送短信验证码
        void onBind_card_applyCallback(String nextAction);

        //绑定银行卡验证银行信息
        void onBind_card_confirmCallback();

        //查询卡bin基本信息
        void onQuery_card_bin_InfoCallback(BankCard result, QueryBankCardReq query);
    }
    interface CheckBankInfoService{
        //验证银行卡基本信息发送短信验证码
        void bind_card_apply(CheckBankInfoCodeReq checkCode);

        //绑定银行卡验证银行信息
        void bind_card_confirm(BindBankCardReq bind);

        //查询卡bin基本信息
        void  query_card_bin_Info(QueryBankCardReq query,boolean progress);
    }


}
