/*
 * Formats an amount as a Portuguese-locale currency string without the currency prefix, keeping
 * only the sign. It formats the absolute value, cuts everything before the first digit, then adds
 * "-" back for negative input.
 */
package com.zs.paypay.modulebase.utils;

import android.util.Log;

import java.text.NumberFormat;
import java.util.Locale;

public class AmountFormatUtils {
    private static final String TAG = "AmountFormatUtils";
    private static Locale PT = new Locale("pt");
    public static String formatMoney2(double money) {
        // 使用NumberFormat获取葡萄牙本地的货币格式
        NumberFormat format = NumberFormat.getCurrencyInstance(PT);

        // 格式化数字
        String formattedNumber = format.format(Math.abs(money));
        Log.d(TAG, "原始：format:" + formattedNumber);
        // 去掉数字前面的货币符号，找不到数字时从下标2开始截取
        char[] ca = formattedNumber.toCharArray();
        // If the string contains no digit, the cut starts at index 2.
        int startBeginIndex = 2;
        for (int i = 0; i < ca.length; i++) {
            if (Character.isDigit(ca[i])) {
                startBeginIndex = i;
                break;
            }
        }
        // For example, a string like "€ 1.234,56" has its first digit at index 2, so this yields
        // "1.234,56".
        formattedNumber = formattedNumber.substring(startBeginIndex);
        Log.d(TAG, "截取1：format:" + formattedNumber + " startBeginIndex: " + startBeginIndex);
        // This can only be true when no digit was found and the fallback cut left a leading dot.
        if (formattedNumber.startsWith(".")) {
            formattedNumber = formattedNumber.substring(1);
        }
        Log.d(TAG, "format: " + formattedNumber);
        return money < 0 ? "-" + formattedNumber : formattedNumber;
    }
}
