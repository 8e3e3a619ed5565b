/*
 * Declares the MVP contract for a set-meal screen: Service fetches the goods and an order's
 * detail, buys, builds a QR code, applies for a refund and verifies consumption, and View has one
 * result callback named after each of these calls.
 */
package com.zs.paypay.moduleproduct.business.contract;

import android.graphics.Bitmap;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.business.data.BuyGoodsResult;
import com.zs.paypay.moduleproduct.business.data.User_apply_refund_result;
import com.zs.paypay.moduleproduct.business.data.Verified_consume_Result;
import com.zs.paypay.moduleproduct.business.data.business.BusinessOrderDetail;
import com.zs.paypay.moduleproduct.business.dataprovider.Merchant_goods_fetch_request;
import com.zs.paypay.moduleproduct.business.dataprovider.User_apply_refund_request;
import com.zs.paypay.moduleproduct.business.dataprovider.User_buy_goods_request;
import com.zs.paypay.moduleproduct.business.dataprovider.Verified_consume_request;
import com.zs.paypay.moduleproduct.business.dataprovider.detail.Merchant_goods_order_detail_request;
import com.zs.paypay.moduleproduct.business.groupbuying.data.SetMealDetail;

public interface SetMealDetailContract {

    interface View extends IBaseView {


        void on_merchant_goods_fetch_callback(SetMealDetail t);

        void on_merchant_goods_order_detail_callback(BusinessOrderDetail t);

        void on_user_buy_goods_callback(BuyGoodsResult t);

        /**
         * Receives the image built from the id given to createQRCodeWithId, the only callback here
         * that gets a Bitmap instead of a result object.
         */
        void on_createQRCodeWithId_callback(Bitmap bitmap);

        void on_user_apply_refund_callback(User_apply_refund_result t);

        void on_verified_consume_callback(Verified_consume_Result t);

    }

    interface Service {

        void merchant_goods_fetch(Merchant_goods_fetch_request payLoad);

        void merchant_goods_order_detail(Merchant_goods_order_detail_request payLoad);

        void user_buy_goods(User_buy_goods_request payLoad);


        /**
         * Takes the order id as a bare String, unlike the other Service methods, which take
         * request objects.
         */
        void createQRCodeWithId(String goodsOrderId);

        void user_apply_refund(User_apply_refund_request payLoad);

        void verified_consume(Verified_consume_request payLoad);

    }

}
