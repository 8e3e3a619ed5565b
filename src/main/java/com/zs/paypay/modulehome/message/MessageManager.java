/*
 * Turns push payloads carried as NotifyOrderExtendData into NotificationData, shows them as system
 * notifications and stores them as Message rows. setNotifyOrderExtendData picks the title, text
 * and target activity by notify type and status. When sendNotify is true it then calls
 * sendNotification and one of the two save methods; money-receipt cases go through
 * speakReceiveMoneyVoice, which may also speak the amount. The save methods insert through
 * DBManager and post the Message on the default EventBus, order rows with item type 1 and notice
 * rows with item type 0. sendNotification builds the launch Intent, adds extras chosen by the
 * target class name, and posts the notification on the default channel.
 */
package com.zs.paypay.modulehome.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.bean.event.RefreshRewardWebPageEvent;
import com.zs.paypay.modulebase.bean.notifcation.NotificationData;
import com.zs.paypay.modulebase.bean.notifcation.NotifyOrderExtendData;
import com.zs.paypay.modulebase.database.DBManager;
import com.zs.paypay.modulebase.database.Message;
import com.zs.paypay.modulebase.net.bean.WebBaseBody;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.utils.TtsManager;
import com.zs.paypay.modulehome.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static methods and constants; the state moves between methods inside the
 * NotificationData passed along, and its class name field is what sendNotification reads to pick
 * the activity and its extras.
 */
public class MessageManager {
    private static final String TAG = "MessageManager";

    /**
     * Activity targets are given as fully qualified names. sendNotification compares the
     * WebActivity, BillDetailActivity and MessageDetailsActivity names case-insensitively against
     * the chosen name to decide which extras to attach; the others serve only as tap targets.
     */
    private static final String Clss_name_main = "com.zs.paypay.modulehome.HomeMainActivity";
    private static final String Clss_name_BillDetailActivity = "com.zs.paypay.moduleproduct.bill.BillDetailActivity";
    private static final String Clss_name_FundListActivity = "com.zs.paypay.modulehome.fund.FundListActivity";
    private static final String Clss_name_FunDetailActivity = "com.zs.paypay.modulehome.fund.FunDetailActivity";
    private static final String Clss_name_WebActivity = "com.zs.paypay.modulebase.web.WebActivity";
    private static final String Clss_name_MessageDetailsActivity = "com.zs.paypay.modulehome.message.MessageDetailsActivity";
    private static final String Clss_name_ProveOthersActivity = "com.zs.paypay.moduleaccount.login.account_type.level.ProveOthersActivity";
    private static final String Clss_name_BusinessCouponListActivity = "com.zs.paypay.moduleproduct.business.coupon.BusinessCouponListActivity";

    /**
     * Builds display text from the label, a space, the amount formatted by FinanceUtil and a KZ
     * suffix. For example, a withdraw label with amount "1500" becomes the label, then the
     * formatted 1500, then KZ.
     */
    private static String formatMoneyDes(String money, String msg) {
        return msg + " " + FinanceUtil.formatMoneyDecimalPlace(NumberUtils.strToDouble(money)) + " KZ";
    }

    /**
     * Stores an order-type message with item type 1. The message id joins the inner trade number
     * and the terminal number with a space, so "T100" and "Q7" give "T100 Q7"; an empty terminal
     * number gives just "T100". Without extend data the id falls back to the current time in
     * milliseconds and no money or order fields are set.
     */
    static void saveOrderNotificationData(NotificationData data) {
        Message o = new Message();
        NotifyOrderExtendData notifyOrderExtendData = data.getNotifyOrderExtendData();
        if (notifyOrderExtendData != null) {
            StringBuilder messageId = new StringBuilder();
            String inner_trade_no = notifyOrderExtendData.getInner_trade_no();
            String terminal_no = notifyOrderExtendData.getTerminal_no();
            if (!TextUtils.isEmpty(terminal_no)) {
                messageId.append(inner_trade_no).append(" ").append(terminal_no);
            } else {
                messageId.append(inner_trade_no);
            }
            o.setMessageId(messageId.toString());

            // For cash_back_sync with a non-empty cashback amount, the stored money is the
            // cashback and not the order amount: a notice with amount 100 and cashback 5 stores 5.
            String money = notifyOrderExtendData.getAmount();
            String cashbackAmount = notifyOrderExtendData.getCashbackAmount();
            String notifyType = notifyOrderExtendData.getNotify_type();
            if ("cash_back_sync".equalsIgnoreCase(notifyType) && !TextUtils.isEmpty(cashbackAmount)) {
                money = cashbackAmount;
            }

            o.setMoney(money);
            o.setNotifyType(notifyType);
            o.setTerminal_no(notifyOrderExtendData.getTerminal_no());
            // The whole extend data is kept as JSON, so every order field survives in the row and
            // not only the fields copied above.
            o.setOriginData(JsonUtil.toJson(notifyOrderExtendData));//订单信息
        } else {
            o.setMessageId(String.valueOf(System.currentTimeMillis()));
        }
        o.setContentDes(data.getContentDes());
        o.setTime(data.getTime());
        o.setItemType(1);
        o.setContent(data.getContent());
        // The same Message object is posted after the insert call, so any EventBus subscriber
        // receives exactly the fields just stored.
        DBManager.insertMessageById(o);
        EventBus.getDefault().post(o);
    }

    /**
     * 通知公告展示公告通知
     */
    public static void saveNotificationData(NotificationData data) {
        // Notice-type messages use item type 0 and are always keyed by the current time in
        // milliseconds, so an id is unique only across saves made in different milliseconds. The
        // title is copied only when it is non-empty; otherwise the Message keeps its default.
        Message o = new Message();
        NotifyOrderExtendData notifyOrderExtendData = data.getNotifyOrderExtendData();
        o.setTime(data.getTime());
        o.setItemType(0);
        o.setContent(data.getContent());
        o.setMessageId(String.valueOf(System.currentTimeMillis()));
        o.setContentDes(data.getContentDes());
        if (!TextUtils.isEmpty(data.getTitle())) {
            o.setTitle(data.getTitle());
        }
        // Notice id, notify type and the extend data JSON are stored only when extend data exists;
        // a payload without it keeps just time, text and title.
        if (notifyOrderExtendData != null) {
            o.setNoticeId(notifyOrderExtendData.getNoticeId());
            o.setNotifyType(notifyOrderExtendData.getNotify_type());
            o.setOriginData(JsonUtil.toJson(notifyOrderExtendData));
        }
        DBManager.insertMessageById(o);
        EventBus.getDefault().post(o);
    }

    /**
     * 构造通知 -- 订单交易类型
     */
    public static NotificationData setNotifyOrderExtendData(NotifyOrderExtendData extendData, Context context) {
        // Overload that always shows and stores the notification it builds.
        return setNotifyOrderExtendData(extendData, context, true);
    }

    /**
     * Returns null when either argument is null. Otherwise it returns the built data, even when no
     * branch matched and the content stayed unset. With sendNotify false the same fields are
     * filled, but nothing is shown, stored or spoken, so callers can use the result alone.
     */
    public static NotificationData setNotifyOrderExtendData(NotifyOrderExtendData extendData, Context context, boolean sendNotify) {
        if (extendData == null || context == null) return null;
        NotificationData notificationData = new NotificationData();
        // Sets defaults that most branches override: the main activity as tap target, the current
        // local time, and the payload title, or the app name when that title is empty.
        notificationData.setClsName(Clss_name_main);
        notificationData.setNotifyOrderExtendData(extendData);
        notificationData.setTime(System.currentTimeMillis());
        if (TextUtils.isEmpty(extendData.getTitle())) {
            notificationData.setTitle(context.getString(R.string.app_name));
        } else {
            notificationData.setTitle(extendData.getTitle());
        }
        String notifyType = extendData.getNotify_type();
        String status = extendData.getStatus();
        String amount = extendData.getAmount();
        String role = extendData.getRole();
        String cashbackAmount = extendData.getCashbackAmount();

        // The notify type is kept as the message type, which sendNotification reads to choose how
        // the web URL is built.
        notificationData.setMsgType(notifyType);

        String FORMAT_TITLE = extendData.getFORMAT_TITLE();
        String FORMAT_CONTENT = extendData.getFORMAT_CONTENT();
        String FORMAT_URL = extendData.getFORMAT_URL();
        // The template URL is set up front, so every branch carries it into sendNotification's url
        // fallback.
        notificationData.setUrl(FORMAT_URL);

        // An empty or null notify type skips the switch and goes to the template branch at the
        // end, so the string switch never receives null.
        if (!TextUtils.isEmpty(notifyType)) {
            switch (notifyType) {
                case "cert_prove_sync":
                    // When gmtNotify is present, that server time replaces the local time; most
                    // notice branches below repeat this pattern.
                    String times = extendData.getGmtNotify();
                    if (!TextUtils.isEmpty(times)) {
                        notificationData.setTime(NumberUtils.strToLong(times));
                    }
                    // This branch takes its title from the template and its content from the
                    // payload, and a tap opens the prove-others screen.
                    notificationData.setTitle(extendData.getFORMAT_TITLE());
                    notificationData.setContent(extendData.getContent());
                    notificationData.setClsName(Clss_name_ProveOthersActivity);
                    notificationData.setContentDes(context.getString(R.string.点击查看详情));
                    if (sendNotify) {
                        sendNotification(notificationData, context);
                        saveNotificationData(notificationData);
                    }
                    break;
                case "withdrawal_status_sync":
                    if (!TextUtils.isEmpty(status)) {
                        String showTitle = "";
                        int type = -1;
                        // Status strings map to local codes. RETURN_TICKET (3) and unknown values
                        // match neither check below, so nothing is shown or stored and the
                        // returned data has no content.
                        switch (status) {
                            case "WITHDRAWAL_SUCCESS":
                                type = 0;
                                break;
                            case "success":
                                type = 1;
                                break;
                            case "WITHDRAWAL_FAIL":
                                type = 2;
                                break;
                            case "RETURN_TICKET":
                                type = 3;
                                break;
                        }
                        // Both success codes share one text and open the bill detail screen, where
                        // sendNotification adds the order extras.
                        if (type == 0 || type == 1) {//提现到卡成功
                            showTitle = context.getString(R.string.withdraw);
                            notificationData.setContent(formatMoneyDes(amount, showTitle));
                            notificationData.setContentDes(context.getString(R.string.withdraw_success));
                            notificationData.setClsName(Clss_name_BillDetailActivity);
                            if (sendNotify) {
                                sendNotification(notificationData, context);
                                saveOrderNotificationData(notificationData);
                            }
                        } else if (type == 2) {// 提现失败
                            showTitle = context.getString(R.string.withdraw_fail);
                            String content = formatMoneyDes(amount, showTitle);
                            notificationData.setContentDes(showTitle);
                            notificationData.setContent(content);
                            notificationData.setClsName(Clss_name_BillDetailActivity);
                            if (sendNotify) {
                                sendNotification(notificationData, context);
                                saveOrderNotificationData(notificationData);
                            }
                        }
                    }
                    break;
                case "deposit_status_sync":
                    if (!TextUtils.isEmpty(status)) {
                        int type = -1;
                        // Only DEPOSIT_SUCCESS and TRADE_SUCCESS produce a notification.
                        // AUTO_DEPOSIT_SUCCESS (2) and DEPOSIT_FAIL (3) reach no branch below, so
                        // they show nothing.
                        switch (status) {
                            case "DEPOSIT_SUCCESS":
                                type = 0;
                                break;
                            case "TRADE_SUCCESS":
                                type = 1;
                                break;
                            case "AUTO_DEPOSIT_SUCCESS":
                                type = 2;
                                break;
                            case "DEPOSIT_FAIL":
                                type = 3;
                                break;
                        }
                        if (type == 0 || type == 1) {//充值成功
                            notificationData.setContent(formatMoneyDes(amount, context.getString(R.string.recharge)));
                            notificationData.setContentDes(context.getString(R.string.recharge_success));
                            notificationData.setClsName(Clss_name_BillDetailActivity);
                            if (sendNotify) {
                                sendNotification(notificationData, context);
                                saveOrderNotificationData(notificationData);
                            }
                        }
                    }
                    break;
                case "trade_status_sync":
                    if (!TextUtils.isEmpty(status)) {
                        int type = -1;
                        switch (status) {
                            case "TRADE_SUCCESS":
                                type = 0;
                                break;
                            case "TRADE_FINISHED":
                                type = 1;
                                break;
                            case "REFUND_SUCCESS":
                                type = 2;
                                break;
                        }

                        // Payment success and trade completion go to speakReceiveMoneyVoice, which
                        // picks receipt or payment text from the role.
                        switch (type) {
                            case 0://支付成功
                            case 1:// 交易成功
                                speakReceiveMoneyVoice(amount, role, notificationData, context, sendNotify);
                                break;
                            // No class name is set for a refund, so a tap keeps the default main
                            // activity as its target.
                            case 2:
                                notificationData.setContent(formatMoneyDes(amount, context.getString(R.string.退款成功)));
                                notificationData.setContentDes(context.getString(R.string.退款成功));
                                if (sendNotify) {
                                    sendNotification(notificationData, context);
                                    saveOrderNotificationData(notificationData);
                                }
                                break;
                        }
                    }
                    break;
                case "agent_audit_sync":
                    String result = extendData.getResult();
                    if (!TextUtils.isEmpty(result)) {
                        String showTitle = "";
                        // Result "1" reads as verified and "2" as failed. Any other value leaves
                        // the description and content empty but still shows and stores the notice.
                        switch (result) {
                            case "1":
                                showTitle = context.getString(R.string.verified);
                                break;
                            case "2":
                                showTitle = context.getString(R.string.Authentication_failed);
                                break;
                        }
                        String times1 = extendData.getGmtNotify();
                        if (!TextUtils.isEmpty(times1)) {
                            notificationData.setTime(NumberUtils.strToLong(times1));
                        }
                        notificationData.setTitle(context.getString(R.string.agent_apply_check_result));
                        notificationData.setContentDes(showTitle);
                        notificationData.setClsName(Clss_name_MessageDetailsActivity);
                        notificationData.setContent(showTitle);
                        if (sendNotify) {
                            sendNotification(notificationData, context);
                            saveNotificationData(notificationData);
                        }
                    }
                    break;
                case "merchant_invite_staff_sync"://邀请收款助手
                    // Content and description are first set from the payload and then replaced by
                    // the template text, so the shown notice carries FORMAT_TITLE and
                    // FORMAT_CONTENT. The target is WebActivity, where sendNotification builds the
                    // invitation URL from params.
                    String times1 = extendData.getGmtNotify();
                    if (!TextUtils.isEmpty(times1)) {
                        notificationData.setTime(NumberUtils.strToLong(times1));
                    }
                    notificationData.setContent(extendData.getContent());
                    notificationData.setClsName(Clss_name_WebActivity);
                    notificationData.setContentDes(context.getString(R.string.点击查看详情));
                    notificationData.setTitle(FORMAT_TITLE);
                    notificationData.setContent(FORMAT_CONTENT);
                    notificationData.setContentDes(FORMAT_CONTENT);
                    if (sendNotify) {
                        sendNotification(notificationData, context);
                        saveNotificationData(notificationData);
                    }
                    break;
                case "photocopies_audit_sync":
                    String authStatus = extendData.getAuthStatus();
                    if (!TextUtils.isEmpty(authStatus)) {
                        String showTitle = "";
                        // The codes here are the reverse of agent_audit_sync: "1" means failed and
                        // "2" means verified.
                        switch (authStatus) {
                            case "1":
                                showTitle = context.getString(R.string.Authentication_failed);
                                break;
                            case "2":
                                showTitle = context.getString(R.string.verified);
                                break;
                        }
                        String times2 = extendData.getGmtNotify();
                        if (!TextUtils.isEmpty(times2)) {
                            notificationData.setTime(NumberUtils.strToLong(times2));
                        }
                        notificationData.setTitle(context.getString(R.string.企业认证审核结果));
                        notificationData.setContentDes(showTitle);
                        notificationData.setClsName(Clss_name_MessageDetailsActivity);
                        notificationData.setContent(showTitle);
                        if (sendNotify) {
                            sendNotification(notificationData, context);
                            saveNotificationData(notificationData);
                        }
                    }
                    break;
                case "new_notice_sync":
                    String noticeTimes = extendData.getGmtNotify();
                    if (!TextUtils.isEmpty(noticeTimes)) {
                        notificationData.setTime(NumberUtils.strToLong(noticeTimes));
                    }
                    notificationData.setContent(extendData.getContent());
                    notificationData.setClsName(Clss_name_WebActivity);
                    notificationData.setContentDes(context.getString(R.string.点击查看详情));
                    if (sendNotify) {
                        sendNotification(notificationData, context);
                        saveNotificationData(notificationData);
                    }
                    break;
                case "cash_back_sync":
                    // A cashback amount of "5" gives the R.string.返现 text followed by ": 5 KZ".
                    // Without an amount, the template content is used as it is.
                    String contentCash = FORMAT_CONTENT;
                    if (!TextUtils.isEmpty(cashbackAmount)) {
                        String content = context.getString(R.string.返现);
                        contentCash = content+ ": " + cashbackAmount + " KZ";
                    }
                    notificationData.setTitle(FORMAT_TITLE);
                    notificationData.setContent(contentCash);
                    notificationData.setContentDes(FORMAT_CONTENT);
                    // A cashback number sends the tap to WebActivity, where sendNotification
                    // appends the number to the cashback URL; without one, the fund list opens.
                    String notifyNo = extendData.getCashbackNo();
                    if (!TextUtils.isEmpty(notifyNo)) {
                        notificationData.setClsName(Clss_name_WebActivity);
                    } else {
                        notificationData.setClsName(Clss_name_FundListActivity);
                    }
                    if (sendNotify) {
                        sendNotification(notificationData, context);
                        saveOrderNotificationData(notificationData);
                    }
                    break;
                case "luck_draw_chance_sync":
                    // Same shape as new_notice_sync, except that the title and content come from
                    // the template.
                    String times2 = extendData.getGmtNotify();
                    if (!TextUtils.isEmpty(times2)) {
                        notificationData.setTime(NumberUtils.strToLong(times2));
                    }
                    notificationData.setTitle(extendData.getFORMAT_TITLE());
                    notificationData.setContent(extendData.getFORMAT_CONTENT());
                    notificationData.setClsName(Clss_name_WebActivity);
                    notificationData.setUrl(FORMAT_URL);
                    notificationData.setContentDes(context.getString(R.string.点击查看详情));
                    if (sendNotify) {
                        sendNotification(notificationData, context);
                        saveNotificationData(notificationData);
                    }
                    break;
                case "coupon_give_sync":
                    String times3 = extendData.getGmtNotify();
                    if (!TextUtils.isEmpty(times3)) {
                        notificationData.setTime(NumberUtils.strToLong(times3));
                    }
                    notificationData.setTitle(extendData.getFORMAT_TITLE());
                    notificationData.setContent(extendData.getContent());
                    notificationData.setClsName(Clss_name_BusinessCouponListActivity);
                    notificationData.setContentDes(context.getString(R.string.点击查看详情));
                    if (sendNotify) {
                        sendNotification(notificationData, context);
                        saveNotificationData(notificationData);
                    }
                    break;
                case "transfer_status_sync":
                    // Only TRANSFER_SUCCESS and success lead to the receipt or payment path;
                    // TRANSFER_FAIL and unknown statuses show nothing.
                    if (!TextUtils.isEmpty(status)) {
                        int type = -1;
                        switch (status) {
                            case "TRANSFER_SUCCESS":
                                type = 0;
                                break;
                            case "success":
                                type = 1;
                                break;
                            case "TRANSFER_FAIL":
                                type = 2;
                                break;
                        }

                        if (type == 0 || type == 1) {
                            speakReceiveMoneyVoice(amount, role, notificationData, context, sendNotify);
                        }
                    }
                    break;
                case "transfer_auth_status_sync":
                    ///需求卡打款验证通知
                    notificationData.setTitle(context.getString(R.string.绑卡通知));
                    // A missing card number becomes an empty string, so the format argument is
                    // never null.
                    String cardNo = extendData.getCardno();
                    if (TextUtils.isEmpty(cardNo)) {
                        cardNo = "";
                    }
                    String conten = context.getString(R.string.打款验证通过, cardNo);
                    notificationData.setContent(conten);

                    // The description is set only when sending, so the returned data has no
                    // description when sendNotify is false.
                    if (sendNotify) {
                        notificationData.setContentDes(conten);
                        sendNotification(notificationData, context);
                        saveNotificationData(notificationData);
                    }
                    break;
                // Unknown types that have both a template title and template content are shown
                // from the template and return at once. Any other unknown type falls through to a
                // generic notice that shows the payload content and opens WebActivity.
                default:
                    // 兼容其他通用木板通知
                    if (!TextUtils.isEmpty(FORMAT_CONTENT) &&
                            !TextUtils.isEmpty(FORMAT_TITLE) && !"cash_back_sync".equalsIgnoreCase(notifyType)
                            &&
                            !"merchant_invite_staff_sync".equalsIgnoreCase(notifyType)
                    ) {
                        notificationData.setTitle(FORMAT_TITLE);
                        notificationData.setContent(FORMAT_CONTENT);
                        notificationData.setContentDes(FORMAT_CONTENT);
                        if (sendNotify) {
                            sendNotification(notificationData, context);
                            saveNotificationData(notificationData);
                        }
                        return notificationData;
                    }
                    // 其他未定义
                    String times4 = extendData.getGmtNotify();
                    if (!TextUtils.isEmpty(times4)) {
                        notificationData.setTime(NumberUtils.strToLong(times4));
                    }
                    notificationData.setContent(extendData.getContent());
                    notificationData.setClsName(Clss_name_WebActivity);
                    notificationData.setContentDes(context.getString(R.string.点击查看详情));
                    if (sendNotify) {
                        sendNotification(notificationData, context);
                        saveNotificationData(notificationData);
                    }
                    break;
            }
        } else {

            // Without a notify type, the payload is treated as a template notice. A
            // luck_draw_chance message type also asks subscribers to refresh the reward page
            // before the notice is built.
            String messageType = extendData.getMessageType();
            if (!TextUtils.isEmpty(messageType)) {
                switch (messageType) {
                    case "luck_draw_chance":
                        /**
                         * 刷新 奖品二维码展示页面
                         */
                        EventBus.getDefault().post(new RefreshRewardWebPageEvent());
                        break;
                }
            }

            String times5 = extendData.getGmtNotify();
            if (!TextUtils.isEmpty(times5)) {
                notificationData.setTime(NumberUtils.strToLong(times5));
            }
            notificationData.setTitle(extendData.getFORMAT_TITLE());
            notificationData.setContent(extendData.getFORMAT_CONTENT());
            // A template URL sends the tap to WebActivity, where sendNotification uses it unless a
            // notice URL with a notice id takes priority; otherwise the main activity opens.
            if (!TextUtils.isEmpty(FORMAT_URL)) {
                notificationData.setClsName(Clss_name_WebActivity);
            } else {
                notificationData.setClsName(Clss_name_main);
            }
            notificationData.setContentDes(context.getString(R.string.点击查看详情));
            if (sendNotify) {
                sendNotification(notificationData, context);
                saveNotificationData(notificationData);
            }
        }
        return notificationData;
    }

    /**
     * 语音播报 展示通知
     */
    static void speakReceiveMoneyVoice(String amount, String role, NotificationData notificationData, Context context, boolean sendNotify) {
        // 角色：付款人--payer 收款人--payee
        boolean isRecharge = "payee".equalsIgnoreCase(role)
                || "authorizer".equalsIgnoreCase(role);// 是否是 收款类型
        // Payee and authorizer roles count as receipts and every other role as a payment. An empty
        // amount returns without setting text or showing anything. A whole amount is shortened
        // first: "100.0" parses to 100.0, casts to 100 and becomes "100", while "12.5" casts to
        // 12, fails the comparison and stays "12.5".
        if (!TextUtils.isEmpty(amount)) {
            double aDouble = NumberUtils.strToDouble(amount);
            int aInt = (int) aDouble;
            if (aInt == aDouble) {
                amount = String.valueOf(aInt);
            }
            if (isRecharge) {// 收款类型 发送语音播报
                String content = context.getString(R.string.receive_money_speak, amount);
                // Speech needs both sendNotify and the user's voice preference. The spoken text is
                // the receive_money_speak string with the amount plus the R.string.货币发音 text; it
                // is then replaced by the display text, so the notification never shows the spoken
                // form.
                if (sendNotify && Preference.get().getSpeakMoneyVoiceEnable()) {
                    content += App.getAppContext().getString(R.string.货币发音);
                    TtsManager.getInstance().speak(content);
                }
                content = formatMoneyDes(amount, context.getString(R.string.receive_money));
                notificationData.setContentDes(context.getString(R.string.收款成功));
                notificationData.setContent(content);
            } else {
                notificationData.setContentDes(context.getString(R.string.付款成功));
                notificationData.setContent(formatMoneyDes(amount, context.getString(R.string.pay_money)));
            }
            // Receipts and payments both open the bill detail screen, so sendNotification adds the
            // order id, terminal number and order JSON.
            notificationData.setClsName(Clss_name_BillDetailActivity);
            if (sendNotify) {
                sendNotification(notificationData, context);
                saveOrderNotificationData(notificationData);
            }
        }
    }

    /**
     * 发送通知
     */
    static void sendNotification(NotificationData notificationData, Context context) {
        // A null class name falls back to the main activity and is written back into the data, so
        // the class-name checks below and the save that follows see the same target.
        String ClassName = Clss_name_main;
        if (notificationData.getClsName() != null) {
            ClassName = notificationData.getClsName();
        } else {
            notificationData.setClsName(ClassName);
        }
        Intent intent = new Intent();

        // A Class object on the data, when set, takes precedence over the name; the name form is
        // resolved only at launch and needs no compile-time reference to the activity.
        Class<?> cls = notificationData.getCls();
        if (cls != null) {
            intent.setClass(context, cls);
        } else {
            intent.setClassName(context, notificationData.getClsName());
        }

        // For WebActivity, cash_back_sync uses the cashback URL plus the cashback number, and
        // merchant_invite_staff_sync uses the invitation URL built from params. Other types try,
        // in order, the notice URL plus notice id, then the data's own URL, then the payload title
        // and content as title and html extras. Each URL is passed through WebBaseBody.getWebUrl
        // before being added.
        if (Clss_name_WebActivity.equalsIgnoreCase(notificationData.getClsName())) {
            // 跳转到web 页面 将Html code 调转
            NotifyOrderExtendData notifyOrderExtendData = notificationData.getNotifyOrderExtendData();
            if (notifyOrderExtendData != null) {
                String content = notifyOrderExtendData.getContent();
                String title = notifyOrderExtendData.getTitle();
                if ("cash_back_sync".equalsIgnoreCase(notificationData.getMsgType())) {
                    String cashbackNo = notifyOrderExtendData.getCashbackNo();
                    String cashBackUrl = URLFactory.getCashBackUrl();
                    if (!TextUtils.isEmpty(cashbackNo) && !TextUtils.isEmpty(cashBackUrl)) {
                        cashBackUrl = cashBackUrl + cashbackNo;
                        cashBackUrl = new WebBaseBody().getWebUrl(cashBackUrl);
                        intent.putExtra("url", cashBackUrl);
                        Log.d(TAG, "cash_back_sync webUrl " + cashBackUrl);
                    }
                } else if ("merchant_invite_staff_sync".equalsIgnoreCase(notificationData.getMsgType())) {
                    String params = notifyOrderExtendData.getParams();
                    if (!TextUtils.isEmpty(params)) {
                        String agreeBecomeAAssistantInvitationUrl = URLFactory.getAgreeBecomeAAssistantInvitationUrl(params);
                        agreeBecomeAAssistantInvitationUrl = new WebBaseBody().getWebUrl(agreeBecomeAAssistantInvitationUrl);
                        intent.putExtra("url", agreeBecomeAAssistantInvitationUrl);
                        Log.d(TAG, "merchant_invite_staff_sync webUrl " + agreeBecomeAAssistantInvitationUrl);
                    }
                } else {
                    String noticeUrl = URLFactory.getNoticeUrl();
                    if (!TextUtils.isEmpty(noticeUrl) && !TextUtils.isEmpty(notifyOrderExtendData.getNoticeId())) {
                        noticeUrl = noticeUrl + notifyOrderExtendData.getNoticeId();
                        intent.putExtra("url", new WebBaseBody().getWebUrl(noticeUrl));
                    } else if (!TextUtils.isEmpty(notificationData.getUrl())) {
                        intent.putExtra("url", new WebBaseBody().getWebUrl(notificationData.getUrl()));
                    } else if (!TextUtils.isEmpty(content)) {
                        intent.putExtra("title", title).putExtra("html", content);
                    }
                }
            }
        }

        String title = notificationData.getTitle();
        String contentDes = notificationData.getContentDes();
        // A description starting with <p> is treated as HTML and replaced by the plain content, or
        // by the details string when the content is empty or also HTML. For description
        // "<p>Hi</p>" and content "Refund 10 KZ", the notification shows "Refund 10 KZ".
        try {
            //通知内容以 HTML 开头时的处理
            if (!TextUtils.isEmpty(contentDes) && contentDes.startsWith("<p>")) {
                String plainContent = notificationData.getContent();
                if (!TextUtils.isEmpty(plainContent) && !plainContent.startsWith("<p>")) {
                    contentDes = plainContent;
                } else {
                contentDes = context.getString(R.string.点击查看详情);
                }
            }
        } catch (Exception ignored) {
        }
        //通知本身json 则隐藏
        boolean json = JsonUtil.isJson(contentDes);
        Log.d(TAG, "isJson: " + json + " " + contentDes);
        // A description that parses as JSON is replaced by the details string, so raw payload text
        // is not shown.
        if (json) {
            contentDes = context.getString(R.string.点击查看详情);
        }

        // An empty title falls back to the has_a_new_message string, so the notification always
        // has a title.
        if (TextUtils.isEmpty(title)) { //有新消息通知
            title = context.getString(R.string.has_a_new_message);
        }

        /**
         * 如果进入交易详情 补充对应参数
         */
        if (Clss_name_BillDetailActivity.equalsIgnoreCase(notificationData.getClsName())) {
            NotifyOrderExtendData notifyOrderExtendData = notificationData.getNotifyOrderExtendData();
            if (notifyOrderExtendData != null) {
                // The bill detail screen gets order_id as the inner trade number and QRCodeId as
                // the terminal number, the same pair that makes up the saved message id.
                intent.putExtra("order_id", notifyOrderExtendData.getInner_trade_no());
                intent.putExtra("QRCodeId", notifyOrderExtendData.getTerminal_no());
                intent.putExtra("NotifyOrderExtendData", JsonUtil.toJson(notifyOrderExtendData));
            }
        }
        // MessageDetailsActivity receives the whole NotificationData as push_data, so that type
        // has to be one that Intent extras accept.
        if (Clss_name_MessageDetailsActivity.equalsIgnoreCase(notificationData.getClsName())
        ) {
            intent.putExtra("push_data", notificationData);
        }
        // CLEAR_TOP finishes any activities stacked above an existing instance of the target in
        // the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This is the request code for the PendingIntent. The first draw lies from 10000 to 99999,
        // and draws above 60000 are redrawn from 1000 to 9999, so the code ends between 1000 and
        // 60000. A first draw of 0.7 gives 73000, which is above 60000, so a second draw of 0.5
        // gives 5500. Different codes keep pending intents of separate notifications from reusing
        // each other's extras.
        int random = (int) ((Math.random() * 9 + 1) * 10000);
        if(random > 60000){
            random = (int) ((Math.random() * 9 + 1) * 1000);
        }
        int id = random;
        // Up to Android 11 (R) the intent is one-shot; on later versions FLAG_IMMUTABLE is used,
        // since from Android 12 a PendingIntent must declare its mutability.
        int flasg = PendingIntent.FLAG_IMMUTABLE;
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.R) {
            flasg = PendingIntent.FLAG_ONE_SHOT;
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flasg);
        // The builder and the channel created below both use this resource id, so the two must
        // match for the notification to appear on Android 8 and later.
        String channelId = context.getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // 创建通知栏
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(Color.parseColor("#5F4EF0"))//通知栏默认颜色
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_pay_launcher))
                .setContentTitle(title)
                .setContentText(contentDes)
                .setAutoCancel(true)//点击通知之后通知消失
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        //以下方式实现显示多条文字的消息
        notificationBuilder.setStyle(
                new NotificationCompat.BigTextStyle()
                        .bigText(contentDes)
                        .setBigContentTitle(title)
        );

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 a notification needs an existing channel. Creating a channel whose id
            // already exists adds no second channel, so repeating this on every call creates no
            // duplicates.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The notification id is the current time cast to int and is separate from the request
        // code above. Each call therefore posts a new entry rather than replacing the previous
        // one, unless two calls fall in the same millisecond.
        id = (int) System.currentTimeMillis();
        notificationManager.notify(id, notificationBuilder.build());
    }

    /**
     * Removes every notification this app has posted and does nothing when the service lookup
     * returns null.
     */
    public static void cancelAllNotification(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }
}
