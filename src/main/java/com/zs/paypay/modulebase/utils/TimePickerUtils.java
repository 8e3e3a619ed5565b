package com.zs.paypay.modulebase.utils;

import java.util.Calendar;

/**
 * Bounds of the date pickers for records: from January 1st five years back to today.
 */
public class TimePickerUtils {

    private static final int YEARS_BACK = 5;

    public static Calendar getStartCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR) - YEARS_BACK, Calendar.JANUARY, 1, 0, 0, 0);
        return calendar;
    }

    public static Calendar getEndCalendar() {
        return Calendar.getInstance();
    }
}
