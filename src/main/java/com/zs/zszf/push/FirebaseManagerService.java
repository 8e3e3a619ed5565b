/*
 * Routed provider that fetches the Firebase Cloud Messaging registration token asynchronously and
 * reports it through one stored listener, and that tags Crashlytics reports with a user id and
 * custom key-value pairs. The token callback reads the listener field only when the task
 * completes, so setOnFirebaseTokenListener must be called before getFirebaseMessagingToken for the
 * result to be delivered.
 */
package com.zs.zszf.push;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zs.paypay.modulebase.arouter.IProvider.FirebaseProvider;

import java.util.HashMap;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/service/firebase")
public class FirebaseManagerService implements FirebaseProvider {

    private static final String TAG = "FirebaseManagerService";
    /**
     * Only one listener is kept; setting a new one replaces the previous one, and passing null
     * silences token results.
     */
    private FirebaseProvider.OnFirebaseTokenListener mOnFirebaseTokenListener;

    @Override
    public void init(Context pContext) {

    }

    @Override
    public void getFirebaseMessagingToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // On failure the listener gets false, an empty token and the task's exception.
                    if (!task.isSuccessful()) {
                        Log.d(TAG, "getInstanceId failed", task.getException());
                        if (mOnFirebaseTokenListener != null) {
                            mOnFirebaseTokenListener.onGetToken(false, "", task.getException());
                        }
                        return;
                    }
                    String token = task.getResult();
                    // A successful task with a null token reports nothing to the listener.
                    if (token != null) {
                        Log.d(TAG, "token :" + token);
                        if (mOnFirebaseTokenListener != null) {
                            mOnFirebaseTokenListener.onGetToken(true, token, task.getException());
                        }
                    }
                });
    }

    @Override
    public void setOnFirebaseTokenListener(OnFirebaseTokenListener listener) {
        this.mOnFirebaseTokenListener = listener;
    }

    @Override
    public void setUserId(String pUserId) {
        FirebaseCrashlytics.getInstance().setUserId(pUserId);
    }

    @Override
    public void setCustomKey(HashMap<String, String> pParams) {
        FirebaseCrashlytics mInstance = FirebaseCrashlytics.getInstance();
        if (pParams == null || pParams.isEmpty()) {
            return;
        }
        // Each map entry becomes one Crashlytics custom key with the same name and value; a null
        // or empty map returns before any key is set.
        for (String key : pParams.keySet()) {
            mInstance.setCustomKey(key, pParams.get(key));
        }
    }
}
