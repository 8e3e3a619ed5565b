/*
 * Declares two pay-password reset requests; the check callback gets a String, the apply callback a
 * boolean.
 */
package com.zs.paypay.moduleaccount.contract.setting;

import com.zs.paypay.moduleaccount.dataprovider.password.GetForgetPayPasswordCodeReq;
import com.zs.paypay.moduleaccount.dataprovider.setting.ConfirmRealNameReq;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface CheckCodeContract {
    interface CheckCodeService{
        void reset_pay_pwd_ac_check( GetForgetPayPasswordCodeReq forgetPayPasswordCodeReq);
        /**
         * GetCodeByIdCardContract declares an identical reset_pay_pwd_apply, so one service class
         * can implement both interfaces with a single method.
         */
        void reset_pay_pwd_apply( ConfirmRealNameReq confirmRealNameReq);
    }
    interface CheckCodeView extends IBaseView{
        void onReset_pay_pwd_ac_checkCallback(String realNamenum);
        void onReset_pay_pwd_applyCallback(boolean result);
    }
}
