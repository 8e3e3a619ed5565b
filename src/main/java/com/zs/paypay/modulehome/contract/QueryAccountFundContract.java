/*
 * Account fund queries for the list of accounts, one account's info by AccountInfoReq, and member
 * certification info, each answered by the matching callback on QueryAccountFundView.
 */
package com.zs.paypay.modulehome.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulehome.bean.mine.AccountFund;
import com.zs.paypay.modulehome.bean.mine.CertUserInfo;
import com.zs.paypay.modulehome.dataprovider.mine.AccountInfoReq;

import java.util.List;

public class QueryAccountFundContract {

    public interface QueryAccountFundView extends IBaseView{
        void onQuery_account_listCallback(List<AccountFund> accountFunds);
        void onQuery_account_infoCallBack(AccountFund accountFund);
        /**
         * Same signature as MainContract.MainView's certification callback.
         */
        void onQuery_member_cert_InfoCallBack(CertUserInfo certUserInfo);
    }

    public interface QueryAccountFundService{
        void query_account_list();
        void query_account_info(AccountInfoReq bool);
        void query_member_cert_Info();
    }
}
