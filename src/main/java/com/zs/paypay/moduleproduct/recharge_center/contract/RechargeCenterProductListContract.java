package com.zs.paypay.moduleproduct.recharge_center.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.recharge_center.data.RechargeProviderResult;

import java.util.List;

/**
 * The recharge providers (query_provider_config); result is false when the call failed.
 */
public interface RechargeCenterProductListContract {
    interface View extends IBaseView {
        void on_query_provider_config_callback(List<RechargeProviderResult> list, boolean result);
    }

    interface Service {
        void query_provider_config();
    }
}
