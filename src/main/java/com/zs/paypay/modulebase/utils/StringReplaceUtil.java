package com.zs.paypay.modulebase.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rewrites the numeric year-month in a text ("2024/03" or "2024-03") as the month's name and the
 * year in the app's language, e.g. "March 2024"; other text is kept.
 */
public class StringReplaceUtil {

    private static final Pattern YEAR_MONTH = Pattern.compile("(\\d{4})[/-](\\d{1,2})");

    public static String replaceYearAndMonth(Context context, String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = YEAR_MONTH.matcher(text);
        if (!matcher.find()) {
            return text;
        }
        int month = Integer.parseInt(matcher.group(2));
        if (month < 1 || month > 12) {
            return text;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(matcher.group(1)), month - 1, 1);
        String yearMonth = new SimpleDateFormat("LLLL yyyy", LanguageUtils.getCurrentUseLocale(context))
                .format(calendar.getTime());
        return text.substring(0, matcher.start()) + yearMonth + text.substring(matcher.end());
    }
}
