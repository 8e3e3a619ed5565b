// Stand-in for the Freshchat SDK (not served by any registry): a chat service with nobody on it. It keeps the
// config and the user, hands out a restore id when a user is identified without one (announced with the
// UserRestoreIdGenerated local broadcast, as the host expects), always has 0 unread messages, and its FAQ and
// conversation screens are a short "not available" message. No Freshchat push ever arrives.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

import java.util.UUID;

public class Freshchat {
    public static final String FRESHCHAT_USER_RESTORE_ID_GENERATED = "com.freshchat.consumer.sdk.UserRestoreIdGenerated";
    private static final String TAG = "Freshchat";
    private static Freshchat sInstance;

    private final Context mContext;
    private FreshchatConfig mConfig;
    private FreshchatNotificationConfig mNotificationConfig;
    private FreshchatUser mUser = new FreshchatUser();
    private String mPushToken;

    private Freshchat(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Freshchat(context);
        }
        return sInstance;
    }

    public void init(FreshchatConfig config) {
        mConfig = config;
    }

    public void setNotificationConfig(FreshchatNotificationConfig config) {
        mNotificationConfig = config;
    }

    public FreshchatUser getUser() {
        return mUser;
    }

    public void setUser(FreshchatUser user) throws MethodNotAllowedException {
        checkInit();
        mUser = user;
    }

    /**
     * Binds the user to externalId. A given restore id is taken as is. Without one, the id already held for the
     * same user is kept; otherwise a new one is made and announced with FRESHCHAT_USER_RESTORE_ID_GENERATED.
     */
    public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        checkInit();
        boolean sameUser = TextUtils.equals(externalId, mUser.externalId);
        mUser.externalId = externalId;
        if (!TextUtils.isEmpty(restoreId)) {
            mUser.restoreId = restoreId;
        } else if (!sameUser || TextUtils.isEmpty(mUser.restoreId)) {
            mUser.restoreId = UUID.randomUUID().toString();
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(FRESHCHAT_USER_RESTORE_ID_GENERATED));
        }
    }

    public static void resetUser(Context context) {
        getInstance(context).mUser = new FreshchatUser();
    }

    public void setPushRegistrationToken(String token) {
        mPushToken = token;
    }

    /** Nobody writes in the chat, so the count is always 0. */
    public void getUnreadCountAsync(UnreadCountCallback callback) {
        if (callback != null) {
            callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, 0);
        }
    }

    public static void showFAQs(Context context, FaqOptions options) {
        Toast.makeText(context, "Help articles are not available.", Toast.LENGTH_SHORT).show();
    }

    public static void showConversations(Context context) {
        Toast.makeText(context, "Chat is not available.", Toast.LENGTH_SHORT).show();
    }

    /** No push is ever sent by this service, so no message is one of its notifications. */
    public static boolean isFreshchatNotification(Object remoteMessage) {
        return false;
    }

    public static void handleFcmMessage(Context context, Object remoteMessage) {
        Log.d(TAG, "handleFcmMessage: not a chat message " + remoteMessage);
    }

    private void checkInit() throws MethodNotAllowedException {
        if (mConfig == null) {
            throw new MethodNotAllowedException("Freshchat.init has not been called");
        }
    }
}
