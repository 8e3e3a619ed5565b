/*
 * Pairs main-screen requests with view callbacks for the update strategy, push token fetch and
 * save, member certification, agent, IBAN and pop-up window info.
 */
package com.zs.paypay.modulehome.contract;

import com.zs.paypay.modulebase.bean.AppVersion;
import com.zs.paypay.modulebase.bean.home.HomeDialogInfo;
import com.zs.paypay.modulebase.bean.mine.AgentProvider;
import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulebase.request.AppVersionReq;
import com.zs.paypay.modulehome.bean.home.Iban;
import com.zs.paypay.modulehome.bean.mine.CertUserInfo;
import com.zs.paypay.modulehome.dataprovider.SaveNotifyDeviceTokenReq;

public interface MainContract {
    /**
     * MainView extends IBaseView directly rather than UniContract.View, so it declares its own
     * update-strategy callback with the same signature.
     */
    interface MainView extends IBaseView {

        /**
         * Receives the token requested by getHmsMessageToken; saving a token goes through
         * save_notify_device_token, whose result comes back as a boolean.
         */
        void onGetHmsMessageTokenCallback(String token);

        void onSave_notify_device_tokenCallback(boolean bool);

        void onGet_update_strategyCallback(AppVersion appVersion);
        void onQuery_member_cert_InfoCallBack(CertUserInfo certUserInfo);
        void on_query_agent_info_Callback(AgentProvider agentProvider);

        void on_query_iban_info_callback(Iban iban);

        void on_query_pop_window_info_callback(HomeDialogInfo popInfo);
    }

    interface MainService {
        void get_update_strategy(AppVersionReq appVersionReq);
        void save_notify_device_token(SaveNotifyDeviceTokenReq saveNotifyDeviceTokenReq);
        void getHmsMessageToken();
        void query_member_cert_Info();
        void query_agent_info();
        void query_iban_info(boolean bool);

        void query_pop_window_info(boolean bool);
    }


}
