package com.zs.paypay.modulecashier.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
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
}
