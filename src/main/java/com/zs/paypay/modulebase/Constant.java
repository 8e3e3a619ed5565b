/*
 * Holds app-wide fixed values: wire codes for order, card, verification and recharge states, input
 * length limits, timing and paging numbers, push topic names, language codes, and the ids and
 * event names used with embedded uni mini-programs. Almost every member is a static final literal,
 * grouped into nested classes and interfaces so callers write qualified names such as
 * Constant.OrderType.TRADE. Literal String and int constants are compile-time constants that get
 * copied into the code reading them, so changing one takes a rebuild of every caller. ZSZF_ROOT
 * and ZSZF_PATH differ: they are computed when the class initializes.
 */
package com.zs.paypay.modulebase;

import com.zs.paypay.modulebase.utils.SdCardUtil;

public class Constant {
    public static final String WEB_NET_VERSION = "1.0.0";
    public static final String YES = "Y";
    public static final String No = "N";
    public static final String APP_ID = "zf-app";
    /**
     * Literal separator for joining values. To split on it use SPLITTER, since String.split takes
     * a regex in which a bare "$" is the end-of-input anchor: "a$b".split("$") returns the whole
     * string, while "a$b".split(SPLITTER) returns "a" and "b".
     */
    public static final String SPLIT = "$";
    // 正则转义后的分隔符
    public static final String SPLITTER = "\\$";
    /**
     * Not a compile-time constant: SdCardUtil.getNormalSDCardPath() runs once, when Constant is
     * first initialized, and its result stays fixed for the rest of the process; reading only the
     * literal constants does not trigger that call.
     */
    public static final String ZSZF_ROOT = SdCardUtil.getNormalSDCardPath() + "/zs/";
    /**
     * Built on ZSZF_ROOT, so a card path of /storage/x gives a root of /storage/x/zs/ and this
     * path /storage/x/zs/image/.
     */
    public static final String ZSZF_PATH = ZSZF_ROOT + "image/";

    public static final String DEFAULT_CURRENCY = "KZ";

    public static final int CLICK_TIME = 1;

    /**
     * Account types are ints 0 and 1, while UserType below uses the strings "1" and "2"; the two
     * are separate encodings and must not be mixed.
     */
    public static final int ACCOUNT_TYPE_PERSONAL = 0;
    public static final int ACCOUNT_TYPE_COMPANY = 1;
    //限制手势密码输入错误5次
    public static final int GESTURE_PASSWORD_MAX_ERROR_COUNT = 5;
    //输入密码为4位时提示是否记住密码
    public static final int GESTURE_MINE_LENGTH = 4;
    public static final int stay_code_time = 60;
    public static final int DEFAULT_LIST_PAGE_SIZE = 15;
    //切换的闪动时间
    public static final int HOME_TEXT_CHANGE = 2000;
    //短信验证时间
    public static final int DEFAULT_SECURITY_VERIFICATION_TIME = 60 * 1000;
    //back 间隔长时间
    public static final int BACK_PRESSED_STAY_TIME = 2000;
    //头像上传图片最大值200KB以下
    public static final int UPLOAD_IMAGE_MAX_SIZE = 200;
    //登录密码 8-16位
    public static final int LOGIN_PASSWORD_MIN = 8;
    public static final int LOGIN_PASSWORD_MAX = 16;
    //最大的本地转账数量
    public static final int MAX_LOCAL_TRANSFER = 5;
    //本地文件夹
    public static final String file_path = "com.smart.paypay";

    private String partyRole;

    /**
     * Interface fields are implicitly public static final, so these behave like the static
     * constants in the nested classes.
     */
    public interface Action {
        String Action_third_trade = "Action_third_trade";
    }

    public interface BusinessAction {
        String buy_group_buying = "buy_group_buying";//此处应与主项目一致
        String group_buying_already_owned_not_used = "group_buying_already_owned_not_used";
        String group_buying_merchant_verification = "group_buying_merchant_verification";
    }

    public static class PushSubscribeTopics {
        // push top
        public final static String PUSH_TOP_ALL = "all";// 所有人都有的
        public final static String PUSH_TOP_PERSON = "person";
        public final static String PUSH_TOP_MERCHANTS = "merchants";
        public final static String PUSH_TOP_ENTERPRISE = "enterprise";
    }

    /**
     * Lower and upper length limits, in pairs, for ID card, phone and bank card numbers, plus one
     * upper limit for names.
     */
    public static class DefaultAppProperties {
        public static final int idCardNoLengthMin = 14;
        public static final int idCardNoLengthMax = 18;
        public static final int phoneLengthMin = 8;
        public static final int phoneLengthMax = 12;
        public static final int bankCardNoLengthMin = 6;
        public static final int bankCardNoLengthMax = 25;

        public static final int NAME_LENGTH_MAX = 256;//姓名长度上限
    }

    public interface PageName{
        String pay = "pay";
        String get_cashier_page = "get_cashier_page";
    }

    /**
     * Two value sets sit here: the numeric strings "1" to "3" for the express, disbursement and
     * all-card choices, and the two-letter codes "CC" and "DC" for credit and debit cards.
     */
    public static class BankCardType{
        public final static String BANK_CARD_Express_card = "1";
        public final static String BANK_CARD_Disbursement_card = "2";
        public final static String BANK_CARD_All_card = "3";
        public final static String BANK_CARD_CREDIT_CARD = "CC";
        public final static String BANK_CARD_Debit_Card = "DC";
    }

    public static class PartyRole{
        public final static String PAYER = "payer";
        public final static String PAYEE = "payee";
        public final static String authorizer = "authorizer";
    }

    /**
     * These hold the same strings as the outer YES and No, so equals comparisons across the two
     * sets match.
     */
    public static class PayChannelStatus{
        public static final String YES = "Y";
        public static final String NO = "N";
    }

    public static class Aging {
        public static final String ORDER_AGING_NEXT_DAY = "D";      // 次日到账
        public static final String ORDER_AGING_IMMEDIATELY = "R";   // 即时到账
        public static final String ORDER_AGING_ORDINARY = "G";      // 普通到账
    }

    public static class UserType{
        public static final String PERSONAL = "1";
        public static final String COMPANY = "2";
    }

    public interface Gender {
        //1:男, 2:女
        int BOY = 1;
        int GIRL = 2;
    }

    /**
     * Codes are Strings, so compare them with equals. Most are single letters; the refund states
     * use longer words.
     */
    public static class OrderResultStatus{
        public static final String ORDER_WAIT_PAY = "W";
        public static final String ORDER_PROCESSING = "P";
        public static final String ORDER_SUCCESS = "S";
        public static final String ORDER_FAIL = "F";
        public static final String ORDER_CLOSED = "C";
        public static final String ORDER_REFUND_P = "refund-P";
        public static final String ORDER_REFUND_S = "refund-S";
        public static final String ORDER_REFUND_TICKET = "refundTicket";
    }

    public static class OrderType{
        public static final String TRADE = "trade";
        public static final String PAY_FOR_THIRD = "pay_for_third";
        public static final String RECHARGE = "recharge";
        public static final String WITHDRAW = "withdraw";
        public static final String TRANSFER = "transfer";
        public static final String REFUND = "refund";
        public static final String PAY = "pay";
        public static final String PHONE_BILL_RECHARGE = "phone_bill_recharge";
        public static final String BARCODE = "barcode";

        public static final String buy_goods_group_buying = "buy_goods_group_buying";
        public static final String pay_to_business_shop_single = "pay_to_business_shop_single";

        public static final String create_mul_pay = "create_mul_pay";//多笔支付
        /**
         * 乘客 车费
         */
        public static final String uni_passenager = "uni_passenager";
        /**
         * 充值中心
         */
        public static final String uni_recharge_center = "uni_recharge_center";

        public static final String uni_agent_service_balance_recharge = "uni_agent_service_balance_recharge";

    }

    public interface AccountType{
        long cashbackAccount = 901L;
    }
    public static class Language{
        public final static String EN = "en";
        public final static String CN = "zh";
        public final static String FR = "fr";
        public final static String PT = "pt";
        /**
         * Holds the same value as PT, so an unset language falls back to Portuguese.
         */
        public final static String DEFAULT_LANGUAGE = "pt";
    }

    /**
     * Numeric status codes are stored as Strings and compared as text, so "0200" would not match
     * ORDER_SUCCESS.
     */
    public static class PhoneRechargeOrderResult{
        /*{WAIT_PAY=100, SUCCESS=200, PHONE_BILL_RECHARGE_PROCESSING=300, PHONE_BILL_RECHARGE_SUCCESS=400,
         PHONE_BILL_RECHARGE_FAIL=902, PHONE_BILL_RECHARGE_REFUND=901, REFUND_SUCCESS=951, REFUND_FAIL=952, CLOSED=999, FAIL=900}*/
        public final static String ORDER_WAIT_PAY = "100";
        public final static String ORDER_SUCCESS = "200";
        public final static String ORDER_PHONE_BILL_RECHARGED = "300";//已支付，手机账单充值中...
        public final static String ORDER_PHONE_BILL_SUCCESS = "400";
        public final static String ORDER_PHONE_BILL_FAIL = "902";
        /**
         * The refund codes do not follow numeric order: 901 sits below the failure code 902, and
         * the refund outcomes are 951 and 952. Classify a status by exact value, not by numeric
         * range.
         */
        public final static String ORDER_REFUND_P = "901";
        public final static String ORDER_REFUND_S = "951";
        public final static String ORDER_REFUND_f = "952";
        public final static String ORDER_CLOSED = "999";
        public final static String ORDER_FAIL = "900";
    }


    /**
     * SUCCESS and PAY_AND_VERIFICATION both mark a completed payment; the rest mark states before
     * it.
     */
    public static class PaymentVerificationBankCardStatus{
        //支付核实银行卡成功  ":"S"0":"已提交1":"失败"
        public final static String SUCCESS = "S";  //已经成功支付 并且验证通过
        public final static String WORKING = "0";
        public final static String FAIL = "1";
        public final static String PROCESSING = "-1";  //支付进行中
        /**
         * Differs from PROCESSING ("-1") only in its first character, an underscore instead of a
         * minus sign.
         */
        public final static String READY_TO_SUBMIT = "_1"; //待提交
        public final static String PAY_AND_VERIFICATION = "4";  //已经成功支付 并且双向认证给成功
    }

//webNet
    public interface UniConstant {
        /**
         * The only int in UniConstant; the other members are String app ids, version names, and
         * the nested Action and UniMPEvent keys.
         */
        int REQ_PAY_REQUEST = 739;

        /**
         * App ids are opaque strings and must be kept character for character.
         */
        String uni_appid_passenger = "__UNI__C064841";

        String uni_appid_financing = "__UNI__004FCD1";

        String uni_appid_transfer = "__UNI__FB0644E";

        String uni_appid_recharge_center = "__UNI__FBA9D65";

        String uni_appid_agent_server = "__UNI__D2F7FC8";

        String uni_appid_loan = "__UNI__3FD7072";

        String uni_appid_merchant_service = "__UNI__3F082D3";

        String uni_appid_agent = "__UNI__C04ACA1";

        String uni_appid_balance_plus = "__UNI__7349F86";

        String uni_appid_kwik = "__UNI__8300E53";

        /**
         * Version names are plain text and follow a different form from the app ids above.
         */
        String uni_version_passenger_version = "uni-app-tleva";

        String uni_version_app_financing = "uni-app-financing";

        String uni_version_recharge_center = "uni-app-rechargecenter";

        String uni_version_app_agent_service = "uni-app-agent-service";

        String uni_version_app_agent = "uni-app-agent";

        String uni_version_app_uni_balance_plus = "uni-app-balanceplus";

        String uni_version_app_uni_merchant_service = "uni-merchant-service";

        String uni_version_KWIK = "uni-app-kwik";

        /**
         * Reached as Constant.UniConstant.Action, which is separate from the top-level
         * Constant.Action. Members of an interface are public even without the modifier.
         */
        interface Action {
            String action_agent_navigate_dialog = "action_agent_navigate_dialog";
        }

        /**
         * Several field names differ from their values. For example, event_kwikPasswordCompleted
         * holds "kwikPasswordCompleted" and event_new_transfer_cashierPasswordCompleted holds
         * "cashierPasswordCompleted", so match incoming events on the value.
         */
        interface UniMPEvent {
            String event_delete_account = "delete_account";
            //kwik
            String event_kwikPasswordCompleted = "kwikPasswordCompleted";
            //recharge center
            String event_recharge_record = "recharge_record";
            String event_withdraw_record = "withdraw_record";
            String recharge_bill_click = "recharge_bill_click";
            String eventOpenNativeBusinessCirclePage = "eventOpenNativeBusinessCirclePage";

            //new transfer
            String event_new_transfer_cashierPasswordCompleted = "cashierPasswordCompleted";
            //agent
            String event_agent_pay_result = "agent_pay_result";
            //agent server
            String agent_service_open_scan = "agent_service_open_scan";
            String agent_service_balance_recharge = "agent_service_balance_recharge";
            //balance plus
            String agent_set_withdraw_amount = "agent_set_withdraw_amount";
            String agent_set_topUp_amount = "agent_set_topUp_amount";
            //merchant service
            String open_success = "open_success";
            String pay_result = "pay_result";
            String payment_request = "payment_request";
            String payment_result = "payment_result";

            /**
             * The value is "params", not the field name.
             */
            String encryption_data = "params";

        }

    }
}
