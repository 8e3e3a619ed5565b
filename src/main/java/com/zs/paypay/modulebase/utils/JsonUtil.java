/*
 * Static JSON helpers: Gson for serialization and typed parsing, and org.json for reading single
 * fields. Three Gson instances differ only in output form: default, HTML escaping disabled, and
 * pretty printed; the pretty one is created lazily. Every parse helper catches errors and returns
 * a fallback value (null, "", -1 or false) instead of throwing.
 */
package com.zs.paypay.modulebase.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    private static final String TAG = "JsonUtil";
    private static Gson gson = new Gson();
    /**
     * Writes <, > and & literally, e.g. "<b>" stays "<b>".
     */
    private static Gson sHtmlSafeGson = new GsonBuilder().disableHtmlEscaping().create();
    private static Gson prettyGson = null;

    /**
     * Synchronized so that concurrent first calls still build only one pretty-printing instance.
     */
    private static synchronized void initPrettyGson() {
        if (prettyGson == null) {
            prettyGson = new GsonBuilder().setPrettyPrinting().create();
        }
    }


    private JsonUtil() {

    }

    /**
     * The isTransHex flag does not affect the output; HTML characters are never escaped here.
     */
    public static String toJson(Object obj, boolean isTransHex) {
        return sHtmlSafeGson.toJson(obj);
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static String toPrettyJson(Object obj) {
        initPrettyGson();
        return prettyGson.toJson(obj);
    }

    /**
     * Round-trips through JSON text, so numbers come back as Double (a field holding 5 becomes
     * 5.0) and nested objects become nested maps.
     */
    public static Map toMap(Object obj) {
        String objStr = toJson(obj);
        Map map = gson.fromJson(objStr, Map.class);
        return map;
    }

    /**
     * Parse or type errors are logged and give null, so null can mean either a failure or a JSON
     * null.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            Log.d(TAG, "" + e.getMessage());
        }
        return null;
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            Log.d(TAG, "" + e.getMessage());
        }
        return null;
    }

    /**
     * optString gives "" for a missing key and converts other values to text, e.g. 12 becomes
     * "12"; unparseable input also gives "".
     */
    public static String getString(String jsonObject, String name) {
        try {
            JSONObject json = new JSONObject(jsonObject);
            String value = json.optString(name);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike the String overload, this returns null when an exception occurs, for example when
     * jsonObject is null.
     */
    public static String getString(JSONObject jsonObject, String name) {
        try {
            String value = jsonObject.optString(name);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A missing or non-numeric key gives 0 from optInt, while unparseable text gives -1.
     */
    public static int getInt(String jsonObject, String name) {
        try {
            JSONObject json = new JSONObject(jsonObject);
            int value = json.optInt(name);
            return value;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * optBoolean gives false for a missing key and also accepts the string "true".
     */
    public static boolean getBoolean(String jsonObject, String name) {
        try {
            JSONObject json = new JSONObject(jsonObject);
            boolean value = json.optBoolean(name);
            return value;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A missing key or a non-object value makes optJSONObject return null; the resulting exception
     * is caught and the method returns null.
     */
    public static String getJSONObject(String jsonObject, String name) {
        try {
            JSONObject json = new JSONObject(jsonObject);
            return json.optJSONObject(name).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 判断数据是不是JSON
     * @param data
     * @return
     */
    public static boolean isJson(String data) {
        // A prefix check after trimming, not a full parse: "{abc" counts as JSON, while arrays
        // need both ends, so "[1]" passes and "[1" fails.
        if (TextUtils.isEmpty(data)) return false;
        data = data.trim();

        if (data.startsWith("{")) {
            return true;
        } else if (data.startsWith("''{")) {
            return true;
        } else if (data.startsWith("{") && data.endsWith("}")) {
            return true;
        } else if (data.startsWith("[") && data.endsWith("]")) {
            return true;
        }
        return false;
    }

}
