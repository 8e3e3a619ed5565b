/*
 * Stores and reads one recent-transfer IBAN per local account through Preference, under a key made
 * of the account followed by Recent_transfer.
 */
package com.zs.paypay.moduleorder.utils;

import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.Preference;

public class PreferenceEx {

    private static PreferenceEx sPreferenceEx;

    /**
     * Created on the first call and reused afterwards.
     */
    public static PreferenceEx get() {
        if (sPreferenceEx == null) {
            sPreferenceEx = new PreferenceEx();
        }
        return sPreferenceEx;
    }

    private static final String RECENT_TRANSFER = "Recent_transfer";

    /**
     * Each call replaces the account's stored value, so only the latest IBAN is kept.
     */
    public void addRecentTransfer(String iban) {
        Preference.get().setString(LocalUser.getLocalUser().getAccount() + RECENT_TRANSFER, iban);
    }

    public String getRecentTransfer() {
        return Preference.get().getString(LocalUser.getLocalUser().getAccount() + RECENT_TRANSFER);
    }


}
