/*
 * Collects string keys under which code stores and reads shared extra data, such as order results,
 * QR code data, bank card lists, registration data and agent trade data. As interface fields,
 * these are implicitly public static final compile-time constants, so their values are copied into
 * each caller and a change needs every user rebuilt. Writer and reader must use the same key, and
 * only the value counts: pairs with similar names but different values, such as qrCodeId and
 * QRCodeId, are separate keys.
 */
package com.zs.paypay.modulebase;

public interface ExtraKeys {

    /**
     * Holds "account_fund", while accountFund holds "accountFund"; data stored under one key is
     * not found under the other.
     */
    String ACCOUNT_FUND = "account_fund";
    String EX_ergs1 = "ergs1";
    String ID_CARD = "id_card";
    String BILL = "bill";
    String NOTIFICATION_ORDER = "notification_order";
    String NotifyOrderExtendData = "NotifyOrderExtendData";
    /**
     * The value is "mSerialNo", not the field name.
     */
    String SerialNo = "mSerialNo";
    String QR_CODE_ACTION = "QR_CODE_ACTION";
    String BILL_LIST_REQ = "bill_list_req";
    String SHOW_NEX_BTN = "show_nex_btn";
    String TRANSFER_FRIEND = "transfer_friend";
    String CHOOSE_TYPE_FOR_FORGET_PASS = "choose_type_for_forget_pass";
    String DATA = "data";
    String EX_ergs2 = "ergs2";
    String MESSAGE_TYPE = "MESSAGE_TYPE";
    String auto_get_activate_kwik_code = "auto_get_activate_kwik_code";
    String NUMBER = "number";
    String CRASH_INFO = "crash_info";
    String from_third = "from_third";
    String isFormMerchantService = "isFormMerchantService";
    String qrCodeId = "qrCodeId";
    /**
     * Differs from qrCodeId only in the case of its value, and string keys match exactly, so these
     * are two distinct keys.
     */
    String QRCodeId = "QRCodeId";
    String SetMealId = "SetMealId";
    /**
     * Holds "SetMealStatus", following the SetMealId and SetMealJson values rather than its own
     * field name.
     */
    String groupBuyingStatus = "SetMealStatus";
    String cashierPayApplyReq = "cashierPayApplyReq";
    String QRCode = "QRCode";
    String QRCodeList = "QRCodeList";
    String QRCode_js = "QRCodeJson";
    String businessShop = "businessShop";
    String SetMealJson = "SetMealJson";
    String businessShopJson = "businessShopJson";
    String ORDER_TYPE = "order_type";
    String ORDER_ID = "order_id";
    /**
     * Holds "pay_way_select_data", while payWaySelectData holds "payWaySelectData", so these are
     * two keys.
     */
    String PAY_WAY_DATA = "pay_way_select_data";
    String payWaySelectData = "payWaySelectData";
    // 存放 交易 充值 提款 转账等返回的原始数据
    String ORDER_RESULT = "ORDER_RESULT";
    // 为了在首页不用重复做解析 把上面的数据 封装成 模型放进去
    String ORDER_RESULT_LOCAL = "OrderResultLocal";
    String CLOSE_GESTURE_PASS = "close_gesture_pass";
    String LOGIN_PASS = "login_pass";
    /**
     * 跳转到ModifyLoginPasswordActivity的type
     */
    String ModifyLoginPasswordActivity_type = "ModifyLoginPasswordActivity_type";
    /**
     * 跳转到RegisterActivity的type
     */
    String RegisterData = "RegisterData";
    String RegisterConfirmReq = "RegisterConfirmReq";
    String Location = "location";
    String MapAddress = "MapAddress";
    String ProveOthersDataJson = "ProveOthersDataJson";
    String MapAddressJson = "MapAddressJson";
    /**
     * A key distinct from ORDER_RESULT_LOCAL, whose value is "OrderResultLocal".
     */
    String ORDER_RESULT_LOCAL_json = "ORDER_RESULT_LOCAL_json";

    String ACTION = "ACTION";

    /***
     * 扫一下接收扫码结果
     */
    String key_ConfirmQRCodeResult_json = "key_ConfirmQRCodeResult_json";
    String ModifyPayPasswordActivity_type = "ModifyPayPasswordActivity_type";
    String accountFund = "accountFund";
    String businessPayRemark = "businessPayRemark";
    String businessCouponJson = "businessCouponJson";
    String business_orderId = "business_orderId";
    String refreshHomePageDisable = "refreshHomePageDisable";

    String cameraType = "cameraType";
    String interfaceName = "interfaceName";

    String PUSH_DATA = "push_data";

    //kwik shareData
    String KWikShareData = "KWikShareData";
    String transferData = "transferData";
    String AppLocation = "AppLocation";
    String AccountInfo = "AccountInfo";
    /**
     * Holds "tradeToken", a short form of the field name.
     */
    String THIRD_ORDER_TRADE_TOKEN = "tradeToken";

    String register_account = "register_account";
    /**
     * register_data and RegisterData hold differently written values and are separate keys, as are
     * register_account and RegisterConfirmReq.
     */
    String register_data = "register_data";
    /**
     * Holds "RechargeProviderResult", without the key prefix of the field name.
     */
    String keyRechargeProviderResult = "RechargeProviderResult";
    String PhoneBillRechargeResult = "PhoneBillRechargeResult";
    String PaymentVerificationBankCardStatus = "PaymentVerificationBankCardStatus";

    String bindBankCard = "bindBankCard";

    /**
     * Holds "BindBankCardList". The card keys bindBankCard ("bindBankCard") and BIND_BANK_CARD
     * ("bind_bank_card") are further separate keys.
     */
    String KEY_BindBankCardList = "BindBankCardList";
    String THIRD_PAY_RESULT_PAGE_URL = "third_pay_result_page_url";

    String IBAN = "iban";
    String BANK_CARD = "bank_card";
    String image_preview_current_position = "image_preview_current_position";
    String image_preview_url_list = "image_preview_url_list";

    String agentTradeData = "agentTradeData";
    String agentOrderData = "agentOrderData";
    /**
     * The value drops the "action_" prefix, while action_agent_withdraw_to_client keeps it in its
     * value.
     */
    String action_agent_topUp_to_client = "agent_topUp_to_client";
    String action_agent_withdraw_to_client = "action_agent_withdraw_to_client";
    String BIND_BANK_CARD = "bind_bank_card";
    /**
     * 系统错误代码
     */
    String SYSTEM_ERROR_CODE = "system_error_code";
    String SystemError = "SystemError";

    /**
     * 启动页面跳转返回结果的CODE
     */
    String START_REQUEST_CODE = "start_request_code";
    String canClosePage = "canClosePage";
    String pay_amount = "pay_amount";
    /**
     * 提款选择银行卡
     */
    String REQUEST_WITHDRAW_BANK_CARD = "request_withdraw_bank_card";

    String key_recharge_type = "recharge_type";

    String BalancePlusWithdrawData = "BalancePlusWithdrawData";
    String MerchantData = "MerchantData";
    String goodsOrderNo = "goodsOrderNo";
    String payApplyResult = "payApplyResult";
    //独立商户的ID
    String business_storeId = "storeId";
    String Fundetail = "Fundetail";
    String nationality = "nationality";

    String BusinessOrderActionResult = "BusinessOrderActionResult";
    String BusinessCategory = "BusinessCategory";
    String CashierPayApplyService = "CashierPayApplyService";
    String ConfirmRealNameReq = "ConfirmRealNameReq";
}
