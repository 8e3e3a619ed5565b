package com.zs.paypay.modulebase.bean;

/**
 * Posted on the EventBus when Firebase hands out a new push token.
 */
public class FirebaseTokenEvent {
    private final String token;

    public FirebaseTokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
