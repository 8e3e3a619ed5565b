/*
 * Holds a single configuration entry as a key, a string value and a memo, and defines the string
 * constants used as those keys for feature switches, agreement links, contact details and numeric
 * limits. The class has no logic of its own. Instances are filled through the setters and read
 * through the getters, and every value stays a String, so callers parse numbers or flags
 * themselves. The three instance fields are null until set, and nothing checks that a key matches
 * one of the constants.
 */
package com.zs.paypay.modulebase.bean;

/**
 *
 * @description 系统支持配置
 * @detail 可以根据业务功能设置开关来控制是否显示参配，或者在进入对应功能流程之前，
 *         创建配置的key，配置参数值，在请求接口成功后，根据需要用到的开关，获取对应的的参数值，进行相关配置
 */
public class AppProperties {

    public static final String ControlMCX = "ControlMCX";// MCX第三方合作钱包入口【展示或者隐藏】
    public static final String ControlBAI = "ControlBAI";// BAI第三方合作钱包入口 【展示或者隐藏】
    /**
     * The constant name and its string differ, so lookups must use the text "backgroundInterval"
     * rather than the constant's name, and the minutes arrive as unparsed text.
     */
    public static final String SecurityVerificationTime = "backgroundInterval";// 安全校验时间(分钟)
    public static final String SUPPORT_LANGUAGE = "supportLanguage";// 移动客户端的登录页面配置多语言(0或者不配置：无；1：只显示中文；2:只显示英文；3:中文和英文同时显示【中英切换】)

    public static final String contactWhatsapp = "contactWhatsapp";
    public static final String contactWechat = "contactWechat";
    public static final String contactMail = "contactMail";
    public static final String contactEnterpriseMail = "contactEnterpriseMail";
    public static final String helpdoc = "helpdoc";
    public static final String staticDomain = "staticDomain";
    public static final String usermanual = "usermanual";
    public static final String collectionanalysis = "collectionanalysis";
    public static final String collectionqrcode = "collectionqrcode";
    public static final String stafflist = "stafflist";
    public static final String FAST_PAY_ACCOUNT_AGREEMENT = "fastPayAccountAgreement";//快捷付款账户协议
    public static final String REGISTRATION_AGREEMENT = "registrationAgreement";//注册协议
    public static final String REAL_NAME_AUTH_AGREEMENT = "realNameAuthAgreement";//实名认证协议
    public static final String PAY_QR_CODE_AGREEMENT = "payqrcodeAgreement";//付款二维码服务协议
    public static final String NOPWD_AGREEMENT = "nopwdAgreement";// 无密支付协议地址
    public static final String PRIVACY_PROTECTION_AGREEMENT = "privacyProtectionAgreement";//隐私保护协议
    public static final String CHECK_SIGN = "checkSign";//提现前是否进行H5签名

    public static final String merchantCircleSupport = "merchantCircleSupport";//是否支持登陆进入主页 显示 商户圈tab
    public static final String sharePdfPhone = "sharePdfPhone";// >  商户定期报告 分享到 phone 详情H5:
    public static final String luckDrawAcitivityURL = "luckDrawAcitivityURL";//> 抽奖活动
    public static final String luckDrawAcitivityImageURL = "luckDrawAcitivityImageURL";//> 抽奖活动配图

    public static final String ENTERPRISE_CERT = "enterprisecert";// 企业认证配置
    public static final String h5Domain = "h5Domain";// 企业认证H5页面配置
    public static final String personalcert = "personalcert";// 个人认证配置
    public static final String qrCodeRuleDetails = "qrCodeRuleDetails";// 二维码规则
    /**
     * The upper and lower limits use different naming styles for their constants, but both are
     * plain key strings; a value such as "5000" reaches the reader as text and must be converted
     * to a number there.
     */
    public static final String WITHDRAWAL_AMOUNT_MAX = "withdrawalAmountMax";// 提现金额最大值
    public static final String withdrawalAmountMin = "withdrawalAmountMin";// 提现金额最小值
    public static final String certRules = "certRules";// 证件规则配置

    /**
     * Length limits come as independent max and min keys, so no ordering between the two
     * configured values is enforced here.
     */
    public static final String phoneLengthMax = "phoneLengthMax";//手机号码最大长度
    public static final String phoneLengthMin = "phoneLengthMin";//手机号码最小长度
    public static final String merchantServiceCertLevelTypes = "merchantServiceCertLevelTypes";// 非实名注册承兑商户查询业务类型
    public static final String merchantServiceMemberTypes = "merchantServiceMemberTypes";//实名注册承兑商户查询业务类型
    public static final String agentServiceCertLevelTypes = "agentServiceCertLevelTypes";//非实名注册运营商、服务商查询业务类型

    public static final String nifServiceAvailable = "nifServiceAvailable";// 是否开启nif服务

    public static final String CONTACT_NUMBER = "contactNumber";//客服电话
    public static final String registNeedOCR = "registNeedOCR";//注册需要OCR认证(默认 1:需要,否则:不需要)

    public static final String noRealNameSupportTransfer = "noRealNameSupportTransfer";//未实名商户是否支持转账
    public static final String noRealNameMaxBalance = "noRealNameMaxBalance";//未实名商户最大持有余额
    public static final String enterpriseCertResult = "enterpriseCertResult";// 企业实名认证预留信息配置项
    public static final String customMulAvailable = "customMulAvailable";// 是否支持官方代客服务
    public static final String customMulFrozenDay = "customMulFrozenDay";// 官方代客服务时冻结款在商户钱包的冻结多少天后 再主动扣除
    public static final String customMulFee = "customMulFee";// 官方代客服务 收取平台费用
    public static final String customMulRate = "customMulRate";// 官方代客服务 收取平台返佣比例
    public static final String allowNoFillCertInfoMaxDays = "allowNoFillCertInfoMaxDays";// 允许多少自然天不填第三方认证信息 超过则只能查看信息
    public static  final String idCardNoLengthMax="idCardNoLengthMax";// 身份证号长度最大值
    public static  final String idCardNoLengthMin="idCardNoLengthMin";// 身份证号长度最小值
    public static  final String bankCardNoLengthMax="bankCardNoLengthMax";// 银行卡号长度最大值
    public static  final String bankCardNoLengthMin="bankCardNoLengthMin";// 银行卡号长度最小值
    public static  final String refIbanSupport="refIbanSupport";// 是否支持ref模式的转账(判断是否支持转账功能时 需要和refIbanSupport相与比较 )
    public static  final String stiIbanSupport="stiIbanSupport";// 是否支持sti模式的转账(判断是否支持转账功能时 需要和refIbanSupport相与比较 )

    public static final String SECURITY_KEYBOARD_INDEX = "securityKeyboardIndex"; // 是否开启安全键盘
    /**
     * Here too the constant name and its key string differ, and the entry is matched by the text
     * "registNeedActiveKwik".
     */
    public static final String ActivateKWIk = "registNeedActiveKwik"; // 是否开启kwik激活

    /**
     * Unlike every other constant in this class, this value is a slash-prefixed path rather than a
     * bare key name.
     */
    public static final String terminalagreement ="/agreement/terminal";//终端录入用户协议

    /**
     * Key of this entry, which matches one of the constants above when set by the caller; it is
     * null until setKey is called.
     */
    private String key;
    /**
     * Raw setting text for the key; flags, URLs and numeric limits all land here unparsed.
     */
    private String value;
    /**
     * Free-text note for the entry that no logic in this class reads.
     */
    private String memo;// 说明

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }


    /**
     * Returns the stored text as is, possibly null, so callers converting it to a number or flag
     * have to handle both absence and unparseable text.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    public String getKey() {
        return key;
    }

    /**
     * Accepts any string, including null or a key not among the constants, without any check.
     */
    public void setKey(String key) {
        this.key = key;
    }

}
