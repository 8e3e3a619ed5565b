/*
 * Contract for fetching supported banks. The view receives them as a LinkedHashMap keyed by
 * string, which keeps the order the entries were added in.
 */
package com.zs.paypay.modulecashier.bank.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulecashier.bank.data.SupportBank;

import java.util.LinkedHashMap;

/**
 * 支持银行
 */

public interface SupportBankContract {

    interface SupportBankView extends IBaseView{
        //获取充值支持银行卡信息
        void onQuery_bank_Info_listCallback(LinkedHashMap<String, SupportBank> result);
    }
    interface SupportBankService{
        //获取充值支持银行卡信息
        void query_bank_Info_list();
    }


}
