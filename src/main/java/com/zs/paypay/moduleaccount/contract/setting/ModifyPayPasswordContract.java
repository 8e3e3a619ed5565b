/*
 * Extends the number-keyboard contract and adds three pay-password operations, each taking a
 * NumberKeyboardResult, the same type the inherited keyboard callback delivers.
 */
package com.zs.paypay.moduleaccount.contract.setting;

import com.zs.paypay.moduleaccount.data.NumberKeyboardResult;
import com.zs.paypay.moduleaccount.dataprovider.password.ModifyPayPasswordReq;
import com.zs.paypay.modulecashier.cashier.dataprovider.ResetPayPasswordReq;

public interface ModifyPayPasswordContract {
    interface ModifyPayPasswordService extends NumberKeyboardContract.NumberKeyboardService{
        void update_pay_pwd(ModifyPayPasswordReq pwdReq, String oldPayPassword, NumberKeyboardResult keyboardInfo);
        void update_pay_pwd_check(ResetPayPasswordReq req, NumberKeyboardResult keyboardInfo);
        void reset_pay_pwd(ResetPayPasswordReq resetPayPasswordReq, NumberKeyboardResult keyboardInfo);
    }
    interface ModifyPayPasswordView extends NumberKeyboardContract.NumberKeyboardView{
        void update_pay_pwdCallback(boolean result);
        /**
         * Hands back the ResetPayPasswordReq with the result, letting the view pass it on to
         * reset_pay_pwd, which takes the same type.
         */
        void onUpdate_pay_pwd_checkCallback(ResetPayPasswordReq req, boolean result);
        void onReset_pay_pwdCallback(boolean result);
        void onError(String msg);
    }
}
