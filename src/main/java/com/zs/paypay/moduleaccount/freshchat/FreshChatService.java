/*
 * Wraps the Freshchat SDK behind the FreshChatIProvider interface and is registered as an ARouter
 * route so other modules reach it by path. init comes first: it configures the SDK with the app
 * id, key and domain from FreshChatHelper and sets notification options. identifyUser falls back
 * to the logged-in member id and the stored restore id, and when the SDK broadcasts a newly
 * generated restore id, the registered receiver identifies the user again with it. Unread counts
 * arrive asynchronously through the callback kept in mUnreadCountCallback, which the count-changed
 * receiver reuses. Most calls use the application context rather than a passed one.
 */
package com.zs.paypay.moduleaccount.freshchat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.FreshchatWebViewListener;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.arouter.FreshChatHelper;
import com.zs.paypay.modulebase.arouter.IProvider.FreshChatIProvider;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * FreshChat 相关操作
 */
@Route(path = "/account/FreshChat2")
public class FreshChatService implements FreshChatIProvider {

    String TAG = "FreshChatService2";
    /**
     * Fully qualified activity class name handed to launchActivityOnFinish in the notification
     * config.
     */
    private static final String Clss_name_main = "com.zs.paypay.moduleaccount.setting.AccountInfoActivity";
    /**
     * Last callback given to getUnreadCountAsync; shared by the SDK result and the count-changed
     * receiver, so a newer call replaces the target for both.
     */
    private FreshChatHelper.UnreadCountCallback mUnreadCountCallback;


    @Override
    public void init(Context context) {
        Log.d(TAG, "init:  ");
        FreshchatConfig freshchatConfig = new FreshchatConfig(FreshChatHelper.appId, FreshChatHelper.appKey);
        freshchatConfig.setDomain(FreshChatHelper.domain);
        Freshchat.getInstance(context).init(freshchatConfig);

        // notification config
        FreshchatNotificationConfig notificationConfig = new FreshchatNotificationConfig()
                .setNotificationSoundEnabled(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(R.mipmap.ic_pay_launcher)
                .launchActivityOnFinish(Clss_name_main)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Freshchat.getInstance(App.getAppContext()).setNotificationConfig(notificationConfig);
    }

    @Override
    public void identifyUser(String memberId) {
        Log.d(TAG, "identifyUser:  " + memberId);
        try {
            // Does nothing unless a user is logged in; an empty member id is replaced by the local
            // one. Any exception, including from the two-argument overload, is printed and
            // swallowed here.
            if (LocalUser.getLocalUser().isLogin()) {
                if (TextUtils.isEmpty(memberId)) {
                    memberId = LocalUser.getLocalUser().getMemberId();
                }
                String restoreId = FreshChatHelper.getFreshChatRestoreId();
                identifyUser(memberId, restoreId);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void identifyUser(String memberId, String restoreId) {
        Log.d(TAG, "identifyUser:  " + memberId + " restoreId: " + restoreId);
        try {
            // Before identifying, a non-empty restore id already held by the SDK is persisted. The
            // identify call still uses the restoreId argument: with argument null and the SDK
            // holding R1, R1 is saved and identifyUser(memberId, null) is sent.
            String restoreId2 = Freshchat.getInstance(App.getAppContext()).getUser().getRestoreId();
            Log.d(TAG, "identifyUser:  restoreId11 " + restoreId2);
            if (!TextUtils.isEmpty(restoreId2)) {
                FreshChatHelper.saveFreshChatRestoreId(restoreId2);
            }
            Freshchat.getInstance(App.getAppContext()).identifyUser(memberId, restoreId);

        } catch (MethodNotAllowedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered by registerFreshchatRestoreIdBroadcastReceiver; on each restore-id event it
     * identifies the user again, but only when the SDK's restore id is non-empty and someone is
     * logged in.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FreshchatUser user = Freshchat.getInstance(App.getAppContext()).getUser();
            String restoreId = user.getRestoreId();
            Log.d(TAG, "restoreId: " + restoreId);
            if (!TextUtils.isEmpty(restoreId) && LocalUser.getLocalUser().isLogin()) {
                // memberId starts empty, so the check below always passes and the id always comes
                // from LocalUser.
                String memberId = "";
                if (TextUtils.isEmpty(memberId)) {
                    memberId = LocalUser.getLocalUser().getMemberId();
                }

                identifyUser(memberId, restoreId);
            }
        }
    };

    /**
     * Refreshes the count with the last stored callback; with none stored, the result is discarded
     * by the null check in getUnreadCountAsync.
     */
    BroadcastReceiver unreadCountChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getUnreadCountAsync(mUnreadCountCallback);
        }
    };

    @Override
    public void openFreshChatPage() {
        Log.d(TAG, "openFreshChatPage:  ");
        // Shows FAQ categories as a list rather than a grid, with no tag filter.
        FaqOptions faqOptions = new FaqOptions().showFaqCategoriesAsGrid(false);
        Freshchat.showFAQs(App.getAppContext(), faqOptions);
    }

    @Override
    public void openFreshChatPageByTag(String tagName) {
        // A null or empty tag falls back to the unfiltered FAQ page; otherwise the tag becomes a
        // one-element filter and also serves as the title.
        if (!TextUtils.isEmpty(tagName)) {
            ArrayList<String> tags = new ArrayList<>();
            tags.add(tagName);
            openFreshChatPageByTag(tags, tagName);
        } else {
            openFreshChatPage();
        }
    }

    @Override
    public void openFreshChatPageByTag(Collection<String> tags, String title) {

        FaqOptions faqOptions = new FaqOptions()
                .filterByTags(tags, title, FaqOptions.FilterType.CATEGORY);
        Freshchat.showFAQs(App.getAppContext(), faqOptions);
    }

    @Override
    public void resetUser(String memberId) {
        // memberId is not used; the SDK user is reset for this app context.
        Freshchat.resetUser(App.getAppContext());
    }

    @Override
    public void setUser() {
        try {
            Log.d(TAG, "setUser");
            String mobileNumber = "";
            String email = "";
            String accountNum = LocalUser.getLocalUser().getAccountNum();
            if (!TextUtils.isEmpty(accountNum)) {
                if (accountNum.contains("@")) {
                    email = accountNum;
                } else {
                    mobileNumber = accountNum;
                }
            }
            FreshchatUser user = Freshchat.getInstance(App.getAppContext()).getUser();
            User use = LocalUser.getLocalUser().getUser();
            // First name is set only when a local User exists, preferring certName and falling
            // back to the account number.
            if (use != null) {
                String certName = use.getCertName();
                user.setFirstName(!TextUtils.isEmpty(certName) ? certName : accountNum);
            }
            user.setEmail(email);
            // Country code is fixed at "+244" for every phone number sent.
            user.setPhone("+244", mobileNumber);
            Freshchat.getInstance(App.getAppContext()).setUser(user);
        } catch (MethodNotAllowedException methodNotAllowedException) {
            methodNotAllowedException.printStackTrace();
        }
    }

    @Override
    public void setPushRegistrationToken(String deviceToken) {
        Freshchat.getInstance(App.getAppContext()).setPushRegistrationToken(deviceToken);
    }

    @Override
    public boolean isFreshchatNotification(Object _remoteMessage) {
        // The message is passed as a plain Object straight to the SDK, which decides whether it is
        // a Freshchat message.
        return Freshchat.isFreshchatNotification(_remoteMessage);
    }

    @Override
    public void handleFcmMessage(Object _remoteMessage) {
        Freshchat.handleFcmMessage(App.getAppContext(), _remoteMessage);
    }

    @Override
    public void showConversations(Context context) {

        // Launches only the Conversations screen
        Freshchat.showConversations(App.getAppContext());
    }

    @Override
    public void setFreshchatWebViewListener() {


        FreshchatWebViewListener freshchatWebViewListener = new FreshchatWebViewListener() {
            @Override
            public void onLocaleChangedByWebView(WeakReference<Context> weakReference) {
                Context context = weakReference.get();
            }
        };
    }

    @Override
    public void registerFreshchatRestoreIdBroadcastReceiver() {
        // Register for a Broadcast receiver to listen to restore id generated events.
        Log.d(TAG, " registerFreshchatRestoreIdBroadcastReceiver ");
        // The action must match the one the SDK broadcasts; LocalBroadcastManager only delivers
        // broadcasts sent within this process.
        IntentFilter freshchatBroadcast = new IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated");
        LocalBroadcastManager.getInstance(App.getAppContext()).registerReceiver(broadcastReceiver, freshchatBroadcast);
    }

    @Override
    public void unregisterFreshchatRestoreIdBroadcastReceiver() {
        // Pairs with the register call; the same receiver instance must be passed for it to be
        // removed.
        LocalBroadcastManager.getInstance(App.getAppContext()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void getUnreadCountAsync(FreshChatHelper.UnreadCountCallback unreadCountCallback) {
        // The callback is stored before the async call, so the result goes to whichever callback
        // is stored when it arrives. The status is ignored, and the count is forwarded whatever
        // the outcome.
        mUnreadCountCallback = unreadCountCallback;
        Freshchat.getInstance(App.getAppContext()).getUnreadCountAsync(new UnreadCountCallback() {
            @Override
            public void onResult(FreshchatCallbackStatus status, int unreadCount) {
                if (mUnreadCountCallback != null) {
                    mUnreadCountCallback.getUnreadCount(unreadCount);
                }
            }
        });
    }

    @Override
    public void registerFreshchatUnreadCountBroadcastReceiver() {
        // Register for a Broadcast receiver to listen to unread message count changed callbacks.
        IntentFilter filter = new IntentFilter("com.freshchat.consumer.sdk.MessageCountChanged");
        // Pairs with unregisterFreshchatUnreadCountBroadcastReceiver, which removes this same
        // receiver instance.
        LocalBroadcastManager.getInstance(App.getAppContext()).registerReceiver(unreadCountChangeReceiver, filter);
    }

    @Override
    public void unregisterFreshchatUnreadCountBroadcastReceiver() {
        LocalBroadcastManager.getInstance(App.getAppContext()).unregisterReceiver(unreadCountChangeReceiver);
    }
}
