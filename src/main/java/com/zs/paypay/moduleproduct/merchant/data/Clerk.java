package com.zs.paypay.moduleproduct.merchant.data;

/**
 * A clerk of the merchant (query_merchant_clerk_list) and the QR code it collects with. The
 * pickers show it by toString.
 */
public class Clerk {
    private String memberId;
    private String memberName;
    private String merchantName;
    private String qrCode;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public String toString() {
        return memberName != null ? memberName : String.valueOf(merchantName);
    }
}
