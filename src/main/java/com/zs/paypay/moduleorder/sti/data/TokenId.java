package com.zs.paypay.moduleorder.sti.data;

/**
 * active_iban_send_sms 返回的短信令牌，激活确认时带回
 */
public class TokenId {

    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }
}
