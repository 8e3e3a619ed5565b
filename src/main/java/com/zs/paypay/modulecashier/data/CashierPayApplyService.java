/*
 * Read-only Parcelable view of the values a pay apply needs: String getters for payment, trade and
 * card fields, plus a String-to-String extension map.
 */
package com.zs.paypay.modulecashier.data;

import android.os.Parcelable;

import java.util.HashMap;

public interface CashierPayApplyService extends Parcelable {
    String getPayMode();
    String getBankCode();
    String getPaymentVoucherNo();
    String getTokenId();
    String getPayPassword();
    String getOrderType();
    String getPayChannel();
    String getSerialNumber();
    String getPayAmount();
    String getTradeVoucherNo();
    String getTradeToken();
    HashMap<String, String> getExtension();
}
