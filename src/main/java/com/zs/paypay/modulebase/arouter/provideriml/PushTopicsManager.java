/*
 * Subscribes and unsubscribes the logged-in user's push topics through the provider that ARouter
 * finds at "/service/FirebasePushTopics". Both methods return at once if that provider, the user
 * or the member type is missing. Otherwise they always handle "all", then add a topic chosen by
 * member type: "1" gives "person" and "2" gives "enterprise". Any other type gets only "all". For
 * example, member type "2" subscribes to "all" and "enterprise". Unsubscribing mirrors
 * subscribing, so it should run while the same user is still stored.
 */
package com.zs.paypay.modulebase.arouter.provideriml;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.arouter.IProvider.PushTopicsIProvider;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;

public class PushTopicsManager {
    private static final String TAG = "PushTopicsHelper";

    public static void subscribeTopics(){
        User user = LocalUser.getLocalUser().getUser();
        PushTopicsIProvider topicsIProvider = (PushTopicsIProvider) ARouter.getInstance().build("/service/FirebasePushTopics")
                .navigation();
        // The member type check has to come before the switch, because switching on a null String
        // throws.
        if(topicsIProvider == null || user == null || TextUtils.isEmpty(user.getMemberType()))return;

        //1.Common subscription All
        topicsIProvider.subscribeTopics("all");

        //2.Subscribe to different topics based on different member types
        switch (user.getMemberType()){
            //Individual subscription person
            case "1":
                topicsIProvider.subscribeTopics("person");
                break;
            //Enterprise subscription enterprise
            case "2":
                topicsIProvider.subscribeTopics("enterprise");
                break;
            default:
                break;
        }
    }


    public static void unsubscribeTopics(){
        User user = LocalUser.getLocalUser().getUser();
        PushTopicsIProvider topicsIProvider = (PushTopicsIProvider) ARouter.getInstance().build("/service/FirebasePushTopics")
                .navigation();

        if(topicsIProvider == null || user == null || TextUtils.isEmpty(user.getMemberType()))return;

        //1.Common Unsubscribe All
        topicsIProvider.unsubscribeTopics("all");

        //2.Unsubscribe from different topics based on different member types
        switch (user.getMemberType()){
            //person Personal unsubscribe
            case "1":
                topicsIProvider.unsubscribeTopics("person");
                break;
            //Enterprise unsubscribe enterprise
            case "2":
                topicsIProvider.unsubscribeTopics("enterprise");
                break;
            default:
                break;
        }
    }
}
