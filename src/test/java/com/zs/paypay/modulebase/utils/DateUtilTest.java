/*
 * Checks DateUtil's month bounds, pattern formatting and parsing against times that time() builds
 * in the default time zone. The expected strings assume that DateUtil.format with no pattern
 * prints "yyyy-MM-dd HH:mm:ss".
 */
package com.zs.paypay.modulebase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    /**
     * Returns epoch millis for a local wall-clock time. The month is 1-based here and is converted
     * to Calendar's 0-based month, so a month of 2 means February.
     */
    private static long time(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the seconds and millis that getInstance() takes from the current time, so
        // the results compare exactly with parsed values.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void monthBoundsCoverTheWholeMonth() {
        long leapDay = time(2024, 2, 15, 10, 20);
        assertEquals("2024-02-01 00:00:00", DateUtil.format(DateUtil.getCurrentMonthFirstDay(leapDay)));
        // A leap-year February ends on day 29, at its last whole second.
        assertEquals("2024-02-29 23:59:59", DateUtil.format(DateUtil.getCurrentMonthLastDay(leapDay)));
        assertTrue(DateUtil.isInThisMonth(time(2024, 2, 1, 0, 0), leapDay));
        // The same month a year earlier is outside, so the check compares the year as well.
        assertFalse(DateUtil.isInThisMonth(time(2023, 2, 15, 10, 20), leapDay));
    }

    @Test
    public void textsConvertBetweenPatternsAndTimes() {
        assertEquals("02/15/2024 10:20 AM", DateUtil.format(time(2024, 2, 15, 10, 20), "MM/dd/yyyy HH:mm aaa", Locale.ENGLISH));
        assertEquals("2024-03-05", DateUtil.format("2024-03-05 10:20:30", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // Text that does not parse with the source pattern comes back unchanged.
        assertEquals("soon", DateUtil.format("soon", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        assertEquals(time(2024, 3, 5, 0, 0), DateUtil.getStringToDate("2024-03-05", "yyyy-MM-dd"));
        // Empty text gives 0 rather than an exception.
        assertEquals(0, DateUtil.convertString2Long("", "yyyy-MM-dd"));
    }
}
