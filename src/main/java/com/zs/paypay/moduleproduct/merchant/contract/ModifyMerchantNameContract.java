/*
 * Pairs the merchant-name update request, which carries an Update_merchant_Info_Req, with a
 * callback that reports the outcome as a boolean.
 */
package com.zs.paypay.moduleproduct.merchant.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.merchant.dataprovider.Update_merchant_Info_Req;

public interface ModifyMerchantNameContract {
    interface Service {
        void update_merchant_Info(Update_merchant_Info_Req req);
    }

    interface View extends IBaseView {
        void on_update_merchant_Info_callback(boolean result);
    }
}
