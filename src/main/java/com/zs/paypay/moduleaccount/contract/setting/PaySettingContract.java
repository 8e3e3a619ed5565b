/*
 * Declares a parameterless query whose boolean answer about a set pay password comes only through
 * the view callback.
 */
package com.zs.paypay.moduleaccount.contract.setting;

import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface PaySettingContract {
    interface PaySettingView extends IBaseView{
        void onQuery_member_is_set_pay_pwdCallback(boolean result);
    }
    interface AccountSafeService{
        void query_member_is_set_pay_pwd();
    }
}
