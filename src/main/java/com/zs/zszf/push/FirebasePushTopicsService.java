/*
 * Subscribes and unsubscribes the device from Firebase Cloud Messaging topics, appending the
 * suffix "Test" to the topic name when the current server environment is named "test"
 * (case-insensitive). Outcomes are only logged; callers get no result.
 */
package com.zs.zszf.push;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zs.paypay.modulebase.arouter.IProvider.PushTopicsIProvider;
import com.zs.paypay.modulebase.net.url.RunURL;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/service/FirebasePushTopics")
public class FirebasePushTopicsService implements PushTopicsIProvider {

    private static final String TAG = "FirebasePushTopics";

    @Override
    public void init(Context pContext) {

    }

    @Override
    public void subscribeTopics(String pTopics) {
        RunURL mCurrentURL = URLFactory.getCurrentURL();
        // Example: topic "news" on an environment named "TEST" becomes "newsTest"; with no current
        // URL the name is used unchanged.
        if (mCurrentURL != null && "test".equalsIgnoreCase(mCurrentURL.getName())) {
            pTopics = pTopics + "Test";
        }
        // A separate effectively final copy is needed because the lambda below cannot capture
        // pTopics after it has been reassigned.
        String topicName = pTopics;
        FirebaseMessaging.getInstance().subscribeToTopic(pTopics)
            .addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.d(TAG, "firebaseScribeTopics success " + topicName);
                } else {
                    Log.d(TAG, "firebaseScribeTopics fail " + topicName);
                }
            });
    }

    @Override
    public void unsubscribeTopics(String pTopics) {
        RunURL mCurrentURL = URLFactory.getCurrentURL();
        // Same suffix rule as subscribeTopics, so an unsubscribe targets the same topic name the
        // subscribe used.
        if (mCurrentURL != null && "test".equalsIgnoreCase(mCurrentURL.getName())) {
            pTopics = pTopics + "Test";
        }
        String topicName = pTopics;
        FirebaseMessaging.getInstance().unsubscribeFromTopic(pTopics)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.d(TAG, "firebase unsubscribeTopics success " + topicName);
                    } else {
                        Log.d(TAG, "firebase unsubscribeTopics fail " + topicName);
                    }
                });
    }
}
