// Stand-in for the Freshchat SDK (not served by any registry): the chat user's profile and restore id.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    String externalId;
    String restoreId;
    String firstName;
    String email;
    String phoneCountryCode;
    String phone;

    public String getRestoreId() {
        return restoreId;
    }

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }
}
