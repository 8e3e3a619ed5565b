package com.zs.paypay.moduleproduct.receive_code.data;

/**
 * Result of apply_qrcode: the token the code carries; scanning it resolves to the code's owner.
 */
public class MoneyQRCodeRes {
    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
