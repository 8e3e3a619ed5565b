/*
 * Builds URL query strings from a map, starting with "?" for a fresh query or "&" to extend an
 * existing one. Values can optionally be percent-encoded; keys are written as they are. A null or
 * empty map gives "".
 */
package com.zs.paypay.modulebase.utils;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.Map;

public class MapUtils {
    public static String mapToUrl(boolean initchar, Map params) {
        StringBuilder stringBuilder = new StringBuilder();
        if (params != null && !params.isEmpty()) {
            if (initchar) {
                stringBuilder.append("?");
            } else {
                stringBuilder.append("&");
            }
            // Pairs follow the map's keySet order, and a null value is written as the text "null";
            // e.g. {a=1, b=x} with initchar true gives "?a=1&b=x".
            for (Object key : params.keySet()) {
                stringBuilder.append(key).append("=").append(params.get(key)).append("&");
            }
            // Removes the trailing & left by the last pair.
            if (stringBuilder.toString().endsWith("&")) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        }
        return stringBuilder.toString();
    }

    public static String mapToUrl(boolean initchar, Map params, boolean isEncode) {
        StringBuilder stringBuilder = new StringBuilder();
        if (params != null && !params.isEmpty()) {
            if (initchar) {
                stringBuilder.append("?");
            } else {
                stringBuilder.append("&");
            }
            for (Object key : params.keySet()) {
                // With encoding, a null value gives an empty pair such as "k=".
                if (isEncode){
                    Object o = params.get(key);
                    String value = "";
                    if (o != null) {
                        // The one-argument URLEncoder.encode uses the platform default charset;
                        // turning + into %20 gives "a b" → "a%20b", while a literal plus is
                        // already %2B and stays unchanged.
                        value = URLEncoder.encode(o.toString());
                        if (!TextUtils.isEmpty(value)) {
                            value = value.replaceAll("\\+", "%20");
                        }
                    }
                    stringBuilder.append(key).append("=").append(value).append("&");
                } else {
                    stringBuilder.append(key).append("=").append(params.get(key)).append("&");
                }
            }
            if (stringBuilder.toString().endsWith("&")) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Shorthand for a fresh query that starts with "?".
     */
    public static String mapToUrl(Map params) {
        return mapToUrl(true, params);
    }

    //URLEncoder.encode()编码后的字符串中，空格会被转化为加号
    //这里除去URLEncoder.encode()操作多出的“加号”
    public static String encode(String text) {
        // Null or empty text gives "".
        String encode = "";
        if (!TextUtils.isEmpty(text)) {
            encode = URLEncoder.encode(text);
            if (!TextUtils.isEmpty(encode)) {
                encode = encode.replaceAll("\\+", "%20");
            }
        }
        return encode;
    }


}
