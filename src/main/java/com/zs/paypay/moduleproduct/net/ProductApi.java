/*
 * Declares the Retrofit calls the product module makes for refunds, coupons, IBAN lookup,
 * multi-person collection permission, the cashier page, QR code binding, bills, group-buying
 * orders, phone recharge, and merchant, store and clerk data. Every method posts a caller-built
 * JSON RequestBody to the same relative path "api" with a JSON Content-Type header, so on the wire
 * the calls differ only by their request body. Each reply is parsed into a BaseBean wrapping the
 * declared payload type, and some lists are wrapped again in BaseListBean. Each call returns an
 * RxJava Flowable, so no request is sent until something subscribes.
 */
package com.zs.paypay.moduleproduct.net;

import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.net.bean.BaseListBean;
import com.zs.paypay.modulehome.bean.home.Iban;
import com.zs.paypay.moduleproduct.business.data.BusinessCoupon;
import com.zs.paypay.moduleproduct.business.data.BuyGoodsResult;
import com.zs.paypay.moduleproduct.business.data.Claim_coupon_result;
import com.zs.paypay.moduleproduct.business.data.Per_calc_price_result;
import com.zs.paypay.moduleproduct.business.data.User_apply_refund_result;
import com.zs.paypay.moduleproduct.business.data.Verified_consume_Result;
import com.zs.paypay.moduleproduct.business.data.business.BusinessOrderDetail;
import com.zs.paypay.moduleproduct.business.data.business.BusinessShop;
import com.zs.paypay.moduleproduct.business.data.business.QRCodeResult;
import com.zs.paypay.moduleproduct.business.groupbuying.data.SetMealDetail;
import com.zs.paypay.moduleproduct.business.order.data.GoodsOrder;
import com.zs.paypay.moduleproduct.merchant.data.BusinessShopDetail;
import com.zs.paypay.moduleproduct.merchant.data.Clerk;
import com.zs.paypay.moduleproduct.merchant.data.ClerkPermissionResult;
import com.zs.paypay.moduleproduct.merchant.data.MerchantData;
import com.zs.paypay.moduleproduct.merchant.data.MerchantQRCode;
import com.zs.paypay.moduleproduct.merchant.data.Notice;
import com.zs.paypay.moduleproduct.qrcode.data.Bill;
import com.zs.paypay.moduleproduct.qrcode.data.BillConfigResult;
import com.zs.paypay.moduleproduct.qrcode.data.QRCode;
import com.zs.paypay.moduleproduct.receive_code.data.MoneyQRCodeRes;
import com.zs.paypay.moduleproduct.receive_code.data.MulPermissionRes;
import com.zs.paypay.modulecashier.data.Cashier;
import com.zs.paypay.moduleproduct.recharge_center.data.CreateOrderRes;
import com.zs.paypay.moduleproduct.recharge_center.data.PhoneBillRechargeResult;
import com.zs.paypay.moduleproduct.recharge_center.data.RechargeProviderResult;
import com.zs.paypay.moduleproduct.recharge_center.data.TopUpItemsBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations and resolves "api" against the base
 * URL of the Retrofit instance that creates it. A new call follows the same shape, with the
 * BaseBean payload type chosen to match the reply, because the converter deserializes into exactly
 * that generic type. Calls declared with an Object payload, such as bind_qrcode or
 * open_mul_pay_permission, leave the payload untyped. Boolean and Integer payloads arrive as boxed
 * values that may be null.
 */
public interface ProductApi {
    /**
     * 用户申请退款
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<User_apply_refund_result>> user_apply_refund(@Body RequestBody json);

    /**
     * 领取优惠券
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Claim_coupon_result>> claim_coupon(@Body RequestBody json);

    /**
     * 查询IBAN账号信息
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Iban>> query_iban_info(@Body RequestBody json);
    /**
     * 查询是否开启多人收款权限
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<MulPermissionRes>> query_mul_pay_permission(@Body RequestBody json);

    /**
     * 开启多人收款权限
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Object>> open_mul_pay_permission(@Body RequestBody json);

    /**
     * 查询收银台信息
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Cashier>> get_cashier_page(@Body RequestBody json);

    /**
     * 更新消费贷借款订单支付状态
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Object>> update_consumer_loan_pay_status(@Body RequestBody json);

    /**
     * 提交申请用户收款码
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<MoneyQRCodeRes>> apply_qrcode(@Body RequestBody json);

    /**
     * 查询成交价格
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Per_calc_price_result>> per_calc_price(@Body RequestBody json);

    /**
     * 校验员工权限
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<ClerkPermissionResult>> merchant_check_clerk_permission(@Body RequestBody json);

    /**
     * 查询商家优惠券列表
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<BaseListBean<List<BusinessCoupon>>>> query_merchant_coupon_list(@Body RequestBody json);

    /**
     * 请求二维码绑定信息
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<ArrayList<QRCode>>> query_qrcode_bind_info(@Body RequestBody json);

    /**
     * 查询账单配置信息
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<BillConfigResult>> query_bill_config_info(@Body RequestBody json);

    /**
     * 绑定收款码
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Object>> bind_qrcode(@Body RequestBody json);

    /**
     * 解绑收款码
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Object>> unbound_qrcode(@Body RequestBody json);

    /**
     * 查询我的优惠券列表
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<BaseListBean<List<BusinessCoupon>>>> query_user_coupon_list(@Body RequestBody json);

    /**
     * 购买优惠券等商品
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<BuyGoodsResult>> user_buy_goods(@Body RequestBody json);

    /**
     * 用户核销
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Verified_consume_Result>> verified_consume(@Body RequestBody json);

    /**
     * 查询团购详情
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<SetMealDetail>> merchant_goods_fetch(@Body RequestBody json);

    /**
     * 查询账单详情
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Bill>> query_bill_info(@Body RequestBody json);

    /**
     * 商家-扫码
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<QRCodeResult>> scan_qrcode(@Body RequestBody json);

    /**
     * 查商家团购订单详情
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<BusinessOrderDetail>> merchant_goods_order_detail(@Body RequestBody json);

    /**
     * 查商家团购订单列表
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<BaseListBean<List<GoodsOrder>>>> merchant_goods_order_list(@Body RequestBody json);

    /**
     * 查询充值服务商配置
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<List<RechargeProviderResult>>> query_provider_config(@Body RequestBody json);

    /**
     * 查询充值订单列表
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<List<PhoneBillRechargeResult>>> query_recharge_order_list(@Body RequestBody json);

    /**
     * 查询充值订单详情
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<PhoneBillRechargeResult>> query_recharge_order_detail(@Body RequestBody json);

    /**
     * 查询充值价格配置
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<TopUpItemsBean>> query_recharge_pricing_config(@Body RequestBody json);

    /**
     * 请求消息列表
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<List<Notice>>> query_notice_list(@Body RequestBody json);

    /**
     * 生成转账订单
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<CreateOrderRes>> create_transfer_order(@Body RequestBody json);

    /**
     * 查询账单列表
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<BaseListBean<List<Bill>>>> query_bill_list(@Body RequestBody json);

    /**
     * 请求门店二维码
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<List<MerchantQRCode>>> merchant_store_qrcode(@Body RequestBody json);




    /**
     * 查询门店列表，我的门店
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<List<BusinessShopDetail>>> merchant_my_store(@Body RequestBody json);

    /**
     * 商家门店详情
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<BusinessShop>> merchant_store_detail(@Body RequestBody json);

    /**
     * 查商户信息
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<MerchantData>> query_merchant_Info(@Body RequestBody json);

    /**
     * 开启商户服务权限
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Boolean>> open_merchant_service(@Body RequestBody json);

    /**
     * 修改商户信息
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Boolean>> update_merchant_Info(@Body RequestBody json);

    /**
     * 查商家下属的员工列表
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<BaseListBean<ArrayList<Clerk>>>> query_merchant_clerk_list(@Body RequestBody json);

    /**
     * 查门店未读数量
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<Integer>> merchant_store_unread(@Body RequestBody json);

    /**
     * A store's page (name, hours, set meals, coupons) by its id.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<BusinessShop>> merchant_store_fetch(@Body RequestBody json);

    /**
     * A recharge-centre order, to be paid through the cashier by its trade token.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<CreateOrderRes>> create_recharge_order(@Body RequestBody json);

}
