/*
 * Groups four void password and registration requests with a view of five boolean callbacks;
 * because the service returns nothing, each outcome reaches the caller only as a boolean passed to
 * the view.
 */
package com.zs.paypay.moduleaccount.contract;

import com.zs.paypay.moduleaccount.dataprovider.RegisterConfirmReq;
import com.zs.paypay.moduleaccount.dataprovider.password.ConfirmPasswordReq;
import com.zs.paypay.moduleaccount.dataprovider.password.ResetLoginPasswordReq;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface ModifyLoginPasswordContract {
    interface ModifyLoginPasswordService{
        /**
         * First-time set and simple reset take the same ConfirmPasswordReq type, so a request
         * object built for one can be passed to the other.
         */
        void set_login_password_first(ConfirmPasswordReq req);
        void reset_login_password_simple(ConfirmPasswordReq req);
        void retrieve_login_password_advance(ResetLoginPasswordReq req);
        void register_advance(RegisterConfirmReq req);
    }
    interface ModifyLoginPasswordView extends IBaseView{
        void onSet_login_password_firstCallback(boolean result);
        void onReset_login_password_simpleCallback(boolean result);
        void onSetLoginPasswordCallback(boolean result);
        void onRetrieve_login_password_advanceCallback(boolean result);
        void onRegister_advanceCallback(boolean result);

    }
}
