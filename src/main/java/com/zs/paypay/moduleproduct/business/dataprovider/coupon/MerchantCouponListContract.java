/*
 * Declares the two sides of the merchant coupon list query: the Service side takes a
 * Query_merchant_coupon_list_request, and the view side receives the resulting list of
 * BusinessCoupon objects through its callback.
 */
package com.zs.paypay.moduleproduct.business.dataprovider.coupon;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.business.data.BusinessCoupon;
import com.zs.paypay.moduleproduct.business.dataprovider.detail.Query_merchant_coupon_list_request;

import java.util.List;

public interface MerchantCouponListContract {
    interface view extends IBaseView {
        void on_query_merchant_coupon_list_callback(List<BusinessCoupon> businessCoupons);
    }

    interface Service {
        void query_merchant_coupon_list(Query_merchant_coupon_list_request queryMerchantCouponListRequest);
    }
}
