package com.zs.paypay.moduleproduct.business.utils;

/**
 * Marks in the ids of deep links ("no-<order no>").
 */
public class StringUtils {

    public static boolean hasSpecial(String src, String mark) {
        return src != null && mark != null && src.contains(mark);
    }

    /** src without mark. */
    public static String replace(String src, String mark) {
        return src.replace(mark, "");
    }
}
