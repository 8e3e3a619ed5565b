package com.zs.paypay.modulehome.utils;

import android.text.TextUtils;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * A shop's working days as text: workDay lists the days by number, 1 Monday .. 7 Sunday
 * ("1,2,3,4,5"); runs of following days are joined ("Mon-Fri"), the rest listed ("Mon-Wed, Sat").
 */
public class ShopActivityFormatUtils {

    private static final int[] CALENDAR_DAYS = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    /**
     * The day names Monday first, short or long, in the current language.
     */
    public static String[] getWeekArray(boolean shortNames) {
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(Locale.getDefault());
        String[] names = shortNames ? symbols.getShortWeekdays() : symbols.getWeekdays();
        String[] week = new String[CALENDAR_DAYS.length];
        for (int i = 0; i < CALENDAR_DAYS.length; i++) {
            week[i] = names[CALENDAR_DAYS[i]];
        }
        return week;
    }

    public String formatWorkday(String workDay) {
        if (TextUtils.isEmpty(workDay)) {
            return "";
        }
        boolean[] open = new boolean[7];
        for (String day : workDay.split(",")) {
            try {
                int d = Integer.parseInt(day.trim());
                if (d >= 1 && d <= 7) {
                    open[d - 1] = true;
                }
            } catch (NumberFormatException ignored) {
                // not a day number
            }
        }
        String[] week = getWeekArray(true);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if (!open[i]) {
                continue;
            }
            int end = i;
            while (end + 1 < 7 && open[end + 1]) {
                end++;
            }
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(week[i]);
            if (end > i) {
                text.append("-").append(week[end]);
            }
            i = end;
        }
        return text.toString();
    }
}
