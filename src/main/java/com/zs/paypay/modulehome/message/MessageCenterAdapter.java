/*
 * Binds message-center rows and routes taps on them. The adapter registers two row layouts: an
 * order row for item type 1 and a public-notice row for item type 0. convert fills each row from a
 * MessageDta, preferring fields parsed from the item's JSON extension data (HistoryMessage notify
 * data or Message origin data) over the item's own fields. The static openMessagePage(adapter,
 * ...) reads the tapped item and checks cashback, certification-proof and coupon types first. It
 * then opens a bill detail for order rows, or a web page or type-specific page for notice rows,
 * falling back to the five-argument openMessagePage, which returns whether it handled the notify
 * type.
 */
package com.zs.paypay.modulehome.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.bean.message.HistoryMessage;
import com.zs.paypay.modulebase.bean.message.MessageDta;
import com.zs.paypay.modulebase.bean.notifcation.NotificationData;
import com.zs.paypay.modulebase.bean.notifcation.NotifyOrderExtendData;
import com.zs.paypay.modulebase.database.Message;
import com.zs.paypay.modulebase.net.bean.WebBaseBody;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.EnterpriseCertCheckUtils;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.moduleaccount.data.account_prove.ProveOthersData;
import com.zs.paypay.modulehome.utils.CouponDesHelper;

import java.util.Locale;

public class MessageCenterAdapter extends BaseMultiItemQuickAdapter<MessageDta, BaseViewHolder> {

    /**
     * Context used to resolve the string resources shown in rows; it is also passed to
     * MessageManager when notification text is built.
     */
    private Context mContext;
    /**
     * Locale used for every date formatted in convert; it is read once in the constructor, so rows
     * keep the locale that was current when the adapter was created.
     */
    private Locale mLocale;

    public MessageCenterAdapter(Context context) {
        super();
        // These view type numbers must match the item type each MessageDta reports, because
        // BaseMultiItemQuickAdapter picks the layout, and convert picks its branch, from that
        // value; convert has no branch for other values, so such rows are left unfilled.
        addItemType(1, R.layout.row_message_center_order);
        addItemType(0, R.layout.row_message_center_public_notice);
        mContext = context;
        mLocale = LanguageUtils.getCurrentUseLocale(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDta item) {
        switch (helper.getItemViewType()) {
            case 1: {
                // Description for the order row; it starts as R.string.trade and is replaced in
                // turn by the history extension's description, then the Message's description,
                // then the cashback text.
                String orderObject;
                String orderMoney = item.getAmount();
                String orderTime = "";
                // Notify type used for the cashback check; it comes from the history extension
                // when that parsed, otherwise from the item itself.
                String messageNotifyType;
                String notifyType = item.getNotifyType();
                NotifyOrderExtendData notifyOrderExtendData;

                orderObject = mContext.getString(R.string.trade);
                // Only HistoryMessage items carry notify data here; for other items, or when that
                // data yields null, the item's own amount and notify type are kept.
                if (item instanceof HistoryMessage) {
                    HistoryMessage historyMessage = (HistoryMessage) item;
                    String notifyData = historyMessage.getNotifyData();
                    notifyOrderExtendData = JsonUtil.fromJson(notifyData, NotifyOrderExtendData.class);
                } else {
                    notifyOrderExtendData = null;
                }

                if (notifyOrderExtendData != null) {
                    messageNotifyType = notifyOrderExtendData.getNotify_type();
                    orderMoney = notifyOrderExtendData.getAmount();

                    // Only history items supply a time string here; for other items orderTime
                    // stays empty and the time falls back to item.getTime() below.
                    orderTime = notifyOrderExtendData.getNotify_create();

                    // MessageManager builds the description from the extension; its contentDes is
                    // used only when non-empty, so the default text survives an empty description.
                    NotificationData notificationData = MessageManager.setNotifyOrderExtendData(notifyOrderExtendData, mContext, false);
                    if (notificationData != null && !TextUtils.isEmpty(notificationData.getContentDes())) {
                        orderObject = notificationData.getContentDes();
                    }
                } else {
                    messageNotifyType = notifyType;
                }

                // A Message with origin data takes its description from the parsed origin data;
                // without origin data it uses its own contentDes when non-empty. This block runs
                // after the history block and overrides what it set.
                if (item instanceof Message) {
                    Message message = (Message) item;
                    if (!TextUtils.isEmpty(message.getOriginData())) {
                        notifyOrderExtendData = JsonUtil.fromJson(message.getOriginData(), NotifyOrderExtendData.class);
                        if (notifyOrderExtendData != null) {
                            NotificationData notificationData = MessageManager.setNotifyOrderExtendData(notifyOrderExtendData, mContext, false);
                            if (notificationData != null) {
                                orderObject = notificationData.getContentDes();
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(message.getContentDes())) {
                            orderObject = message.getContentDes();
                        }
                    }
                }

                // The amount, from whichever source set it last, is parsed to a double and
                // reformatted with FinanceUtil's decimal places before display.
                orderMoney = FinanceUtil.formatMoneyDecimalPlace(NumberUtils.strToDouble(orderMoney));

                // Cashback notifications always show the R.string.返现成功 text, overriding every
                // description chosen above; the match ignores case.
                if ("cash_back_sync".equalsIgnoreCase(messageNotifyType)) {
                    orderObject = mContext.getString(R.string.返现成功);
                }

                // A non-empty notify_create string is read as a long timestamp; otherwise the
                // item's time is used, and a zero item time is replaced with the current time so
                // the row never shows the epoch. Both use a 12-hour pattern with an AM/PM marker
                // in mLocale.
                if (!TextUtils.isEmpty(orderTime)) {
                    orderTime = DateUtil.format(NumberUtils.strToLong(orderTime), "MM/dd/yyyy hh:mm aaa", mLocale);
                } else {
                    long itemTime = item.getTime();
                    if (itemTime == 0) {
                        itemTime = System.currentTimeMillis();
                    }
                    orderTime = DateUtil.format(itemTime, "MM/dd/yyyy hh:mm aaa", mLocale);
                }


                helper.setText(R.id.orderMoney, orderMoney)
                        .setText(R.id.orderObject, orderObject)
                        .setText(R.id.orderTime, orderTime);

                break;
            }
            case 0: {
                // Title and content start from the item's own fields and are overridden below by
                // extension data, by type-specific strings, and, for Message items, by the
                // Message's own fields.
                String content = item.getContent();
                String messageType = item.getTitle();
                String messageTime = "";
                NotifyOrderExtendData notifyOrderExtendData;

                if (item instanceof HistoryMessage) {
                    HistoryMessage historyMessage = (HistoryMessage) item;
                    String originData = historyMessage.getNotifyData();
                    // gmtCreate is the first time source; a non-empty extension gmtCreate replaces
                    // it, and an empty result falls back to item.getTime() at the end.
                    messageTime = historyMessage.getGmtCreate();
                    String historyMessageType = historyMessage.getMessageType();
                    // Stays empty when no extension parses, so a cert_prove message without data
                    // shows the invitation text with an empty member name.
                    String memberName = "";

                    if (TextUtils.isEmpty(messageTime)) {
                        messageTime = "";
                    }

                    if (!TextUtils.isEmpty(originData)) {
                        notifyOrderExtendData = JsonUtil.fromJson(originData, NotifyOrderExtendData.class);
                        if (notifyOrderExtendData != null) {
                            // The title is set three times in sequence: extension title, then
                            // NotificationData's title whenever MessageManager returns a result,
                            // then the type-specific overrides below. Content starts as
                            // FORMAT_CONTENT and is replaced by a non-empty contentDes.
                            messageType = notifyOrderExtendData.getTitle();
                            content = notifyOrderExtendData.getFORMAT_CONTENT();

                            String gmtCreate = notifyOrderExtendData.getGmtCreate();
                            if (!TextUtils.isEmpty(gmtCreate)) {
                                messageTime = gmtCreate;
                            }

                            NotificationData notificationData = MessageManager.setNotifyOrderExtendData(notifyOrderExtendData, mContext, false);

                            if (notificationData != null) {
                                messageType = notificationData.getTitle();
                                if (!TextUtils.isEmpty(notificationData.getContentDes())) {
                                    content = notificationData.getContentDes();
                                }
                            }

                            memberName = notifyOrderExtendData.getProvedMemberName();

                            if ("agent_audit".equalsIgnoreCase(historyMessageType)) {
                                String result = notifyOrderExtendData.getResult();
                                // A null result is mapped to "" because switching on a null String
                                // throws a NullPointerException; results other than "1" or "2"
                                // keep the content chosen above.
                                switch (result == null ? "" : result) {
                                    case "1":
                                        content = mContext.getString(R.string.verified);
                                        break;
                                    case "2":
                                        content = mContext.getString(R.string.Authentication_failed);
                                        break;
                                }
                            }
                            if ("merchant_invite_staff".equalsIgnoreCase(historyMessageType)) {
                                // Content becomes the clerk-invitation question, with the merchant
                                // name filled in as the format argument.
                                content = mContext.getString(R.string.do_you_agree_to_invite_you_to_be_a_clerk_, notifyOrderExtendData.getMerchantName());
                            }

                            // Coupon messages are matched either by the extension's notify_type or
                            // by the history message type. The store name becomes the title, and
                            // CouponDesHelper builds the content from coupon type, conditional
                            // amount and discount amount.
                            if ("coupon_give_sync".equalsIgnoreCase(notifyOrderExtendData.getNotify_type())
                                    || "coupon_give".equalsIgnoreCase(historyMessageType)) {
                                messageType = notifyOrderExtendData.getStoreName();
                                content = CouponDesHelper.format(mContext, notifyOrderExtendData.getCouponType(),
                                        notifyOrderExtendData.getConditionalAmount(), notifyOrderExtendData.getDiscountAmount()).getCouponDes().toString();
                            }

                            // Cashback content is built only when an amount is present; for
                            // example, an amount of "100" gives the R.string.返现 text followed by
                            // ": 100 KZ". Without an amount the title still changes, but the
                            // content stays as set above.
                            if ("cashback".equalsIgnoreCase(historyMessageType) || "cash_back_sync".equalsIgnoreCase(notifyOrderExtendData.getNotify_type())) {
                                String reward = mContext.getString(R.string.返现);
                                messageType = mContext.getString(R.string.返现成功);
                                if (!TextUtils.isEmpty(notifyOrderExtendData.getCashbackAmount())) {
                                    content = reward + ": " + notifyOrderExtendData.getCashbackAmount() + " KZ";
                                }
                            }
                        }
                    }
                    // These type checks run outside the parsed-data block, so their titles apply
                    // even when notify data is missing or fails to parse, and they override titles
                    // taken from the extension.
                    if ("cert_prove".equalsIgnoreCase(historyMessageType)) {
                        messageType = mContext.getString(R.string.prove_account_invite);
                        content = mContext.getString(R.string.prove_account_invite_content, memberName);
                    }
                    if ("agent_audit".equalsIgnoreCase(historyMessageType)) {
                        messageType = mContext.getString(R.string.agent_apply_check_result);
                    }
                    if ("merchant_invite_staff".equalsIgnoreCase(historyMessageType)) {
                        messageType = mContext.getString(R.string.invite_you_to_be_a_clerk);
                    }
                }


                // Message items take a separate path: origin data supplies content and, if the
                // title is still empty, a title; certification-proof and coupon types then replace
                // both. The Message's own title (when still empty) and non-empty contentDes are
                // applied last, so a stored contentDes wins over everything parsed.
                if (item instanceof Message) {

                    Message message = (Message) item;
                    if (!TextUtils.isEmpty(message.getOriginData())) {
                        notifyOrderExtendData = JsonUtil.fromJson(message.getOriginData(), NotifyOrderExtendData.class);
                        if (notifyOrderExtendData != null) {
                            NotificationData notificationData = MessageManager.setNotifyOrderExtendData(notifyOrderExtendData, mContext, false);
                            if (notificationData != null) {
                                // Unlike the history path, contentDes here replaces content
                                // whenever MessageManager returns a result, with no emptiness
                                // check.
                                content = notificationData.getContentDes();
                            }

                            String title = notifyOrderExtendData.getTitle();
                            if (TextUtils.isEmpty(messageType) && !TextUtils.isEmpty(title)) {
                                messageType = title;
                            }

                            // Both the plain and the _sync notify type names select the
                            // certification-proof invitation text, with the proved member's name
                            // as the format argument.
                            if ("cert_prove_sync".equalsIgnoreCase(notifyOrderExtendData.getNotify_type())
                                    || "cert_prove".equalsIgnoreCase(notifyOrderExtendData.getNotify_type())) {
                                messageType = mContext.getString(R.string.prove_account_invite);
                                content = mContext.getString(R.string.prove_account_invite_content, notifyOrderExtendData.getProvedMemberName());
                            }

                            if ("coupon_give_sync".equalsIgnoreCase(notifyOrderExtendData.getNotify_type())
                                    || "coupon_give".equalsIgnoreCase(message.getNotifyType())) {
                                messageType = notifyOrderExtendData.getStoreName();
                                content = CouponDesHelper.format(mContext, notifyOrderExtendData.getCouponType(),
                                        notifyOrderExtendData.getConditionalAmount(), notifyOrderExtendData.getDiscountAmount()).getCouponDes().toString();
                            }
                        }
                    }
                    if (TextUtils.isEmpty(messageType)) {
                        messageType = message.getTitle();
                    }

                    if (!TextUtils.isEmpty(message.getContentDes())) {
                        content = message.getContentDes();
                    }

                }

                // Same time rule as order rows: a non-empty time string is parsed as a long;
                // otherwise the item time is used, with zero replaced by the current time.
                if (!TextUtils.isEmpty(messageTime)) {
                    messageTime = DateUtil.format(NumberUtils.strToLong(messageTime), "MM/dd/yyyy hh:mm aaa", mLocale);
                } else {
                    long itemTime = item.getTime();
                    if (itemTime == 0) {
                        itemTime = System.currentTimeMillis();
                    }
                    messageTime = DateUtil.format(itemTime, "MM/dd/yyyy hh:mm aaa", mLocale);
                }


                helper.setText(R.id.noticeContent, content)
                        .setText(R.id.messageType, messageType)
                        .setText(R.id.noticeTime, messageTime);
                break;
            }
        }
    }

    /**
     * Handles a tap at position. The checks run in a fixed order and each special type returns
     * early: cashback, then certification proof, then coupons, then routing by item type. A null
     * item or one that is not a MessageDta is ignored.
     */
    public static void openMessagePage(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position, FragmentActivity fragmentActivity) {

        Object object = baseQuickAdapter.getItem(position);
        if (object == null || !(object instanceof MessageDta)) {
            return;
        }

        MessageDta item = (MessageDta) object;
        String sourceData = "";

        // A cashback item with a cashback number opens the cashback web page, whose URL is
        // URLFactory's base with the number appended (number "CB1" gives base + "CB1"); if the
        // base URL is empty nothing opens. Without parseable data or a number, the fund list
        // screen opens instead.
        if ("cash_back_sync".equalsIgnoreCase(item.getNotifyType())) {
            sourceData = item.getOriginData();
            if (!TextUtils.isEmpty(sourceData)) {
                NotifyOrderExtendData data = JsonUtil.fromJson(sourceData, NotifyOrderExtendData.class);
                if (data != null && !TextUtils.isEmpty(data.getCashbackNo())) {
                    String cashbackNo = data.getCashbackNo();
                    String url = URLFactory.getCashBackUrl();
                    if (!TextUtils.isEmpty(cashbackNo) && !TextUtils.isEmpty(url)) {
                        url = url + cashbackNo;
                        String webUrl = new WebBaseBody().getWebUrl(url);
                        Launcher.with(fragmentActivity, WebActivity.class).putExtra("url", webUrl).execute();
                    }
                    return;
                }
            }
            ARouter.getInstance()
                    .build("/home/FundListActivity")
                    .navigation();
            return;
        }


        // Certification-proof taps read history notify data first and fall back to origin data
        // when that is empty. The proof screen opens only when a proved member id is present,
        // receiving the member's name, id, photo and phone as one JSON string. Otherwise the tap
        // does nothing, but it still returns here.
        if ("cert_prove_sync".equalsIgnoreCase(item.getNotifyType())
                || "cert_prove".equalsIgnoreCase(item.getNotifyType())) {

            if (item instanceof HistoryMessage) {
                sourceData = ((HistoryMessage) item).getNotifyData();
            }
            if (TextUtils.isEmpty(sourceData)) {
                sourceData = item.getOriginData();
            }

            if (!TextUtils.isEmpty(sourceData)) {
                NotifyOrderExtendData notifyOrderExtendData = JsonUtil.fromJson(sourceData, NotifyOrderExtendData.class);
                if (notifyOrderExtendData != null && !TextUtils.isEmpty(notifyOrderExtendData.getProvedMemberId())) {
                    ProveOthersData proveOthersData = new ProveOthersData();
                    proveOthersData.setProvedMemberName(notifyOrderExtendData.getProvedMemberName());
                    proveOthersData.setProvedMemberId(notifyOrderExtendData.getProvedMemberId());
                    proveOthersData.setProvedMemberPersonPhoto(notifyOrderExtendData.getProvedMemberPersonPhoto());
                    proveOthersData.setProvedMemberPhone(notifyOrderExtendData.getProvedMemberPhone());
                    String provedMemberInfoStr = JsonUtil.toJson(proveOthersData);
                    ARouter.getInstance()
                            .build("/account/ProveOthersActivity")
                            .withString("ProveOthersDataJson", provedMemberInfoStr)
                            .navigation();
                }
            }
            return;
        }

        // Both coupon notify types open the business coupon list without reading any extension
        // data.
        if ("coupon_give".equalsIgnoreCase(item.getNotifyType())
                || "coupon_give_sync".equalsIgnoreCase(item.getNotifyType())) {
            ARouter.getInstance()
                    .build("/product/BusinessCouponListActivity")
                    .navigation();
            return;
        }


        // Order rows open bill detail. The order id defaults to the message id and is replaced by
        // the extension's inner trade number when data parses. For Message items, the terminal
        // number is finally taken from the Message itself, replacing any value parsed from origin
        // data.
        if (1 == item.getItemType()) {

            String inner_trade_no = item.getMessageId();
            String terminal_no = "";
            String originData = "";

            if (item instanceof HistoryMessage) {
                originData = ((HistoryMessage) item).getNotifyData();
                if (!TextUtils.isEmpty(originData)) {
                    NotifyOrderExtendData notifyOrderExtendData = JsonUtil.fromJson(originData, NotifyOrderExtendData.class);
                    if (notifyOrderExtendData != null) {
                        inner_trade_no = notifyOrderExtendData.getInner_trade_no();
                        terminal_no = notifyOrderExtendData.getTerminal_no();
                    }
                }
            }

            if (item instanceof Message) {
                Message message = (Message) item;
                if (message != null) {
                    originData = message.getOriginData();
                    if (!TextUtils.isEmpty(originData)) {
                        NotifyOrderExtendData notifyOrderExtendData = JsonUtil.fromJson(originData, NotifyOrderExtendData.class);
                        if (notifyOrderExtendData != null) {
                            inner_trade_no = notifyOrderExtendData.getInner_trade_no();
                            terminal_no = notifyOrderExtendData.getTerminal_no();
                        }
                    }

                    terminal_no = message.getTerminal_no();
                }
            }

            ARouter.getInstance()
                    .build("/product/BillDetailActivity")
                    .withString("order_id", inner_trade_no)
                    .withString("QRCodeId", terminal_no)
                    .navigation();
        }

        // Notice rows prefer a web page. Extension data comes from origin data, replaced by
        // history notify data when that is non-empty, and supplies notify type, title, content and
        // FORMAT_URL. A non-empty URL opens WebActivity with the title; otherwise the type-based
        // handler below runs and its return value is not used.
        if (0 == item.getItemType()) {

            String title = item.getTitle();
            String content = item.getContent();
            String notifyType = item.getNotifyType();

            NotifyOrderExtendData notifyOrderExtendData = null;

            if (!TextUtils.isEmpty(item.getOriginData())) {
                notifyOrderExtendData = JsonUtil.fromJson(item.getOriginData(), NotifyOrderExtendData.class);
            }

            if (item instanceof HistoryMessage) {
                sourceData = ((HistoryMessage) item).getNotifyData();
                if (!TextUtils.isEmpty(sourceData)) {
                    notifyOrderExtendData = JsonUtil.fromJson(sourceData, NotifyOrderExtendData.class);
                }
            }

            String url = "";
            if (notifyOrderExtendData != null) {
                notifyType = notifyOrderExtendData.getNotify_type();
                title = notifyOrderExtendData.getTitle();
                content = notifyOrderExtendData.getContent();
                url = notifyOrderExtendData.getFORMAT_URL();

            }

            if (!TextUtils.isEmpty(url)) {
                String webUrl = new WebBaseBody().getWebUrl(url);
                Launcher.with(fragmentActivity, WebActivity.class)
                        .putExtra("title", title)
                        .putExtra("url", webUrl).execute();
                return;
            }

            openMessagePage(fragmentActivity, title, content, notifyType, notifyOrderExtendData);
        }
    }

    /**
     * Opens the page for a notify type and returns true when it handles that type. The switch
     * matches exactly and is case-sensitive, unlike the equalsIgnoreCase checks in the tap
     * handler; a null or empty type, or any unlisted type, returns false.
     */
    public static boolean openMessagePage(FragmentActivity context, String title, String content, String notifyType, NotifyOrderExtendData notifyOrderExtendData) {
        boolean handled = false;
        if (!TextUtils.isEmpty(notifyType)) {
            switch (notifyType) {
                // New notices open the notice URL with the notice id appended when both exist.
                // Otherwise non-empty content is shown in WebActivity as HTML with the title; with
                // neither, the method returns false.
                case "new_notice_sync":
                    String noticeUrl = URLFactory.getNoticeUrl();
                    if (!TextUtils.isEmpty(noticeUrl)) {
                        if (notifyOrderExtendData != null && !TextUtils.isEmpty(notifyOrderExtendData.getNoticeId())) {
                            noticeUrl = noticeUrl + notifyOrderExtendData.getNoticeId();
                            String webUrl = new WebBaseBody().getWebUrl(noticeUrl);
                            Launcher.with(context, WebActivity.class).putExtra("url", webUrl).execute();
                            handled = true;
                            return handled;
                        }
                    }
                    if (!TextUtils.isEmpty(content)) {
                        Launcher.with(context, WebActivity.class).putExtra("title", title).putExtra("html", content).execute();
                        handled = true;
                        return handled;
                    }
                    break;
                // Enterprise certification results always count as handled; opening the page is
                // delegated to EnterpriseCertCheckUtils.
                case "photocopies_audit_sync":
                    handled = true;
                    new EnterpriseCertCheckUtils().openEnterpriseCertResultPage(context);
                    break;

                // The invitation page URL is built from the extension's params; the type is
                // reported as handled even when params are empty and no page opens.
                case "merchant_invite_staff_sync":

                    String params = notifyOrderExtendData != null ? notifyOrderExtendData.getParams() : null;
                    if (!TextUtils.isEmpty(params)) {
                        String agentApplyWebUrl = URLFactory.getAgreeBecomeAAssistantInvitationUrl(params);
                        String webUrl = new WebBaseBody().getWebUrl(agentApplyWebUrl);
                        Launcher.with(context, WebActivity.class)
                                .putExtra("url", webUrl).execute();
                        Log.d("MessageCenterAdapter", "merchant_invite_staff_sync" + " webUrl " + webUrl);
                    }
                    handled = true;
                    break;
            }
        }
        Log.d("MessageCenterAdapter", " " + handled);
        return handled;
    }
}
