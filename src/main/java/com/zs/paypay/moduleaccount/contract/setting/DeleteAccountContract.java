/*
 * Extends the number-keyboard contract on both sides, so implementers must also handle keyboard
 * sequence generation alongside the account cancel request and its DeleteAccountResult callback.
 */
package com.zs.paypay.moduleaccount.contract.setting;

import com.zs.paypay.moduleaccount.data.DeleteAccountResult;
import com.zs.paypay.moduleaccount.dataprovider.setting.Cancel_account_request;

public interface DeleteAccountContract {
    interface Service extends NumberKeyboardContract.NumberKeyboardService{
        void cancel_account(Cancel_account_request req);
    }
    interface View extends NumberKeyboardContract.NumberKeyboardView{
        void on_cancel_account_callback(DeleteAccountResult result);
    }
}
