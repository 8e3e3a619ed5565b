// Stand-in for the Freshchat SDK (not served by any registry): outcome of an asynchronous query.
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS
}
