/*
 * Holds the route strings that the app's modules pass to ARouter to open screens or look up
 * services without compile-time references to one another's classes. Every member is an interface
 * constant, so each is implicitly public, static and final. As a compile-time String constant,
 * each value is inlined into any class that reads it, so a changed value reaches a caller only
 * after that caller is recompiled. A route resolves only when its string exactly matches,
 * including case, a path that some target registers with ARouter.
 */
package com.zs.paypay.modulebase.arouter;

/**
 * ARouter path 管理
 */
public interface ARouterPath {


    /**
     * ARouter takes the first path segment as the route group by default, so this entry lives in
     * the "base" group. Every string here keeps that shape: a leading slash and at least two
     * segments, group first.
     */
    String base_ImagePreviewActivity = "/base/ImagePreviewActivity";


    //service
    String Service_decode_img = "/order/DecodeImgService";



    //account 模块
    String Account_main = "/account/AccountMainActivity";
    /**
     * The group segment does not have to match the constant's prefix or the section it sits in,
     * and several sections share the "account" group. Renaming a constant is safe for routing;
     * changing its string is not, unless the registered path changes with it.
     */
    String Account_Splash = "/account/SplashActivity";
    String Account_THIRD_PAY_Splash = "/account/ThirdPaySplashActivity";
    /**
     * FreshChatHelper.getImpl looks this route up and casts the result of navigation() to
     * FreshChatIProvider, so this route names a service object rather than a screen. Whatever is
     * registered here must implement that interface, or the cast throws ClassCastException. This
     * route is in the "account" group, while service_FreshChat below is in "service", so the two
     * strings reach different registrations.
     */
    String service_FreshChat2 = "/account/FreshChat2";
    /**
     * Login and registration routes sit in the "account" group alongside the settings screens that
     * follow.
     */
    String Account_login = "/account/LoginActivity";
    String Account_register = "/account/RegisterActivity";
    String Account_setting_switch_language = "/account/SwitchLanguageActivity";
    String Account_about = "/account/AboutActivity";
    String Account_account_info = "/account/AccountInfoActivity";
    String Account_account_safe = "/account/AccountSafeActivity";
    String Account_SelectNationalityActivity = "/account/SelectNationalityActivity";
    String Account_CrownCode = "/account/SelectPhoneInternationalCrownCodeActivity";
    String Account_CheckCodeActivity = "/account/CheckCodeActivity";
    String Account_RegisterAndInputPasswordActivity = "/account/RegisterAndInputPasswordActivity";
    String Account_ProtocolActivity = "/account/ProtocolActivity";
    String Account_ChooseAccountLevelActivity = "/account/ChooseAccountLevelActivity";
    String Account_UpdateCompanyActivity = "/account/UpdateCompanyActivity";
    String Account_EditAccountNameActivity = "/account/EditAccountNameActivity";
    String Account_ChooseAccountType = "/account/ChooseAccountTypeActivity";
    String Account_EditGeneralInfoActivity = "/account/EditGeneralInfoActivity";
    String Account_RegisterSuccessActivity = "/account/RegisterSuccessActivity";
    String Account_GetCodeByIdCardOrAccountActivity = "/account/GetCodeByIdCardOrAccountActivity";
    String Account_ModifyLoginPasswordActivity = "/account/ModifyLoginPasswordActivity";
    String Account_ModifyPayPasswordActivity = "/account/ModifyPayPasswordActivity";
    String Account_LinkUsActivity = "/account/LinkUsActivity";
    String Account_ProveOthersActivity = "/account/ProveOthersActivity";
    String Account_ConfirmRealNameActivity = "/account/ConfirmRealNameActivity";
    String Account_LevelMainActivity = "/account/LevelMainActivity";
    String Account_AccountLevelActivity = "/account/AccountLevelActivity";
    String Account_PaySettingActivity = "/account/PaySettingActivity";
    /**
     * The constant name and the path share the same spelling, so a search for either finds the
     * route and the screen it opens.
     */
    String Account_ActivateKWIkActivity = "/account/ActivateKWIkActivity"; //激活直通码激活
    String Account_DeleteAccountActivity = "/account/DeleteAccountActivity";


    String Account_GesturePasswordActivity = "/account/GesturePasswordActivity"; //进入程序的手势登录  BottomPopup
    String Account_CheckGesturePasswordActivity = "/account/CheckGesturePasswordActivity";//验证手势密码页面，用于用户验证  BottomPopup
    String Account_SetGesturePasswordActivity = "/account/SetGesturePasswordActivity";//设置或者修改手势密码页面，用于第一次设置或者用户在设置里面修改
    String Account_CheckLoginPasswordActivity = "/account/CheckLoginPasswordActivity"; //设置和修改手势密码时的登录密码校验页面,比较底层的页面了，基本是所有的手势密码展示页面入口，包括登录界面
    String Account_ChooseAccountUploadNifActivity = "/account/ChooseAccountUploadNifActivity"; //上传nif
    String Account_RealNameCheckCompleteActivity = "/account/RealNameCheckCompleteActivity";//实名审核完成
    String Account_EditUserInfoAndUploadNifActivity = "/account/EditUserInfoAndUploadNifActivity";
    String Account_EditRegisterActivity = "/account/EditRegisterActivity"; //立即注册页面
    String Account_CustomerServiceContactQRcodeActivity = "/account/CustomerServiceContactQRcodeActivity";//联系客服qr码 中间弹窗样式
    String Account_VoiceSettingActivity = "/account/VoiceSettingActivity";
    /**
     * The new registration route is a separate path from Account_register and
     * Account_EditRegisterActivity, so each of the three reaches its own registered target.
     */
    String Account_NewRegisterMainActivity = "/account/NewRegisterMainActivity";


    //account - service
    String service_FreshChat = "/service/FreshChat";
    /**
     * This path sits in the "service" group, separate from the "/account/" entries above, even
     * though it appears in the account-service section.
     */
    String service_DB = "/service/database";

    /**
     * The constant is named test, but its string is in the "product" group, so it is routed with
     * the other "/product/" entries.
     */
    String test = "/product/test";
    String uniApp_service = "/service/uniApp";
    //跳转到flutter页面 打开起始页
    String uniApp_flutter = "/service/flutter";
    String uniApp_testPage = "/service/uniApp_testPage";
    /**
     * Unlike the neighbouring uniApp entries, which use "/service/", this path uses the "uni"
     * group, and its second segment is lower case with an underscore.
     */
    String uniApp_GooglePage = "/uni/google_map";
    String uniApp_event_service = "/service/event_service";
    String uniApp_control_service = "/service/control_service";

    /**
     * The transfer, withdraw, recharge and scan routes share the "order" group with the service
     * path Service_decode_img, which is also under "/order/".
     */
    String Order_transfer = "/order/TransferActivity";
    String Order_withdraw = "/order/WithdrawActivity";
    String Order_recharge = "/order/RechargeActivity";
    String Order_scan = "/order/ScanActivity";


    //test
    String Order_test = "/order/OrderTestActivity";


    //account - third module
    String service_WXOcrVerify = "/service/WXOcrVerify";
    /**
     * The firebase, push-topic and location service routes are all in the "service" group with the
     * other third-party module routes.
     */
    String service_firebase = "/service/firebase";
    String service_FirebasePushTopics = "/service/FirebasePushTopics";
    String service_LocationARouterService = "/service/LocationARouterService";


    /**
     * The order main screen and the third-party payment screen share the "order" group with the
     * agent and STI IBAN routes further down.
     */
    String Order_main = "/order/OrderMainActivity";
    String Order_PayForThirdActivity = "/order/PayForThirdActivity";


    //kwik
    String Order_SetAgentTopUpActivity = "/order/SetAgentTopUpActivity";
    String Order_SetAgentWithdrawActivity = "/order/SetAgentWithdrawActivity";
    String Order_AddTransferActivity = "/order/AddTransferActivity";
    String Order_TransferFriendActivity = "/order/TransferFriendActivity";
    String Order_OrderResultActivity = "/order/OrderResultActivity";
    String Order_AgentReceiveMoneyCodeActivity = "/order/AgentReceiveMoneyCodeActivity"; //代理商
    String Order_AgentScanQrCodeActivity = "/order/AgentScanQrCodeActivity"; //代理商 扫一扫


    //Cashier
    String service_CashierService = "/service/CashierService";
    /**
     * The Cashier routes use the "cashier" group, while their service route service_CashierService
     * stays in "service".
     */
    String Cashier_BankCardActivity = "/cashier/BankCardActivity";
    String Cashier_AddBankActivity = "/cashier/AddBankActivity";
    String Cashier_CheckBankInfoActivity = "/cashier/CheckBankInfoActivity";
    String Cashier_SupportBankActivity = "/cashier/SupportBankActivity";
    String Cashier_CreateMulPayOrderActivity = "/cashier/CreateMulPayOrderActivity";
    String Cashier_PaymentVerificationBankCardActivity = "/cashier/PaymentVerificationBankCardActivity";
    String Cashier_PayWebActivity = "/cashier/PayWebActivity";
    String Cashier_EMISPayWaitActivity = "/cashier/EMISPayWaitActivity";
    String Cashier_REFPayWaitActivity = "/cashier/REFPayWaitActivity";
    String Cashier_OnlineBankingPayActivity = "/cashier/OnlineBankingPayActivity";

    //Message
    String Message_MessageCenterActivity = "/message/MessageCenterActivity";
    String Message_MessageDetailsActivity = "/message/MessageDetailsActivity";
    String Message_HistoryMessageActivity = "/message/HistoryMessageActivity";
    String Message_MessageClearActivity = "/message/MessageClearActivity";


    //sti iban
    String Order_STI_IABN_ShowActivity = "/order/STI_IABN_ShowActivity";
    /**
     * The sibling constant Order_STI_IABN_ShowActivity spells its letters differently from this
     * one, and its path repeats that spelling exactly, so the path must be copied as written.
     */
    String Order_ActivateStiIbanActivity = "/order/ActivateStiIbanActivity";
    String Order_StiIbanSupportBankListActivity = "/order/StiIbanSupportBankListActivity";


    /**
     * The Home routes use the "home" group, and so do two routes later in the product section,
     * whose constants carry the lower-case home_ prefix.
     */
    String Home_main = "/home/HomeMainActivity";
    String Home_HomePageActivity = "/home/HomePageActivity";
    String Home_SearchShopActivity = "/home/SearchShopActivity";
    String Home_AccountFundInfoActivity = "/home/AccountFundInfoActivity";
    String Home_BalanceActivity = "/home/BalanceActivity";
    String Home_FunDetailActivity = "/home/FunDetailActivity"; //资金详情
    String Home_FundListActivity = "/home/FundListActivity"; //资金列表


    /**
     * The merchant and receive-money-code routes use the "product" group, as does the test
     * constant above.
     */
    String product_MerchantPaymentCodeActivity = "/product/MerchantPaymentCodeActivity";
    String product_MyGroupListActivity = "/product/MyGroupListActivity";
    String product_MerchantServiceActivity = "/product/MerchantServiceActivity";
    String product_ModifyMerchantNameActivity = "/product/ModifyMerchantNameActivity";
    String product_MerchantCodeListActivity = "/product/MerchantCodeListActivity";
    String product_OrderActionResultActivity = "/product/OrderActionResultActivity";
    String product_ReceiveMoneyCodeActivity = "/product/ReceiveMoneyCodeActivity"; //产品
    String product_ProductMainActivity = "/product/ProductMainActivity"; //产品
    String product_ActualPaymentAmountIsZeroResultActivity = "/product/ActualPaymentAmountIsZeroResultActivity"; //产品


    /*product start*/

    //单个商家产品类别
    String home_SingleBusinessProductCategoryActivity = "/home/SingleBusinessProductCategoryActivity";
    //商家类别
    String home_BusinessCategoryActivity = "/home/BusinessCategoryActivity";
    //商家详情
    String product_BusinessDetailActivity = "/product/BusinessDetailActivity";
    //套餐详情
    String product_BusinessSetMealDetailActivity = "/product/BusinessSetMealDetailActivity";
    //输入商家订单备注
    String product_InputBusinessOrderRemarkActivity = "/product/InputBusinessOrderRemarkActivity";
    //选择商家订单优惠卷
    String product_BusinessSelectCouponListActivity = "/product/BusinessSelectCouponListActivity";
    //商家卷支付界面
    String product_BusinessPayActivity = "/product/BusinessPayActivity";
    //商家卷订单列表
    String product_BusinessOrderListActivity = "/product/BusinessOrderListActivity";
    //商家卷订单详情
    String product_BusinessOrderDetailActivity = "/product/BusinessOrderDetailActivity";
    //商家卷列表
    String product_BusinessCouponListActivity = "/product/BusinessCouponListActivity";

    /**
     * The recharge-centre routes in the "product" group keep their order-style names but are
     * separate paths from Order_recharge in "order".
     */
    String product_RechargeCenterActivity = "/product/RechargeCenterActivity";
    //充值中心产品-运营商
    String product_RechargeCenterProductListActivity = "/product/RechargeCenterProductListActivity";
    //充值中心充值记录
    String product_RechargeRecordActivity = "/product/RechargeRecordActivity";
    //充值中心充值结果页
    String product_RechargeCenterResultActivity = "/product/RechargeCenterResultActivity";



    /*product end*/

    //bill details
    String product_BillDetailActivity = "/product/BillDetailActivity";
    //bill
    String product_BillActivity = "/product/BillActivity";
    //QRCode Transfer
    String product_TransferByTypeActivity = "/product/TransferByTypeActivity";
    //QRCode bill detail
    String product_QRCodeOrderDetailHomeActivity = "/product/QRCodeOrderDetailHomeActivity";
    //QRCode bill detail
    String product_QRCodeOrderDetailActivity = "/product/QRCodeOrderDetailActivity";
    //QRCode Home
    String product_QRCodeHomeActivity = "/product/QRCodeHomeActivity";
    //ShareBillDetailActivity
    String product_ShareBillDetailActivity = "/product/ShareBillDetailActivity";

}
