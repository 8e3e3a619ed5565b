/*
 * Category-only pair: the same onQueryBusinessCategoryList request and callback as
 * BusinessShopContract, without merchant search.
 */
package com.zs.paypay.modulehome.contract.business;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulehome.bean.business.BusinessCategory;

import java.util.List;

public interface QueryBusinessCategoryContract {
    interface View extends IBaseView {
        void onQueryBusinessCategoryListCallBack(List<BusinessCategory> result);
    }

    interface Service {
        void onQueryBusinessCategoryList();
    }
}
