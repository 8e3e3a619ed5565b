/*
 * String keys for pushed data fields, plus nested groups for real-name auth results, proving an
 * account and merchant coupons. Constant names mix cases, but each value is the literal key
 * string. For example, NOTIFY_TYPE is "notify_type" while hotFlag is "hotFlag". Nothing here
 * parses data; these are names only.
 */
package com.zs.paypay.modulebase.bean.notifcation;

/**
 * @Description: 透传key
 */
public interface NotifyDataKey {
    String STATUS = "status";

    //[消息类型]
    String messageType = "messageType";

    //[通知类型]
    String NOTIFY_TYPE = "notify_type";

    //[消费金额]
    String AMOUNT = "amount";

    //[商家角色]
    String ROLE = "role";

    //[交易系统内部单号]
    String INNER_TRADE_NO = "inner_trade_no";

    //[交易外部单号]
    String OUTER_TRADE_NO = "outer_trade_no";

    //[回调时间]
    String NOTIFY_CREATE = "notify_create";

    //[失败原因]
    String FAIL_REASON = "fail_reason";

    //终端编号
    String terminal_no = "terminal_no";

    //[cashback金额]
    String cashbackAmount = "cashbackAmount";

    //[cashback单号]
    String cashbackNo = "cashbackNo";

    //[公告回调时间]
    String gmtNotify = "gmtNotify";

    //[通知公告类型]
    String notifyNoticeType = "notifyNoticeType";

    //[公告标识]
    String noticeId = "noticeId";

    String hotFlag = "hotFlag";

    String CARDNO = "cardNo";

    String params = "params";
    String result = "result";

    /**
     * These three values are upper-case strings, separate from the lower-case CONTENT and TITLE
     * keys below, so "FORMAT_TITLE" and "title" are different keys.
     */
    String FORMAT_CONTENT = "FORMAT_CONTENT";
    String FORMAT_TITLE = "FORMAT_TITLE";
    String FORMAT_URL = "FORMAT_URL";
    String CONTENT = "content";
    String TITLE = "title";


    /**
     * @Description: 实名认证结果
     */
    interface RealNameAuthResult {
        /**
         * Keys scoped to real-name auth results; "type" and the rest are plain field names.
         */
        String type = "type";
        String memberId = "memberId";
        String authStatus = "authStatus";
        String certName = "certName";
        String certNo = "certNo";
    }

    /**
     * @Description: 证明账号
     */
    interface ProveAccount {
        String provedMemberId = "provedMemberId"; //被证明人id
        String provedMemberName = "provedMemberName";//被证明人用户名
        String provedMemberPhone = "provedMemberPhone";//被证明人手机号
        String provedMemberPersonPhoto = "provedMemberPersonPhoto";//被证明人头像
    }

    /**
     * @Description: 商家发券
     */
    interface BusinessCoupon {
        /**
         * Same value as the top-level messageType key, so both refer to the single key
         * "messageType".
         */
        String messageType = "messageType";
        String storeName = "storeName";
        String conditionalAmount = "conditionalAmount";//优惠金额条件
        String discountAmount = "discountAmount";//优惠金额
        String couponReceivedExpirationDays = "couponReceivedExpirationDays";//优惠劵过期时间
        String couponType = "couponType";//优惠劵类型
        String tradeVoucherNo = "tradeVoucherNo";//订单号
    }
}
