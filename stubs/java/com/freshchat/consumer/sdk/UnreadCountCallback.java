// Stand-in for the Freshchat SDK (not served by any registry): answer of Freshchat.getUnreadCountAsync.
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int unreadCount);
}
