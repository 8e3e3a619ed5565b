package com.zs.paypay.moduleaccount.account.contract;

import com.zs.paypay.moduleaccount.contract.account_prove.QueryRealNameByNifContract;
import com.zs.paypay.moduleaccount.contract.account_prove.Query_member_cert_Info_Contract;
import com.zs.paypay.moduleaccount.dataprovider.setting.ConfirmRealNameReq;

/**
 * Real-name confirmation: the tax-number lookup and the member's cert information, plus the
 * confirmation itself.
 */
public interface ConfirmRealNameContract {
    interface ConfirmRealNameView extends QueryRealNameByNifContract.View, Query_member_cert_Info_Contract.View {
        void onConfirmRealNameCallback(boolean result);
    }

    interface ConfirmRealNameService extends QueryRealNameByNifContract.Service, Query_member_cert_Info_Contract.Service {
        void confirmRealName(ConfirmRealNameReq req);
    }
}
