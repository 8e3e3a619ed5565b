package com.zs.paypay.modulebase.arouter.IProvider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Push topic subscriptions (service /service/FirebasePushTopics).
 */
public interface PushTopicsIProvider extends IProvider {

    void subscribeTopics(String topics);

    void unsubscribeTopics(String topics);
}
