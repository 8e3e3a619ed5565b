/*
 * Declares a card-bin lookup screen. The service adds query_card_bin_Info to the supported-bank
 * request, and the view adds a callback that receives the BankCard result together with the
 * original query.
 */
package com.zs.paypay.modulecashier.bank.contract;

import com.zs.paypay.modulecashier.bank.data.BankCard;
import com.zs.paypay.modulecashier.bank.dataprovider.QueryBankCardReq;

public interface AddBackContract {
    interface AddBackView extends SupportBankContract.SupportBankView {

        void onQuery_card_bin_InfoCallback(BankCard result,QueryBankCardReq query);
    }
    interface AddBackService extends SupportBankContract.SupportBankService {
        //查询卡bin

        void query_card_bin_Info(QueryBankCardReq query,boolean progress);
    }
}
