/*
 * Declares the Retrofit endpoints for the order and cashier screens, each returning an RxJava
 * Flowable that emits the server's BaseBean wrapper around a typed payload. Every method except
 * post sends a caller-built RequestBody to the same relative path "api" under a JSON Content-Type
 * header, so the path alone does not tell the operations apart. post instead takes a full address
 * through @Url, which Retrofit uses in place of the empty path given to @POST(""), and it sends no
 * body. Because each call returns a Flowable, the request is made only when something subscribes
 * to it.
 */
package com.zs.paypay.moduleorder;

import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.net.bean.NullInfo;
import com.zs.paypay.modulecashier.bank.data.BindBankCard;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.data.WithdrawFee;
import com.zs.paypay.modulehome.bean.mine.AccountFund;
import com.zs.paypay.moduleorder.data.CashBackDetail;
import com.zs.paypay.moduleorder.data.Cashier;
import com.zs.paypay.moduleorder.data.ConfirmQRCodeResult;
import com.zs.paypay.moduleorder.data.CreateOrderRes;
import com.zs.paypay.moduleorder.data.GetPayerFeeResult;
import com.zs.paypay.moduleorder.data.Get_payment_voucher_result;
import com.zs.paypay.moduleorder.data.NumberKeyboardResult;
import com.zs.paypay.moduleorder.data.QueryTransferAccountResult;
import com.zs.paypay.moduleorder.data.ScanResult;
import com.zs.paypay.moduleorder.data.TradeResult;
import com.zs.paypay.moduleorder.data.TransferFriend;
import com.zs.paypay.moduleorder.data.UUIDRes;
import com.zs.paypay.moduleorder.data.Voucher_info_result;
import com.zs.paypay.moduleorder.data.WithdrawLimit;
import com.zs.paypay.moduleorder.data.recharge.ReferenceInfo;
import com.zs.paypay.modulehome.bean.home.Iban;
import com.zs.paypay.moduleorder.sti.data.TokenId;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Callers serialize their own JSON into the RequestBody, since no method takes a typed request
 * object. Payload shapes differ per call: lists for cards, banks, accounts and contacts, a
 * String-keyed map for withdraw limits, and a LinkedHashMap for query_bank_Info_list, the same
 * type OrderActivity's on_query_bank_Info_list_callback receives. Calls typed BaseBean<Object> or
 * NullInfo leave callers little to read beyond the wrapper's own fields. Transfer, cashback and
 * IBAN calls are grouped under their separator comments.
 */
public interface OrderApi {


    /**
     * 按 Url 请求扫码结果
     */
    @Headers("Content-Type: application/json")
    @POST("")
    Flowable<BaseBean<ScanResult>> post(@Url String url);

    /**
     * 获取支付凭证（收银台）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Get_payment_voucher_result>> get_payment_voucher(@Body RequestBody requestBody);

    /**
     * 查询凭证信息（收银台）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Voucher_info_result>> query_voucher_info(@Body RequestBody requestBody);

    /**
     * 交易信息查询接口（收银台）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<TradeResult>> query_trade_info(@Body RequestBody requestBody);

    /**
     * 按条码支付创建订单(统一收银台）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<CreateOrderRes>> create_order_by_code(@Body RequestBody requestBody);

    /**
     * 生成数字键盘序列
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NumberKeyboardResult>> generate_keyboard_sequence(@Body RequestBody requestBody);

    /**
     * 校验支付密码
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<String>> update_pay_pwd_check(@Body RequestBody requestBody);


    /**
     * 免密验证
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Object>> verified_consume_permission(@Body RequestBody requestBody);


    /**
     * 获取收银台页面(统一收银台）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Cashier>> get_cashier_page(@Body RequestBody requestBody);

    /**
     * 收银台申请支付(统一收银台）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<PayApplyResult>> pay_apply(@Body RequestBody requestBody);


    /**
     * 收银台通用Id生成(统一收银台）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<UUIDRes>> get_ids_for_generic(@Body RequestBody requestBody);

    /**
     * 收银台获取支付手续费(统一收银台）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<GetPayerFeeResult>> get_payer_fee(@Body RequestBody requestBody);

    /**
     * 收银台确认支付(统一收银台）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<PayApplyResult>> pay_confirm(@Body RequestBody requestBody);

    /**
     * 收银台获取支付结果(统一收银台）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<OrderResult>> get_pay_result(@Body RequestBody requestBody);

    /**
     * 查询提现信息(统一收银台）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<OrderResult>> query_withdraw_info(@Body RequestBody requestBody);

    /**
     * 扫码付收单(扫码付)
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<ConfirmQRCodeResult>> scan_qrcode(@Body RequestBody requestBody);

    /**
     * 支持银行列表(扫码付)
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<SupportBank>>> query_paypay_bank_support_bank_list(@Body RequestBody requestBody);

    /**
     * 提现申请(统一收银台)
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<OrderResult>> withdraw_apply(@Body RequestBody requestBody);

    /**
     * 个人提现绑卡查询
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<BindBankCard>>> query_withdraw_card(@Body RequestBody requestBody);

    /**
     * 获取提现银行费率
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<WithdrawFee>> query_withdraw_fee(@Body RequestBody requestBody);

    /**
     * 提现限额查询
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Map<String, WithdrawLimit>>> query_withdraw_limit(@Body RequestBody requestBody);


    //==========================转账相关接口（统一收银台）==============================

    /**
     * 生成转账订单
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<CreateOrderRes>> create_transfer_order(@Body RequestBody requestBody);

    /**
     * 查询账户列表
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<AccountFund>>> query_account_list(@Body RequestBody requestBody);

    /**
     * 查询会员信息
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<QueryTransferAccountResult>> query_member_info(@Body RequestBody requestBody);

    /**
     * 好友列表
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<TransferFriend>>> query_contacts(@Body RequestBody requestBody);

    //==========================返现相关接口（统一收银台）==============================

    /**
     * 生成存款订单
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<CreateOrderRes>> create_deposit_order(@Body RequestBody requestBody);

    /**
     * 查询订单返现详情
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<CashBackDetail>> query_cashback_order_detail(@Body RequestBody requestBody);

    //==========================转账-IBAN相关接口（统一收银台）===========================

    /**
     * 查询 IBAN 信息
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Iban>> query_iban_info(@Body RequestBody requestBody);

    /**
     * 添加 IBAN 联系人
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> add_contact(@Body RequestBody requestBody);

    /**
     * 激活 IBAN 短信发送
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<TokenId>> active_iban_send_sms(@Body RequestBody requestBody);

    /**
     * 激活 IBAN 确认
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Object>> active_iban_confirm(@Body RequestBody requestBody);

    /**
     * 删除 IBAN 联系人
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> delete_contact(@Body RequestBody requestBody);

    /**
     * 根据手机号或者邮箱查询 IBAN 信息
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Object>> on_query_iban_info_by_phone_or_emil(@Body RequestBody requestBody);

    /**
     * 发送邀请注册短信
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Object>> send_invite_register_sms(@Body RequestBody requestBody);

    /**
     * 查询 referenceInfo
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<ReferenceInfo>> query_reference_info(@Body RequestBody requestBody);

    /**
     * 支持银行列表
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<LinkedHashMap<String, SupportBank>>> query_bank_Info_list(@Body RequestBody requestBody);


}
