/*
 * Declares the coupon screen's MVP contract. The service side sends the user coupon list query and
 * the claim request. The view side receives the resulting coupon list and the outcome of a claim.
 */
package com.zs.paypay.moduleproduct.business.contract

import com.zs.paypay.modulebase.net.mvp.IBaseView
import com.zs.paypay.moduleproduct.business.data.BusinessCoupon
import com.zs.paypay.moduleproduct.business.dataprovider.coupon.Query_user_coupon_list_request
import com.zs.paypay.moduleproduct.business.dataprovider.detail.Claim_coupon_request

interface BusinessCouponContract {

    interface View : IBaseView {

        fun on_query_user_coupon_list_callback(list: List<BusinessCoupon>)

        /**
         * In BusinessCouponFragment, id becomes the claimed coupon's new id. couponId is matched
         * against each row's storeCouponId.
         */
        fun on_claim_coupon_callback(id: Int?, couponId: Int?)
    }

    interface Service {

        fun query_user_coupon_list(query_user_coupon_list_request: Query_user_coupon_list_request)

        fun claim_coupon(claim_coupon_request: Claim_coupon_request)
    }

}
