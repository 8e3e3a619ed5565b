/*
 * String constants for result and error codes. In the code here, BaseSubscriber compares a
 * response subCode against TOKEN_FAILURE and LANDING_ELSEWHERE to suppress its error toast. Mapped
 * transport errors use their own lowercase code strings, not the numeric codes listed here.
 */
package com.zs.paypay.modulebase.net.mvp;

public interface ResCode {

    String RESULT_SUCCESS = "S0001";

    /**
     * token 失效
     */
    String TOKEN_FAILURE = "F41192";
    //账户不存在
    String ACCOUNT_DOES_NOT_EXIST = "F41002";//"账户不存在"
    //账户不存在
    String ACCOUNT_iban_DOES_NOT_EXIST = "F41262";//"Account Does not exsit"
    //禁止异地登录
    String LANDING_ELSEWHERE = "F41056";
    /**
     * 超出无实名限额范围(用户未未激活/未绑定银行卡)
     */
    String ERROR_CODE_EXCEED_THE_AMOUNT_WITHOUT_REAL_NAME_LIMIT = "F41236";

    /**
     * 超出无实名限额范围(用户未激)
     */
    String ERROR_CODE_EXCEED_THE_AMOUNT_WITHOUT_REAL_NAME_LIMIT_2 = "F41254";

    String BAD_NETWORK = "10003";
    String CONNECT_ERROR = "10004";
    String CONNECT_TIMEOUT = "10005";

    /**
     * These three-character values match the start of the full codes above; for example,
     * TOKEN_FAILURE begins with ERROR_CODE_F41.
     */
    String ERROR_CODE_F41 = "F41";
    String ERROR_CODE_F11 = "F11";
    String ERROR_CODE_F31 = "F31";
    String ERROR_CODE_U11 = "U11";
    String ERROR_CODE_P11 = "P11";
    /**支付结果不明*/
    String PAY_RESULT_UNKNOWN = "P11001";

    String ERROR_CODE_TRANSFER_NOT_REAL_NAME = "F41169";
    /**
     * 支付验证，交易失败
     */
    String PAYMENT_VERIFICATION_BANK_CARD_FAIL = "F41226";
    /**
     * 支付验证，限制当日交易次数
     */
    String PAYMENT_VERIFICATION_BANK_CARD_COUNT = "F41227";
    /**该用户已完成激活操作(激活Kwik)*/
    String ERROR_CODE_ALREADY_ACTIVATE_KWIk = "F41246";

    String NETWORK_ERROR = "10001";
    /**
     * 解析错误
     */
    String PARSE_ERROR = "10002";

}
