/*
 * Registration contract: the Service sends a register code and submits the advance-register
 * request. The View gets a success flag for the code, and a flag plus a User for the registration.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness.contract;

import com.zs.paypay.moduleaccount.dataprovider.RegisterReq;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider.Register_advance_new_req;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface RegisterAndInputPasswordContract {

    interface View extends IBaseView {

        void onSendRegisterCodeResult(boolean successful);

        void on_register_advance_new_Callback(boolean data, User user);
    }

    interface Service {
        void sendRegisterCode(RegisterReq registerReq);

        void register_advance_new(Register_advance_new_req req);
    }

}
