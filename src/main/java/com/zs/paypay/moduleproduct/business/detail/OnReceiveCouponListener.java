/*
 * Lets the host hear about each successful claim, receiving the new id and the store coupon id.
 */
package com.zs.paypay.moduleproduct.business.detail;

public interface OnReceiveCouponListener {
    void onReceivedCoupon(int id, int businessId);
}
