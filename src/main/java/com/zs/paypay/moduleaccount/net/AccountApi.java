package com.zs.paypay.moduleaccount.net;

import com.zs.paypay.moduleaccount.account.data.Area;
import com.zs.paypay.moduleaccount.account.data.Iban;
import com.zs.paypay.moduleaccount.data.DeleteAccountResult;
import com.zs.paypay.moduleaccount.data.NumberKeyboardResult;
import com.zs.paypay.moduleaccount.account.data.Query_tax_info_by_no_result;
import com.zs.paypay.moduleaccount.data.AccountProveInfo;
import com.zs.paypay.moduleaccount.data.TokenId;
import com.zs.paypay.moduleaccount.data.face_liveness.Cert_create_liveness_session_result;
import com.zs.paypay.moduleaccount.data.face_liveness.Cert_create_order_result;
import com.zs.paypay.moduleaccount.data.face_liveness.Cert_query_liveness_result;
import com.zs.paypay.moduleaccount.data.register.AccountLevel;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.data.Cert_ocr_id_back_result;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.data.Cert_ocr_id_front_result;
import com.zs.paypay.moduleaccount.data.CertUserInfo;
import com.zs.paypay.moduleaccount.data.GeneralInfo;
import com.zs.paypay.moduleaccount.setting.picker.BusinessPurpose;
import com.zs.paypay.modulebase.bean.CheckCodeRes;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.net.bean.NullInfo;

import java.util.List;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The account module's services. Each posts a BaseBody to "api"; the service name travels in the
 * body.
 */
public interface AccountApi {

    /**
     * 密码登录
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<User>> password_login(@Body RequestBody requestBody);

    /**
     * 验证码登录
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<User>> auth_code_login_advance(@Body RequestBody requestBody);

    /**
     * 发送登录验证码
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> send_login_auth_code(@Body RequestBody requestBody);

    /**
     * 注册：发送验证码
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> register_apply(@Body RequestBody requestBody);

    /**
     * 注册：校验验证码
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<CheckCodeRes>> check_register_code(@Body RequestBody requestBody);

    /**
     * 找回登录密码：发送验证码
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> retrieve_login_password_apply(@Body RequestBody requestBody);

    /**
     * 找回登录密码：校验验证码
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<CheckCodeRes>> check_retrieve_auth_code(@Body RequestBody requestBody);

    /**
     * 重置支付密码：按证件号申请
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> reset_pay_pwd_apply(@Body RequestBody requestBody);

    /**
     * 是否已设置支付密码
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Boolean>> query_member_is_set_pay_pwd(@Body RequestBody requestBody);

    /**
     * 获取数字键盘
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NumberKeyboardResult>> generate_keyboard_sequence(@Body RequestBody requestBody);

    /**
     * 校验原支付密码，返回token
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<String>> update_pay_pwd_check(@Body RequestBody requestBody);

    /**
     * 设置/修改支付密码
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> update_pay_pwd(@Body RequestBody requestBody);

    /**
     * 重置支付密码
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> reset_pay_pwd(@Body RequestBody requestBody);

    /**
     * 重置支付密码：校验验证码，返回token
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<String>> reset_pay_pwd_ac_check(@Body RequestBody requestBody);

    /**
     * 注销账号
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<DeleteAccountResult>> cancel_account(@Body RequestBody requestBody);

    /**
     * 重置登录密码 Step 1: 登录密码验证
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> reset_login_password_verify(@Body RequestBody requestBody);

    /**
     * 查询IBAN信息
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Iban>> query_iban_info(@Body RequestBody requestBody);

    /**
     * 设置登录密码（首次）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> set_login_password_first(@Body RequestBody requestBody);

    /**
     * 修改登录密码
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> reset_login_password_simple(@Body RequestBody requestBody);

    /**
     * 找回登录密码：设置新密码
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> retrieve_login_password_advance(@Body RequestBody requestBody);

    /**
     * 注册：设置登录密码，创建会员
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> register_advance(@Body RequestBody requestBody);

    /**
     * 查询数据字典
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<BusinessPurpose>>> query_dictionary_data(@Body RequestBody requestBody);

    /**
     * 查询地区列表（国籍、省、市）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<Area>>> query_area_list(@Body RequestBody requestBody);

    /**
     * 按税号查询实名信息
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Query_tax_info_by_no_result>> query_tax_info_by_no(@Body RequestBody requestBody);

    /**
     * 修改会员基本信息
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> update_member_base_info(@Body RequestBody requestBody);

    /**
     * 查询会员基本信息
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<GeneralInfo>> query_member_base_info(@Body RequestBody requestBody);

    /**
     * 查询会员证书信息
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<CertUserInfo>> query_member_cert_Info(@Body RequestBody requestBody);

    /**
     * 证书申请
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> cert_apply(@Body RequestBody requestBody);

    /**
     * 退出登录
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> login_out(@Body RequestBody requestBody);

    /**
     * 注册（OCR流程）：校验验证码，设置登录密码，创建会员并登录
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<User>> register_advance_new(@Body RequestBody requestBody);

    /**
     * 创建实名认证订单
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Cert_create_order_result>> cert_create_order(@Body RequestBody requestBody);

    /**
     * 身份证正面OCR
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Cert_ocr_id_front_result>> cert_ocr_id_front(@Body RequestBody requestBody);

    /**
     * 身份证反面OCR
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Cert_ocr_id_back_result>> cert_ocr_id_back(@Body RequestBody requestBody);

    /**
     * 创建人脸核身会话
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Cert_create_liveness_session_result>> cert_create_liveness_session(@Body RequestBody requestBody);

    /**
     * 查询人脸核身结果
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Cert_query_liveness_result>> cert_query_liveness_result(@Body RequestBody requestBody);

    /**
     * 证书申请（OCR流程，LV3）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> cert_apply_new(@Body RequestBody requestBody);

    /**
     * 激活KWiK：发送短信验证码
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<TokenId>> active_iban_send_sms(@Body RequestBody requestBody);

    /**
     * 激活KWiK：确认
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> active_iban_confirm(@Body RequestBody requestBody);

    /**
     * 查询认证等级配置
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<AccountLevel>>> query_cert_config(@Body RequestBody requestBody);

    /**
     * 查询认证资料
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<AccountProveInfo>> query_cert_file_info(@Body RequestBody requestBody);

    /**
     * 放弃认证申请
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> abjure_cert_apply(@Body RequestBody requestBody);

    /**
     * 为他人认证（担保）
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> cert_prove(@Body RequestBody requestBody);

    /**
     * 修改企业基本信息
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NullInfo>> update_company_base_info(@Body RequestBody requestBody);
}
