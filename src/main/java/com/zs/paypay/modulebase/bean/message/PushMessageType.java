/*
 * String codes for push message kinds, many paired with a "_sync" variant, plus a nested group of
 * three category codes. HistoryMessage.getItemType matches messageType exactly against DEPOSIT,
 * WITHDRAW, TRANSFER and CONSUMPTION, and compares categoryCode with MessageType.TRADE.
 */
package com.zs.paypay.modulebase.bean.message;

/**
 * @Description: 推送消息类型
 */
public interface PushMessageType {
    String NOTICE = "notice";//公告类型
    String TRANSFER_STATUS_SYNC = "transfer_status_sync";
    String TRADE_STATUS_SYNC = "trade_status_sync";
    String agent_audit_sync = "agent_audit_sync";
    String WITHDRAWAL_STATUS_SYNC = "withdrawal_status_sync";
    String TRANSFER = "transfer";//转账
    String WITHDRAW = "withdraw";
    String DEPOSIT_STATUS_SYNC = "deposit_status_sync";
    String DEPOSIT = "deposit";
    String CONSUMPTION = "consumption";
    String cert_prove = "cert_prove";
    String TRANSFER_AUTH_STATUS_SYNC = "transfer_auth_status_sync";
    String NEW_NOTICE_SYNC = "new_notice_sync";
    String PHOTOCOPIES = "photocopies";//复印
    String PHOTOCOPIES_AUDIT_SYNC = "photocopies_audit_sync";//复印
    String cert_prove_sync = "cert_prove_sync";
    /**
     * The value is "cashback" with no underscore, while cash_back_sync keeps its underscores.
     */
    String cash_back = "cashback";// cashback
    String agent_audit = "agent_audit";
    String cash_back_sync = "cash_back_sync";
    //优惠券
    String coupon_give = "coupon_give";
    //优惠券同步
    String coupon_give_sync = "coupon_give_sync";
    //限时活动的消息
    String ACTIVITIES = "activities";
    //商家邀请店员
    String merchant_invite_staff = "merchant_invite_staff";
    //商家邀请店员的触发同步
    String merchant_invite_staff_sync = "merchant_invite_staff_sync";
    //抽奖的机会
    String luck_draw_chance = "luck_draw_chance";
    //抽奖机会的同步
    String luck_draw_chance_sync = "luck_draw_chance_sync";

    /**
     * @Description: 消息分类
     */
    interface MessageType {
        /**
         * Compared ignoring case by HistoryMessage.getItemType, unlike the notify-type codes
         * above, which the switch matches exactly.
         */
        String TRADE = "trade"; //交易消息
        String SYSTEM = "system";//系统消息
        String OTHER = "other";//其他消息
    }

}
