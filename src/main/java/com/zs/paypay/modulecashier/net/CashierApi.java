package com.zs.paypay.modulecashier.net;

import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.net.bean.NullInfo;
import com.zs.paypay.modulecashier.bank.data.Add_withdraw_card_apply_result;
import com.zs.paypay.modulecashier.bank.data.Add_withdraw_card_confirm_result;
import com.zs.paypay.modulecashier.bank.data.BankCard;
import com.zs.paypay.modulecashier.bank.data.BindBankCard;
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.data.Cashier;
import com.zs.paypay.modulecashier.data.GetPayerFeeResult;
import com.zs.paypay.modulecashier.data.Get_payment_voucher_result;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.data.UUIDRes;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The cashier module's services: the cashier, pay password check, payment and bank cards. Each
 * posts a BaseBody to "api"; the service name travels in the body.
 */
public interface CashierApi {

    /**
     * 获取收银台信息
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Cashier>> get_cashier_page(@Body RequestBody requestBody);

    /**
     * 生成键盘序列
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
     * 获取付款手续费
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<GetPayerFeeResult>> get_payer_fee(@Body RequestBody requestBody);

    /**
     * 支付申请
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<PayApplyResult>> pay_apply(@Body RequestBody requestBody);

    /**
     * 支付确认
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<PayApplyResult>> pay_confirm(@Body RequestBody requestBody);

    /**
     * 查询支付结果
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<OrderResult>> get_pay_result(@Body RequestBody requestBody);

    /**
     * 获取支付凭证
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Get_payment_voucher_result>> get_payment_voucher(@Body RequestBody requestBody);

    /**
     * 获取单号
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<UUIDRes>> get_ids_for_generic(@Body RequestBody requestBody);

    /**
     * 创建合并支付订单
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<OrderResult>> create_mul_pay_order(@Body RequestBody requestBody);

    /**
     * 查询银行信息列表
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<LinkedHashMap<String, SupportBank>>> query_bank_Info_list(@Body RequestBody requestBody);

    /**
     * 查询卡BIN信息
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<BankCard>> query_card_bin_Info(@Body RequestBody requestBody);

    /**
     * 绑卡申请，返回 tokenId
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<String>> bind_card_apply(@Body RequestBody requestBody);

    /**
     * 绑卡确认
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> bind_card_confirm(@Body RequestBody requestBody);

    /**
     * 解绑银行卡
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> un_bind_card(@Body RequestBody requestBody);

    /**
     * 查询已绑定的快捷支付卡
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<BindBankCard>>> query_member_card_tokens(@Body RequestBody requestBody);

    /**
     * 查询提现卡
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<BindBankCard>>> query_withdraw_card(@Body RequestBody requestBody);

    /**
     * 添加提现卡申请
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Add_withdraw_card_apply_result>> add_withdraw_card_apply(@Body RequestBody requestBody);

    /**
     * 添加提现卡确认（小额打款金额）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Add_withdraw_card_confirm_result>> add_withdraw_card_confirm(@Body RequestBody requestBody);

    /**
     * 完成添加提现卡
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> finish_add_withdraw_card(@Body RequestBody requestBody);
}
