/*
 * ARouter service contract for a chat module. It shows conversations and chat pages, optionally by
 * tag. It identifies and resets users by external ID and reports the unread count through a
 * callback. It also registers and unregisters paired broadcast receivers for unread counts and
 * restore IDs. Push payloads arrive typed as Object, and isFreshchatNotification tells whether one
 * belongs to this module.
 */
package com.zs.paypay.modulebase.arouter.IProvider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zs.paypay.modulebase.arouter.FreshChatHelper;

import java.util.Collection;

public interface FreshChatIProvider extends IProvider {

    void showConversations(Context context);
    void setUser();
    void openFreshChatPage();

    void openFreshChatPageByTag(String tags);

    void getUnreadCountAsync(FreshChatHelper.UnreadCountCallback unreadCountCallback);

    void registerFreshchatUnreadCountBroadcastReceiver();

    void unregisterFreshchatUnreadCountBroadcastReceiver();

    void identifyUser(String externalId);

    void resetUser(String externalId);

    void setFreshchatWebViewListener();

    void registerFreshchatRestoreIdBroadcastReceiver();

    void unregisterFreshchatRestoreIdBroadcastReceiver();

    /**
     * Overload of openFreshChatPageByTag that takes a collection of tags plus a chat title instead
     * of a single tag string.
     */
    void openFreshChatPageByTag(Collection<String> tags, String chatTitle);

    void handleFcmMessage(Object remoteMessage);


    /**
     * Push message verification
     * @param remoteMessage The object type of FreshChat express function requires an instance of RemoteMessage
     * @return true is FreshChat Message
     */
    boolean isFreshchatNotification(Object remoteMessage);

    void setPushRegistrationToken(String token);



}
