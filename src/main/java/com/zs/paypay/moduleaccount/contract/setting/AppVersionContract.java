/*
 * Declares an update-strategy query taking an AppVersionReq; the AppVersion comes back only
 * through the view callback, since the service method is void.
 */
package com.zs.paypay.moduleaccount.contract.setting;

import com.zs.paypay.modulebase.bean.AppVersion;
import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulebase.request.AppVersionReq;

public interface AppVersionContract {
    interface AppVersionService{
        void get_update_strategy(AppVersionReq req);
    }
    interface AppVersionView extends IBaseView{
        void onGet_update_strategyCallback(AppVersion result);
    }
}
