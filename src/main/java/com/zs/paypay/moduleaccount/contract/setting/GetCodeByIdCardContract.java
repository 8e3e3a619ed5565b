/*
 * Declares an auth-code check, a login-password retrieval and a pay-password reset; the first two
 * share GetCodeByAccountReq, so one request object can serve both calls.
 */
package com.zs.paypay.moduleaccount.contract.setting;

import com.zs.paypay.moduleaccount.dataprovider.setting.ConfirmRealNameReq;
import com.zs.paypay.moduleaccount.dataprovider.setting.GetCodeByAccountReq;
import com.zs.paypay.modulebase.bean.CheckCodeRes;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface GetCodeByIdCardContract {
    interface GetCodeByIdCardService{
        void check_retrieve_auth_code(GetCodeByAccountReq getCodeByAccountReq);
        void retrieve_login_password_apply(GetCodeByAccountReq getCodeByAccountReq);
        void reset_pay_pwd_apply(ConfirmRealNameReq confirmRealNameReq);
    }
    interface GetCodeByIdCardView extends IBaseView{
        /**
         * Unlike RegisterContract's check callback, the boolean comes after the CheckCodeRes here,
         * so argument order differs between the two.
         */
        void onCheck_retrieve_auth_codeCallback(CheckCodeRes codeRes,boolean result);
        void onRetrieve_login_password_applyCallback(boolean result);
        void onReset_pay_pwd_applyCallback(boolean result);
    }
}
