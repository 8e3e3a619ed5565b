/*
 * Extends EditUserInfoContract on both sides and adds a certificate apply, member certificate and
 * base info queries, and logout, each with a matching view callback.
 */
package com.zs.paypay.moduleaccount.contract.setting;

import com.zs.paypay.moduleaccount.data.CertUserInfo;
import com.zs.paypay.moduleaccount.data.GeneralInfo;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Cert_apply_request;
import com.zs.paypay.moduleaccount.setting.contract.EditUserInfoContract;

public interface EditAccountInfoContract {
    interface AccountInfoService extends EditUserInfoContract.Service{
        void cert_apply(Cert_apply_request req);
        /**
         * Matches the signature in Query_member_cert_Info_Contract.Service without extending it,
         * so implementers are not of that type.
         */
        void query_member_cert_Info();
        void query_member_base_Info();
        void login_out();
    }
    interface AccountInfoView extends EditUserInfoContract.View{
        void onQuery_member_cert_InfoCallBack(CertUserInfo result);
        void onQuery_member_base_InfoCallBack(GeneralInfo result);
        void on_cert_apply_callback(boolean result);
        void onLoginOutCallback(boolean result);

    }
}
