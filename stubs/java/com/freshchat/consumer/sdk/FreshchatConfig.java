// Stand-in for the Freshchat SDK (not served by any registry): the account the SDK is initialised with.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    final String appId;
    final String appKey;
    String domain;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public FreshchatConfig setDomain(String domain) {
        this.domain = domain;
        return this;
    }
}
