// Stand-in for the Freshchat SDK (not served by any registry): told when a Freshchat web view changes the locale.
package com.freshchat.consumer.sdk;

import android.content.Context;

import java.lang.ref.WeakReference;

public interface FreshchatWebViewListener {
    void onLocaleChangedByWebView(WeakReference<Context> context);
}
