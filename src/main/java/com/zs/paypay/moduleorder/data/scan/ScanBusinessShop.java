package com.zs.paypay.moduleorder.data.scan;

/**
 * 扫码得到的商户门店，以 businessShopJson 传给门店支付页
 */
public class ScanBusinessShop {

    private int storeId;
    private String memberName;

    public ScanBusinessShop(int storeId, String memberName) {
        this.storeId = storeId;
        this.memberName = memberName;
    }
}
