/*
 * Both register requests take the same RegisterReq, so one request object can serve sending and
 * checking; the check callback also receives a CheckCodeRes beside its boolean outcome.
 */
package com.zs.paypay.moduleaccount.contract;

import com.zs.paypay.moduleaccount.dataprovider.RegisterReq;
import com.zs.paypay.modulebase.bean.CheckCodeRes;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface RegisterContract {
    interface RegisterView extends IBaseView {
        void onSendRegisterCodeResult(boolean result);
        void onCheckRegisterCodeCallback(boolean result, CheckCodeRes codeRes);
    }

    interface RegisterService {
        void sendRegisterCode(RegisterReq codeReq);
        void checkRegisterCode(RegisterReq codeReq);
    }
}
