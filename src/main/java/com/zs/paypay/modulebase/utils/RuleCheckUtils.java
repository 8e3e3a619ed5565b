package com.zs.paypay.modulebase.utils;

import android.text.TextUtils;

import com.zs.paypay.modulebase.Constant;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;

/**
 * Input rules checked before a request is sent. Lengths of bank cards and phone numbers come from
 * the server properties (AppPropertiesPacking, with its defaults).
 */
public class RuleCheckUtils {

    private static final int PAY_PASSWORD_LENGTH = 6;

    // digits only, within the bank card lengths
    public static boolean checkBankCard(String cardNo) {
        AppPropertiesPacking properties = AppPropertiesPacking.getInstance();
        return RegularExpUtils.isOnlyNumber(cardNo)
                && checkStrLength(cardNo, properties.getBankCardNoLengthMin(), properties.getBankCardNoLengthMax());
    }

    // digits only, within the phone lengths
    public static boolean checkMobileNumber(String mobile) {
        AppPropertiesPacking properties = AppPropertiesPacking.getInstance();
        return RegularExpUtils.isOnlyNumber(mobile)
                && checkStrLength(mobile, properties.getPhoneLengthMin(), properties.getPhoneLengthMax());
    }

    public static boolean checkEmail(String email) {
        return RegularExpUtils.isValidEmail(email);
    }

    // 8 to 16 characters, neither digits only nor letters only
    public static boolean checkLoginPassword(String password) {
        return checkStrLength(password, Constant.LOGIN_PASSWORD_MIN, Constant.LOGIN_PASSWORD_MAX)
                && !RegularExpUtils.isOnlyNumber(password)
                && !RegularExpUtils.isLetterDigit(password);
    }

    // six digits that do not run up or down by one (123456, 654321)
    public static boolean checkPayPassword(String password) {
        if (password == null || password.length() != PAY_PASSWORD_LENGTH || !RegularExpUtils.isOnlyNumber(password)) {
            return false;
        }
        boolean ascending = true;
        boolean descending = true;
        for (int i = 1; i < password.length(); i++) {
            int step = password.charAt(i) - password.charAt(i - 1);
            ascending &= step == 1;
            descending &= step == -1;
        }
        return !ascending && !descending;
    }

    // true when every character is the same one, e.g. "111111"
    public static boolean isSameNum(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 1; i < str.length(); i++) {
            if (str.charAt(i) != str.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    // min <= length <= max; null fails
    public static boolean checkStrLength(String str, int min, int max) {
        return str != null && str.length() >= min && str.length() <= max;
    }
}
