/*
 * Business shop screen: loads the category list and runs merchant searches from a
 * Merchant_search_request, and each result is delivered to the matching View callback.
 */
package com.zs.paypay.modulehome.contract.business;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulehome.bean.business.BusinessCategory;
import com.zs.paypay.modulehome.bean.business.BusinessShop;
import com.zs.paypay.modulehome.dataprovider.business.Merchant_search_request;

import java.util.ArrayList;
import java.util.List;

public interface BusinessShopContract {
    interface View extends IBaseView {
        void onQueryBusinessCategoryListCallBack(List<BusinessCategory> result);
        void on_merchant_search_callback(ArrayList<BusinessShop> result);
    }

    interface Service {
        /**
         * Despite the on prefix this is the request; its result arrives through
         * onQueryBusinessCategoryListCallBack.
         */
        void onQueryBusinessCategoryList();

        void merchant_search(Merchant_search_request merchant_search_req);
    }
}
