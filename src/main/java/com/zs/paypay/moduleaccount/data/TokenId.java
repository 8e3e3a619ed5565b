package com.zs.paypay.moduleaccount.data;

/**
 * The token active_iban_send_sms hands out; active_iban_confirm sends it back with the SMS code.
 */
public class TokenId {

    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }
}
