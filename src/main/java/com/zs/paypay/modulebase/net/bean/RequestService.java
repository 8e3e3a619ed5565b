/*
 * Defines the request-service contract: each implementation must satisfy Android's Parcelable
 * (describeContents and writeToParcel), build its own BaseBody<T> through createBody and name its
 * service through getService. Beside these two methods the interface holds a long catalogue of
 * service identifier strings. Every field is implicitly public static final, whatever its position
 * or naming style. Each one is a compile-time String constant, so other classes copy the value in
 * at compile time and must be rebuilt if a value changes.
 */
package com.zs.paypay.modulebase.net.bean;

import android.os.Parcelable;

/** 请求终端服务接口，用来定义那些请求要使用哪些服务器.
 */
public interface RequestService<T> extends Parcelable {

    /** 注册申请 */
    String REGISTER_APPLY = "register_apply";

    /** 注册预发送，发送注册码给用户来验证绑定用户的手机号 */
    String REGISTER_ADVANCE = "register_advance";
    /**
     * 查询应用配置属性
     */
    String QUERY_APP_PROPERTIES = "query_app_properties";

    /** 首次设置登录密码 */
    String SET_LOGIN_PASSWORD_FIRST = "set_login_password_first";

    /** 检验注册短信验证码是否正确. */
    String CHECK_REGISTER_CODE = "check_register_code";

    /** 查询付款方手续费 */
    String GET_PAYER_FEE = "get_payer_fee";

    /** 查询支付结果 */
    String GET_PAY_RESULT = "get_pay_result";

    /** 验证码登录 */
    String AUTH_CODE_LOGIN_ADVANCE = "auth_code_login_advance";

    /** 重置登录密码 */
    String RESET_LOGIN_PASSWORD_SIMPLE = "reset_login_password_simple";
    /**
     * 更新方案
     */
    String GET_UPDATE_STRATEGY = "get_update_strategy";

    /** 重置登录密码校验 */
    String RESET_LOGIN_PASSWORD_VERIFY = "reset_login_password_verify";


    /** 查询资产列表请求. */
    String QUERY_ACCOUNT_LIST = "query_account_list";

    /** 查询账户信息. */
    String QUERY_ACCOUNT_INFO = "query_account_info";

    /** 查询交易详情 */
    String QUERY_TRADE_INFO = "query_trade_info";

    /** 查询账单详情 */
    String QUERY_BILL_INFO = "query_bill_info";

    /** 查询应用资源 */
    String QUERY_APP_RESOURCE = "query_app_resource";

    /** 申请认证. */
    String CERT_APPLY = "cert_apply";

    /**
     * Holds the same value as CERT_APPLY, so the two constants are interchangeable. equals is true
     * between them, and as identical literals they are also the same interned String.
     */
    String cert_apply = "cert_apply";

    /** 发送登录认证码. */
    String SEND_LOGIN_AUTH_CODE = "send_login_auth_code";
    /** 密码登录. */
    String PASSWORD_LOGIN = "password_login";

    /** 查询会员基础信息. */
    String QUERY_MEMBER_INFO = "query_member_info";

    /** 查询会员是否已设置支付密码. */
    String QUERY_MEMBER_IS_SET_PAY_PWD = "query_member_is_set_pay_pwd";


    /** 绑卡申请 */
    String BIND_CARD_APPLY = "bind_card_apply";

    /** 卡绑定，用户输入短信验证码进行卡绑定. */
    String BIND_CARD_CONFIRM = "bind_card_confirm";

    /** 解绑银行卡. */
    String UN_BIND_CARD = "un_bind_card";

    /** 查询用户商户角色信息. */
    String query_user_merchant_role_Info = "query_user_merchant_role_Info";

    /** 退出登录. */
    String LOGIN_OUT = "login_out";

    /** 查询全部银行信息列表 */
    String QUERY_ALL_BANK_INFO_LIST = "query_all_bank_Info_list";

    /** 查询银行信息列表 */
    String QUERY_BANK_INFO_LIST = "query_bank_Info_list";

    /** 将手机号或邮件地址或IBAN，转换为对应的会员账户. */
    String query_iban_info_by_phone_or_emil = "iban_get_transfer_info";

    /** 修改会员基础信息. */
    String update_member_base_Info = "update_member_base_info";

    /** 查询会员认证信息 /// 用户认证信息 */
    String QUERY_MEMBER_CERT_INFO = "query_member_cert_Info";

    /** 查询商户基础信息 */
    String query_merchant_Info = "query_merchant_Info";

    /** 修改商户基础信息 */
    String update_merchant_Info = "update_merchant_Info";

    /** 发送找回登录密码申请 */
    String RETRIEVE_LOGIN_PASSWORD_APPLY = "retrieve_login_password_apply";

    /** 发送找回登录密码申请 */
    String RETRIEVE_LOGIN_PASSWORD_ADVANCE = "retrieve_login_password_advance";

    /** 校验找回密码验证码 */
    String CHECK_RETRIEVE_AUTH_CODE = "check_retrieve_auth_code";



    /** 修改商户营业资料 */
    String update_company_base_info = "update_company_base_info";
    /**
     * Its lowercase name has no effect on how the field behaves. It is public static final like
     * the uppercase ones.
     */
    String query_cert_config = "query_cert_config";

    /** 个人用户证件上传 */
    String cert_upload_data = "cert_upload_data";


    /**提现相关界面 查询提现信息*/
    String QUERY_WITHDRAW_INFO = "query_withdraw_info";

    /**提现相关界面 查询资金列表*/
    String QUERY_CAPITAL_LIST  = "query_capital_list";

    /** 查询资金详情 */
    String query_capital_detail = "query_capital_detail";

    /**提现相关界面 查询提现限额*/
    String QUERY_WITHDRAW_LIMIT  = "query_withdraw_limit";

    /**提现相关界面 查询提现手续费*/
    String QUERY_WITHDRAW_FEE  = "query_withdraw_fee";

    /**提现相关界面 查询提现可绑定的卡列表*/
    String QUERY_WITHDRAW_CARD  = "query_withdraw_card";

    /**提现相关界面 绑定卡接口申请。提现需要的卡*/
    String add_withdraw_card_apply  = "add_withdraw_card_apply";



    /** 激活IBAN 发送短信验证码*/
    String active_iban_send_sms  = "active_iban_send_sms";

    /**提现相关界面 提现接口*/
    String WITHDRAW_APPLY  = "withdraw_apply";

    /**
     * 提现界面 绑定卡确认。提现需要的卡
     */
    String add_withdraw_card_confirm = "add_withdraw_card_confirm";

    /**
     * 提现界面 完成绑定银行卡。
     */
    String finish_add_withdraw_card = "finish_add_withdraw_card";

    /**
     * 视频认证
     */
    // 1.创建活体检测会话
    String cert_create_liveness_session = "cert_create_liveness_session";
    // 2.创建认证订单
    String cert_create_order = "cert_create_order";
    // 3.查询认证结果
    String cert_query_liveness_result = "cert_query_liveness_result";

    /**
     * 查询账单配置信息.
     */
    String QUERY_BILL_CONFIG_INFO = "query_bill_config_info";
    String QUERY_CARD_BIN_INFO = "query_card_bin_Info";

    String query_voucher_info = "query_voucher_info";

    /** 查询消息列表. */
    String QUERY_NOTICE_LIST = "query_notice_list";

    /** 查询消息详情. */
    String QUERY_NOTICE_DETAIL = "query_notice_detail";
    /**
     * These three QR code identifiers mix uppercase and lowercase names while their values are all
     * lowercase. References must use each name exactly as declared, for example SCAN_QRCODE but
     * bind_qrcode.
     */
    String APPLY_QRCODE = "apply_qrcode";
    String SCAN_QRCODE = "scan_qrcode";
    String bind_qrcode = "bind_qrcode";
    /**
     * 获取支付凭证
     */
    String GET_PAYMENT_VOUCHER = "get_payment_voucher";
    /**
     * 支付申请.
     */
    String PAY_APPLY = "pay_apply";

    /**
     * 保存推送设备令牌
     */
    String SAVE_NOTIFY_DEVICE_TOKEN = "save_notify_device_token";

    String cert_prove = "cert_prove";

    /**
     * 申请重置支付密码.
     */
    String RESET_PAY_PWD_APPLY = "reset_pay_pwd_apply";

    String RESET_PAY_PWD_AC_CHECK = "reset_pay_pwd_ac_check";

    /** 支付确认. */
    String PAY_CONFIRM = "pay_confirm";

    /**
     * 重置支付密码.
     */
    String RESET_PAY_PWD = "reset_pay_pwd";

    /**
     * 修改支付密码.
     */
    String UPDATE_PAY_PWD = "update_pay_pwd";

    String UPDATE_PAY_PWD_CHECK = "update_pay_pwd_check";

    /**
     * 添加联系人
     */
    String ADD_CONTACT = "add_contact";

    /**
     * 生成键盘序列
     */
    String GENERATE_KEYBOARD_SEQUENCE = "generate_keyboard_sequence";

    /**
     * Shares the active_iban prefix with active_iban_send_sms, but the two values differ, so they
     * never compare equal.
     */
    String active_iban_confirm = "active_iban_confirm";

    String CREATE_TRANSFER_ORDER = "create_transfer_order";

    String query_qrcode_bind_info = "query_qrcode_bind_info";

    String cancel_account = "cancel_account";
    /**
     * Differs from query_iban_info_by_phone_or_emil, whose value is iban_get_transfer_info. IBAN
     * identifiers therefore have to be told apart by value, not by name prefix.
     */
    String query_iban_info = "query_iban_info";

    /**
     * Name and value differ here: the name is getFile and the value is the camel-case
     * getFileForApp, unlike the snake_case values around it. A search for one spelling does not
     * find the other.
     */
    String getFile = "getFileForApp";

    String query_message_category = "query_message_category";

    String map_search = "map_search";

    String map_geocode = "map_geocode";

    String map_place_detail = "map_place_detail";

    String merchant_store_qrcode = "merchant_store_qrcode";

    String deposit_for_user_agent = "deposit_for_user_agent";

    String withdrawal_for_user_agent = "withdrawal_for_user_agent";

    String create_deposit_order_for_agent = "create_deposit_order_for_agent";

    String apply_deposit_agent = "apply_deposit_agent";

    String apply_withdrawal_agent = "apply_withdrawal_agent";

    String query_pay_order_detail_agent = "query_pay_order_detail_agent";

    String merchant_check_clerk_permission = "merchant_check_clerk_permission";

    String verified_consume_permission = "verified_consume_permission";

    String query_merchant_clerk_list = "query_merchant_clerk_list";

    String unbound_qrcode = "unbound_qrcode";

    String QUERY_BILL_LIST = "query_bill_list";//查询账单列表

    String create_mul_pay_order = "create_mul_pay_order";//创建合并支付订单

    String query_dictionary_data = "query_dictionary_data";//查询数据字典值
    String query_merchant_coupon_list = "query_merchant_coupon_list";//查询商户优惠券列表

    String query_mul_pay_permission = "query_mul_pay_permission";

    String open_merchant_service = "open_merchant_service";

    String open_mul_pay_permission = "open_mul_pay_permission";

    String query_cert_file_info = "query_cert_file_info";

    String abjure_cert_apply = "abjure_cert_apply";

    String query_agent_info = "query_agent_info";

    String per_calc_price = "per_calc_price";

    String query_recharge_pricing_config = "query_recharge_pricing_config";//查询充值定价配置

    String create_recharge_order = "create_recharge_order";//创建充值订单
    String query_user_coupon_list = "query_user_coupon_list";//优惠券列表
    String claim_coupon = "claim_coupon";//领取优惠券

    /**
     * A distinct value from both cert_apply and CERT_APPLY, so it never compares equal to them.
     */
    String cert_apply_new = "cert_apply_new";

    String query_recharge_order_list = "query_recharge_order_list";

    String query_recharge_order_detail = "query_recharge_order_detail";

    String query_detail_by_id = "query_detail_by_id";

    String query_app_application_list = "query_app_application_list";//查询应用列表

    String query_can_luck_draw_count = "query_can_luck_draw_count";//查询可抽奖次数

    String query_cashback_order_detail = "query_cashback_order_detail";//查询退水详情

    String query_provider_config = "query_provider_config";//查询提供商配置

    String query_area_list = "query_area_list";//查询区域码列表

    String query_reference_info = "query_reference_info";//查询引用信息

    String query_tax_info_by_no = "query_tax_info_by_no";//查询税务信息

    String query_member_base_Info = "query_member_base_info";

    String query_pop_window_info = "query_pop_window_info";//查询弹窗列表

    // 新版注册预发送
    String register_advance_new = "register_advance_new";

    // 商户待领取商品列表
    String merchant_goods_fetch = "merchant_goods_fetch";

    // 个人下单商品
    String user_buy_goods = "user_buy_goods";

    // 商户商品购买
    String merchant_goods_buy = "merchant_goods_buy";

    // 订单详情
    String merchant_order_detail = "merchant_order_detail";

    // 订单列表
    String merchant_order_list = "merchant_order_list";

    // 商户商品订单详情
    String merchant_goods_order_detail = "merchant_goods_order_detail";

    // 商户商品订单列表
    String merchant_goods_order_list = "merchant_goods_order_list";

    // 我的门店
    String merchant_my_store = "merchant_my_store";

    // 搜索门店
    String merchant_search = "merchant_search";

    // 门店详情
    String merchant_store_detail = "merchant_store_detail";

    // 消费确认
    String verified_consume = "verified_consume";

    // 门店领取
    String merchant_store_fetch = "merchant_store_fetch";

    // 门店未读
    String merchant_store_unread = "merchant_store_unread";

    // 查询门店分类
    String merchant_query_store_cat = "merchant_query_store_cat";

    // 查询联系人列表
    String QUERY_CONTACTS = "query_contacts";

    // 申请退款
    String user_apply_refund = "user_apply_refund";

    // 删除联系人
    String DELETE_CONTACT = "delete_contact";

    // 发送邀请注册短信
    String send_invite_register_sms = "send_invite_register_sms";

    // 查询会员卡令牌
    String QUERY_MEMBER_CARD_TOKENS = "query_member_card_tokens";

    // 根据码创建订单
    String CREATE_ORDER_BY_CODE = "create_order_by_code";

    // 更新消费贷支付状态
    String update_consumer_loan_pay_status = "update_consumer_loan_pay_status";
    /**
     * Adding an identifier to this group needs only a new String field, because nothing in the
     * interface lists or checks its constants.
     */
    String CREATE_DEPOSIT_ORDER = "create_deposit_order";
    String GET_IDS_FOR_GENERIC = "get_ids_for_generic";
    String cert_ocr_id_front = "cert_ocr_id_front";
    String cert_ocr_id_back = "cert_ocr_id_back";
    String query_paypay_bank_support_bank_list = "query_paypay_bank_support_bank_list";
    String QUERY_MOBILE_AREA = "query_mobile_area";
    String query_message_record = "query_message_record";
    /**
     * The interface's type parameter T fixes the payload type of the returned BaseBody. NullInfo
     * is available as T for a request that carries no payload.
     */
    BaseBody<T> createBody();
    /**
     * Returns the identifier as a plain String. Nothing in the interface limits the result to the
     * constants declared here, so any string compiles.
     */
    String getService();

    /**
     * It is declared after the abstract methods, but field order inside an interface has no
     * effect, and this is still a public static final constant.
     */
    String GET_CASHIER_PAGE = "get_cashier_page";
}
