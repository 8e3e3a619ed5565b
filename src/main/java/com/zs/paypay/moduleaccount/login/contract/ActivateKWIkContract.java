package com.zs.paypay.moduleaccount.login.contract;

import com.zs.paypay.moduleaccount.account.data.Iban;
import com.zs.paypay.moduleaccount.data.TokenId;
import com.zs.paypay.moduleaccount.login.dataprovider.Active_iban_confirm_request;
import com.zs.paypay.moduleaccount.login.dataprovider.Query_iban_info_request;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

/**
 * KWiK (IBAN) activation by SMS.
 */
public interface ActivateKWIkContract {
    interface View extends IBaseView {
        /**
         * tokenId is null when the SMS was not sent; alertCode is then the server's sub code.
         */
        void on_active_iban_send_sms_callback(TokenId tokenId, String alertCode);

        void on_active_iban_confirm_callback();

        void on_query_iban_info_callback(Iban iban);
    }

    interface Service {
        void query_iban_info(Query_iban_info_request req);

        void active_iban_send_sms();

        void active_iban_confirm(Active_iban_confirm_request req);
    }
}
