package com.zs.paypay.moduleproduct.merchant.data;

/**
 * A QR code of the merchant's stores (merchant_store_qrcode): its name and the token it carries.
 */
public class MerchantQRCode {
    private String name;
    private String tokenId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
