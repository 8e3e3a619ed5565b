/*
 * Pairs the service call that sends the entered login password for the first reset step with the
 * view callback for its result. The callback takes no arguments, so the view only learns that the
 * step finished.
 */
package com.zs.paypay.moduleaccount.setting.contract;

import com.zs.paypay.moduleaccount.dataprovider.password.ConfirmPasswordReq;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface CheckLoginPasswordContract {

    interface CheckLoginPasswordService {
        /**
         * 重置登录密码的 Step 1: 登录密码验证
         * @param req: 密码
         */
        void reset_login_password_verify(ConfirmPasswordReq req);
    }

    interface CheckLoginPasswordView extends IBaseView {
        /**
         * 重置登录密码的 Step 1: 登录密码验证回调
         */
        void onReset_login_password_verifyCallback();
    }

}
