package com.zs.paypay.modulebase.utils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.zs.paypay.modulebase.Constant;

import java.util.HashMap;

/**
 * App-wide key-value store on MMKV's default instance. MMKV.initialize must have run first (App
 * does it before the first read). A missing string reads as "".
 */
public class Preference {

    private static final String KEY_USER_JSON = "user_json";
    private static final String KEY_APP_PROPERTIES = "app_properties";
    private static final String KEY_GESTURE_PASSWORD = "gesture_password";
    private static final String KEY_GESTURE_REMAINING_COUNT = "gesture_password_remaining_count";
    private static final String KEY_SPEAK_MONEY_VOICE = "speak_money_voice_enable";
    private static final String KEY_STRONG_ACTIVE_STATE = "strong_active_state_enable";
    private static final String KEY_ACCOUNT_ASSETS_VIABLE = "account_assets_viable";

    private static Preference sPreference;
    private final MMKV mMMKV;

    private Preference() {
        mMMKV = MMKV.defaultMMKV();
    }

    public static synchronized Preference get() {
        if (sPreference == null) {
            sPreference = new Preference();
        }
        return sPreference;
    }

    public String getString(String key) {
        return mMMKV.decodeString(key, "");
    }

    public void setString(String key, String value) {
        mMMKV.encode(key, value);
    }

    public boolean getBoolean(String key) {
        return mMMKV.decodeBool(key, false);
    }

    public void setBoolean(String key, boolean value) {
        mMMKV.encode(key, value);
    }

    // the logged-in user as JSON (LocalUser)
    public String getUserJson() {
        return getString(KEY_USER_JSON);
    }

    public void setUserJson(String json) {
        setString(KEY_USER_JSON, json);
    }

    // server properties (query_app_properties), kept as one JSON object
    public void setAppProperties(HashMap<String, String> properties) {
        setString(KEY_APP_PROPERTIES, JsonUtil.toJson(properties));
    }

    // null until properties have been stored
    public HashMap<String, String> getAppPropertiesMap() {
        String json = getString(KEY_APP_PROPERTIES);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtil.fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    public String getGesturePassword() {
        return getString(KEY_GESTURE_PASSWORD);
    }

    public void setGesturePassword(String gesturePassword) {
        setString(KEY_GESTURE_PASSWORD, gesturePassword);
    }

    // attempts left before the gesture lock gives up; full count until a wrong try is saved
    public int getGesturePasswordRemainingAttemptsCount() {
        return mMMKV.decodeInt(KEY_GESTURE_REMAINING_COUNT, Constant.GESTURE_PASSWORD_MAX_ERROR_COUNT);
    }

    public void saveGesturePasswordRemainingAttemptsCount(int count) {
        mMMKV.encode(KEY_GESTURE_REMAINING_COUNT, count);
    }

    // payment voice is on until the user turns it off
    public boolean getSpeakMoneyVoiceEnable() {
        return mMMKV.decodeBool(KEY_SPEAK_MONEY_VOICE, true);
    }

    public void setSpeakMoneyVoiceEnable(boolean enable) {
        mMMKV.encode(KEY_SPEAK_MONEY_VOICE, enable);
    }

    public boolean getStrongActiveStateEnable() {
        return mMMKV.decodeBool(KEY_STRONG_ACTIVE_STATE, false);
    }

    public void setStrongActiveStateEnable(boolean enable) {
        mMMKV.encode(KEY_STRONG_ACTIVE_STATE, enable);
    }

    // balances are shown until the user hides them
    public boolean getAccountAssetsViable() {
        return mMMKV.decodeBool(KEY_ACCOUNT_ASSETS_VIABLE, true);
    }

    public void setAccountAssetsViable(boolean viable) {
        mMMKV.encode(KEY_ACCOUNT_ASSETS_VIABLE, viable);
    }
}
