/*
 * Defines the view and service contract for a pay-password dialog built on the cashier number
 * keyboard contract. The service runs update_pay_pwd_check for a reset request and a keyboard
 * result. The view receives the outcome, an error message and a finish flag.
 */
package com.zs.zszf.uniapp.contract;

import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult;
import com.zs.paypay.modulecashier.cashier.NumberKeyboardContract;
import com.zs.paypay.modulecashier.cashier.dataprovider.ResetPayPasswordReq;

public interface PayDialogContract {
    interface View extends NumberKeyboardContract.NumberKeyboardView {
        void onUpdate_pay_pwd_checkCallback(ResetPayPasswordReq req, String errorMsg, boolean isFinish, NumberKeyboardResult result);
    }


    interface Service extends NumberKeyboardContract.NumberKeyboardService {
        void update_pay_pwd_check(ResetPayPasswordReq req, NumberKeyboardResult result);
    }
}
