package com.zs.paypay.modulebase.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts and month bounds, in the device's time zone. Times are milliseconds since the epoch.
 */
public class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    // "yyyy-MM-dd HH:mm:ss"
    public static String format(long time) {
        return format(time, DEFAULT_PATTERN);
    }

    public static String format(long time, String pattern) {
        return format(time, pattern, Locale.getDefault());
    }

    // month and am/pm names in the given locale, e.g. "MM/dd/yyyy hh:mm aaa"
    public static String format(long time, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(new Date(time));
    }

    /**
     * Re-writes a date text from one pattern into another, e.g. ("2024-03-05 10:20:30",
     * "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") gives "2024-03-05". Text that does not parse comes back
     * as it was ("" for null).
     */
    public static String format(String date, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The time of a date text in the pattern; 0 when it is empty or does not parse.
     */
    public static long getStringToDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long convertString2Long(String date, String pattern) {
        return getStringToDate(date, pattern);
    }

    // 00:00:00.000 on the first day of the month of the time
    public static long getCurrentMonthFirstDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // 23:59:59.999 on the last day of the month of the time
    public static long getCurrentMonthLastDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getCurrentMonthFirstDay(time));
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    // true when both times fall in the same month of the same year
    public static boolean isInThisMonth(long time, long now) {
        return getCurrentMonthFirstDay(time) == getCurrentMonthFirstDay(now);
    }

    public static boolean isInThisMonth(Date date, Date now) {
        return isInThisMonth(date.getTime(), now.getTime());
    }
}
