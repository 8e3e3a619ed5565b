/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message is first offered to the
 * FreshChat provider looked up through ARouter, and only messages it does not claim have their
 * data payload copied field by field into a NotifyOrderExtendData that is handed to
 * MessageManager. A new registration token is broadcast as a FirebaseTokenEvent on the default
 * EventBus for whichever subscriber sends it to the server. Notification payloads, sent-message
 * acknowledgements and deletion notices are only logged.
 */
package com.zs.zszf.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zs.paypay.modulebase.arouter.IProvider.FreshChatIProvider;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.bean.FirebaseTokenEvent;
import com.zs.paypay.modulebase.bean.notifcation.NotifyOrderExtendData;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulehome.message.MessageManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // 检查消息是否包含在客户中心出现的freshchat ID。
        FreshChatIProvider mFreshChatIProvider = (FreshChatIProvider) ARouter.getInstance().build("/account/FreshChat2").navigation();
        // The provider is resolved by route path on every message; a null result skips the
        // FreshChat check and the message falls through to the data handling.
        if (mFreshChatIProvider != null && mFreshChatIProvider.isFreshchatNotification(remoteMessage)) {
            // 传递freshchat消息，不要做别的
            mFreshChatIProvider.handleFcmMessage(remoteMessage);
            // Returning here keeps a FreshChat message from also being parsed as an order
            // notification.
            return;
        }


        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            handleNotifyData(remoteMessage);
            scheduleJob();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Only logged; no notification-payload field is passed on to MessageManager.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    private void handleNotifyData(RemoteMessage message) {
        handleMessage(message, this);
    }

    /**
     * 处理推送消息
     */
    public static void handleMessage(RemoteMessage message, Context mContext) {
        // Every value is read with Map.get, so a key missing from the payload leaves the matching
        // field null. Keys must match the sender's spelling exactly, and they mix snake_case
        // (notify_type, inner_trade_no) with camelCase (gmtNotify, cardNo).
        Map<String, String> map = message.getData();
        String notify_type = map.get("notify_type");
        String amount = map.get("amount");
        String status = map.get("status");
        // The payload key notify_create fills the notify_create field; gmtNotify is a separate key
        // with its own field.
        String gmtCreate = map.get("notify_create");
        String role = map.get("role");
        String failReason = map.get("fail_reason");
        String innerTradeNo = map.get("inner_trade_no");
        String outerTradeNo = map.get("outer_trade_no");
        String gmtNotify = map.get("gmtNotify");
        String terminalNo = map.get("terminal_no");
        String cardNo = map.get("cardNo");
        String cashbackAmount = map.get("cashbackAmount");
        // cashbackAmount and cashbackNo stay strings, unlike the coupon values converted further
        // down.
        String cashbackNo = map.get("cashbackNo");

        NotifyOrderExtendData mNotifyOrderExtendData = new NotifyOrderExtendData();
        mNotifyOrderExtendData.setAmount(amount);
        mNotifyOrderExtendData.setNotify_type(notify_type);
        mNotifyOrderExtendData.setStatus(status);
        mNotifyOrderExtendData.setNotify_create(gmtCreate);
        mNotifyOrderExtendData.setRole(role);
        mNotifyOrderExtendData.setFail_reason(failReason);
        mNotifyOrderExtendData.setInner_trade_no(innerTradeNo);
        mNotifyOrderExtendData.setOuter_trade_no(outerTradeNo);
        mNotifyOrderExtendData.setGmtNotify(gmtNotify);
        mNotifyOrderExtendData.setTerminal_no(terminalNo);

        mNotifyOrderExtendData.setCardno(cardNo);
        mNotifyOrderExtendData.setCashbackAmount(cashbackAmount);
        mNotifyOrderExtendData.setCashbackNo(cashbackNo);

        // 实名认证结果
        String authStatus = map.get("authStatus");
        String certName = map.get("certName");
        String certNo = map.get("certNo");
        String memberId = map.get("memberId");
        String type = map.get("type");
        // The FORMAT_* keys are upper-case in the payload and are copied as-is.
        String format_title = map.get("FORMAT_TITLE");
        String format_content = map.get("FORMAT_CONTENT");
        mNotifyOrderExtendData.setFORMAT_TITLE(format_title);
        mNotifyOrderExtendData.setFORMAT_CONTENT(format_content);

        mNotifyOrderExtendData.setAuthStatus(authStatus);
        mNotifyOrderExtendData.setCertName(certName);
        mNotifyOrderExtendData.setCertNo(certNo);
        mNotifyOrderExtendData.setMemberId(memberId);
        mNotifyOrderExtendData.setType(type);

        // 系统消息 最新公告
        String notifyNoticeType = map.get("notifyNoticeType");
        String title = map.get("title");
        String content = map.get("content");
        String hotFlag = map.get("hotFlag");
        String noticeId = map.get("noticeId");
        String result = map.get("result");

        mNotifyOrderExtendData.setResult(result);
        mNotifyOrderExtendData.setNotifyNoticeType(notifyNoticeType);
        mNotifyOrderExtendData.setTitle(title);
        mNotifyOrderExtendData.setContent(content);
        mNotifyOrderExtendData.setHotFlag(hotFlag);
        mNotifyOrderExtendData.setNoticeId(noticeId);

        // 亲友查询
        String provedMemberId = map.get("provedMemberId");
        String provedMemberName = map.get("provedMemberName");
        String provedMemberPersonPhoto = map.get("provedMemberPersonPhoto");
        String provedMemberPhone = map.get("provedMemberPhone");
        mNotifyOrderExtendData.setProvedMemberId(provedMemberId);
        mNotifyOrderExtendData.setProvedMemberName(provedMemberName);
        mNotifyOrderExtendData.setProvedMemberPersonPhoto(provedMemberPersonPhoto);
        mNotifyOrderExtendData.setProvedMemberPhone(provedMemberPhone);

        // 消息跳转
        String params = map.get("params");
        // Stored as the raw payload string, without parsing here.
        mNotifyOrderExtendData.setParams(params);

        // 消息中心
        String tradeVoucherNo = map.get("tradeVoucherNo");
        String messageType = map.get("messageType");
        String mDiscountAmount = map.get("discountAmount");
        String mConditionalAmount = map.get("conditionalAmount");
        String mCouponReceivedExpirationDays = map.get("couponReceivedExpirationDays");
        String mCouponType = map.get("couponType");
        String mStoreName = map.get("storeName");
        mNotifyOrderExtendData.setTradeVoucherNo(tradeVoucherNo);
        mNotifyOrderExtendData.setMessageType(messageType);

        // Only these four fields are converted from strings. The discount and threshold amounts go
        // through NumberUtils.strToDouble, and the expiration days and coupon type go through
        // NumberUtils.strToInt, so the value stored for a missing or malformed entry is whatever
        // those helpers return.
        mNotifyOrderExtendData.setDiscountAmount(NumberUtils.strToDouble(mDiscountAmount));
        mNotifyOrderExtendData.setConditionalAmount(NumberUtils.strToDouble(mConditionalAmount));
        mNotifyOrderExtendData.setCouponReceivedExpirationDays(NumberUtils.strToInt(mCouponReceivedExpirationDays));
        mNotifyOrderExtendData.setCouponType(NumberUtils.strToInt(mCouponType));
        mNotifyOrderExtendData.setStoreName(mStoreName);

        String format_url = map.get("FORMAT_URL");
        mNotifyOrderExtendData.setFORMAT_URL(format_url);

        // All parsed data leaves this method only through this call, which receives the
        // application context.
        MessageManager.setNotifyOrderExtendData(mNotifyOrderExtendData, App.getAppContext());
    }

    /**
     * Called if the FCM registration token is updated. Note that this is also called when the FCM
     * registration token is initially generated.
     */
    @Override
    public void onNewToken(String token) {
        // Logs the token and forwards it to sendRegistrationToServer, which only posts an event;
        // no network call is made here.
        Log.d(TAG, "Refreshed token: " + token);
        sendRegistrationToServer(token);
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
        Log.d(TAG, "onMessageSent: " + msgId);
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Log.d(TAG, "onDeletedMessages");
    }

    private void scheduleJob() {
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Posts the new token as a {@link FirebaseTokenEvent} on the EventBus.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        // Delivery depends on a FirebaseTokenEvent subscriber being registered at post time; this
        // is a plain post, not a sticky one, so a subscriber registered later does not receive the
        // token.
        EventBus.getDefault().post(new FirebaseTokenEvent(token));
    }


}
