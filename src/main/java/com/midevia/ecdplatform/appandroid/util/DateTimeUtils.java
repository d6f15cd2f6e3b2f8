package com.midevia.ecdplatform.appandroid.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String getCurrentDate(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * Now moved by offset units of the Calendar field (5 = day), formatted.
     */
    public static String getCurrentDateByOffset(String pattern, int field, int offset) {
        return format(offsetCalendar(field, offset).getTime(), pattern);
    }

    /**
     * Like getCurrentDateByOffset, followed by a space and the weekday: "06月01 周一".
     */
    public static String getCurrentDateAndWeekByOffset(String pattern, int field, int offset) {
        Calendar calendar = offsetCalendar(field, offset);
        return format(calendar.getTime(), pattern) + " " + WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getWeek() {
        return WEEK[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Today's index in a week that starts on Monday: Monday 0 ... Sunday 6.
     */
    public static int getWeekIndex() {
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /** a - b in seconds. */
    public static long getOffectSeconds(String a, String b, String pattern) {
        return (parse(a, pattern) - parse(b, pattern)) / 1000;
    }

    /** a - b in whole minutes. */
    public static long getOffectMinutes(String a, String b, String pattern) {
        return getOffectSeconds(a, b, pattern) / 60;
    }

    /** a - b in whole days. */
    public static int getOffectDay(String a, String b, String pattern) {
        return (int) (getOffectSeconds(a, b, pattern) / 86400);
    }

    public static String getStringFromFormatToFormat(String date, String from, String to) {
        return format(new Date(parse(date, from)), to);
    }

    /**
     * True when the clock is within [h1:m1, h2:m2], both ends included.
     */
    public static boolean isCurrentInTimeScope(int h1, int m1, int h2, int m2) {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return minute >= h1 * 60 + m1 && minute <= h2 * 60 + m2;
    }

    private static Calendar offsetCalendar(int field, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, offset);
        return calendar;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static long parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }
}
