package com.zs.paypay.modulebase.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Character rules for accounts, names and passwords.
 */
public class RegularExpUtils {

    // symbols refused in accounts and names; "@", ".", "-", "_" and spaces are allowed (e-mail
    // accounts, full names)
    private static final Pattern SPECIAL_CHARACTERS =
            Pattern.compile("[`~!#%^&*()+=|{}':;,\\[\\]<>/?\\\\\"！￥…（）—【】‘’；：“”。，、？]");
    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern ONLY_NUMBER = Pattern.compile("^[0-9]+$");
    private static final Pattern ONLY_LETTER = Pattern.compile("^[A-Za-z]+$");

    public static boolean hasSpecialCharacters(String str) {
        return !TextUtils.isEmpty(str) && SPECIAL_CHARACTERS.matcher(str).find();
    }

    public static boolean isValidEmail(String str) {
        return !TextUtils.isEmpty(str) && EMAIL.matcher(str.trim()).matches();
    }

    public static boolean isOnlyNumber(String str) {
        return !TextUtils.isEmpty(str) && ONLY_NUMBER.matcher(str).matches();
    }

    // true when the text is letters only (a password must also hold something else)
    public static boolean isLetterDigit(String str) {
        return !TextUtils.isEmpty(str) && ONLY_LETTER.matcher(str).matches();
    }
}
