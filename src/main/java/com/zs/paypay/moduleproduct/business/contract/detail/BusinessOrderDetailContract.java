/*
 * Declares a one-call MVP contract for an order detail screen: DetailService requests a goods
 * order's detail, and DetailView receives it as a BusinessOrderDetail through its single callback.
 */
package com.zs.paypay.moduleproduct.business.contract.detail;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.business.data.business.BusinessOrderDetail;
import com.zs.paypay.moduleproduct.business.dataprovider.detail.Merchant_goods_order_detail_request;

public interface BusinessOrderDetailContract {

    interface DetailView extends IBaseView {

        void on_merchant_goods_order_detail_callback(BusinessOrderDetail data);

    }

    interface DetailService {

        //商品订单详情
        void merchant_goods_order_detail(Merchant_goods_order_detail_request payLoad);

    }

}
