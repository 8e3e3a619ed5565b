/*
 * Pairs one IBAN query, which takes an online flag, with the View callback that receives the
 * resulting Iban.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness.contract;

import com.zs.paypay.moduleaccount.account.data.Iban;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface QueryIbanInfoContract {
    interface View extends IBaseView{
        void on_query_iban_info_callback(Iban iban);
    }

    interface Service{
        void query_iban_info(boolean is_on_line);
    }
}
