/*
 * Pairs a view callback with a service call for the merchant's stores: merchant_my_store takes no
 * arguments, and on_merchant_my_store_callback of matching name receives a List of
 * BusinessShopDetail.
 */
package com.zs.paypay.moduleproduct.qrcode.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.merchant.data.BusinessShopDetail;

import java.util.List;

public interface BusinessShopContract {

    interface View extends IBaseView {

        void on_merchant_my_store_callback(List<BusinessShopDetail> list);


    }


    interface Service {
        void merchant_my_store();

    }


}
