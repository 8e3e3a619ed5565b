/*
 * ARouter service contract for setting a user ID and custom key map, and for requesting a
 * messaging token. The outcome goes to OnFirebaseTokenListener as a success flag, the token and an
 * exception.
 */
package com.zs.paypay.modulebase.arouter.IProvider;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;

public interface FirebaseProvider extends IProvider {

    void setUserId(String userId);
    void setCustomKey(HashMap<String, String> userInfoMap);
    void setOnFirebaseTokenListener(OnFirebaseTokenListener onFirebaseTokenListener);
    void getFirebaseMessagingToken();


    interface OnFirebaseTokenListener{
        void onGetToken(boolean isSuccess, String pushToken, Exception exception);
    }

}
