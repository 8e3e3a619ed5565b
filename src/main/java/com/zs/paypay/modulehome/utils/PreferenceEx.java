package com.zs.paypay.modulehome.utils;

import android.text.TextUtils;

import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulehome.bean.mine.AccountFund;

/**
 * What the home module keeps in the preferences: the member's main account, as MineFragment
 * stores it (account + "account_fund").
 */
public class PreferenceEx {

    private static final PreferenceEx INSTANCE = new PreferenceEx();

    public static PreferenceEx get() {
        return INSTANCE;
    }

    public AccountFund getAccountFund() {
        String json = Preference.get().getString(LocalUser.getLocalUser().getAccount() + "account_fund");
        return TextUtils.isEmpty(json) ? null : JsonUtil.fromJson(json, AccountFund.class);
    }
}
