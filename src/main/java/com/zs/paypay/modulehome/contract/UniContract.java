/*
 * Shared update-strategy pair: an AppVersionReq request answered by an AppVersion callback,
 * extended by HomeContract and HomePageContract.
 */
package com.zs.paypay.modulehome.contract;

import com.zs.paypay.modulebase.bean.AppVersion;
import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulebase.request.AppVersionReq;

public class UniContract {

    public interface View extends IBaseView {
        void onGet_update_strategyCallback(AppVersion appVersion);
    }

    public interface Service {
        void get_update_strategy(AppVersionReq appVersionReq);
    }
}
