/*
 * Pairs a view that extends IBaseView with a service of void request methods, so login and
 * code-sending results can only reach callers through the view's callbacks.
 */
package com.zs.paypay.moduleaccount.contract;

import com.zs.paypay.moduleaccount.dataprovider.LoginReq;
import com.zs.paypay.moduleaccount.dataprovider.LoginSendCodeReq;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface LoginContract {
    interface LoginView extends IBaseView {
        void onLoginCallBack();
        void onSendLoginCodeCallback(boolean result);
    }

    interface LoginService {
        void login(LoginReq loginReq,String countryZongheCode);
        void sendLoginCode(LoginSendCodeReq codeReq);
    }
}
