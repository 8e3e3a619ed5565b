package com.zs.paypay.modulecashier.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulecashier.bank.data.SupportBank;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

public class PreferenceEx {

    private static PreferenceEx sPreferenceEx;

    /**
     * Created lazily on first call, without synchronization.
     */
    public static PreferenceEx get(){
        if (sPreferenceEx == null){
            sPreferenceEx = new PreferenceEx();
        }

        return sPreferenceEx;
    }

    /**
     * The same instance as get() (the account screens call it by this name).
     */
    public static PreferenceEx getPreferenceEx() {
        return get();
    }

    /**
     * Stored as JSON under "support_bank". getSupportBankMap reads the same key, so both must
     * change together.
     */
    public void saveSupportBank(LinkedHashMap<String, SupportBank> supportBankMap){
        String json = JsonUtil.toJson(supportBankMap);
        Preference.get().setString("support_bank", json);
    }

    @Nullable
    public LinkedHashMap<String, SupportBank> getSupportBankMap(){
        String json = Preference.get().getString("support_bank");
        // The TypeToken keeps the generic map type so values come back as SupportBank. Nothing
        // saved gives null.
        Type type = new TypeToken<LinkedHashMap<String, SupportBank>>() {}.getType();
        return !TextUtils.isEmpty(json) ? JsonUtil.fromJson(json, type) : null;
    }

    private static final String REGISTER_ACTIVE_KWIK_STATUS = "register_active_kwik_status";

    /**
     * KWiK activation after registration, per account: "0" still to be done, "1" done.
     */
    public void setUserRegisterActiveKWiKStatus(String status) {
        Preference.get().setString(LocalUser.getLocalUser().getAccountNum() + REGISTER_ACTIVE_KWIK_STATUS, status);
    }

    public String getUserRegisterActiveKWiKStatus() {
        return Preference.get().getString(LocalUser.getLocalUser().getAccountNum() + REGISTER_ACTIVE_KWIK_STATUS);
    }

    /**
     * The gesture password and its remaining attempts are the ones Preference keeps (the gesture
     * check and the security verification read them there).
     */
    public String getGesturePassword() {
        return Preference.get().getGesturePassword();
    }

    public void setGesturePassword(String gesturePassword) {
        Preference.get().setGesturePassword(gesturePassword);
    }

    public int getGesturePasswordRemainingAttemptsCount() {
        return Preference.get().getGesturePasswordRemainingAttemptsCount();
    }
}
