package com.zs.paypay.moduleproduct.merchant.data;

/**
 * Result of merchant_check_clerk_permission: "Y" when the clerk may see the store's receipts.
 */
public class ClerkPermissionResult {
    private String orderPermission;

    public String getOrderPermission() {
        return orderPermission;
    }

    public void setOrderPermission(String orderPermission) {
        this.orderPermission = orderPermission;
    }
}
