/*
 * Declares the same shape for the set meal screen. A nullable merchant goods order list request
 * goes out, and a nullable GoodsOrder list comes back to the view.
 */
package com.zs.paypay.moduleproduct.business.contract

import com.zs.paypay.modulebase.net.mvp.IBaseView
import com.zs.paypay.moduleproduct.business.dataprovider.Merchant_goods_order_list_request
import com.zs.paypay.moduleproduct.business.order.data.GoodsOrder

interface SetMealContract {

    interface View : IBaseView {

        fun on_merchant_goods_order_list_callback(data: List<GoodsOrder>?)
    }

    interface Service {

        fun merchant_goods_order_list(merchant_goods_order_list_request: Merchant_goods_order_list_request?)
    }
}
