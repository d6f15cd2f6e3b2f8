package com.midevia.ecdplatform.appandroid.iwble.util;

import java.util.Calendar;
import java.util.Date;

/**
 * A local date and time with second precision, built from its fields or from a timestamp.
 */
public class CalendarTime {
    private final Calendar calendar = Calendar.getInstance();

    /** Now. */
    public CalendarTime() {
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public CalendarTime(int year, int month, int day) {
        this(year, month, day, 0, 0, 0);
    }

    public CalendarTime(int year, int month, int day, int hour, int minute, int second) {
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
    }

    /**
     * @param time      a timestamp
     * @param isSeconds true when time is in seconds (unix time), false when in milliseconds
     */
    public CalendarTime(long time, boolean isSeconds) {
        calendar.setTimeInMillis(isSeconds ? time * 1000L : time);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public void setHour(int hour) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public void setMinute(int minute) {
        calendar.set(Calendar.MINUTE, minute);
    }

    public int getSecond() {
        return calendar.get(Calendar.SECOND);
    }

    public void setSecond(int second) {
        calendar.set(Calendar.SECOND, second);
    }

    /** Seconds since 1970-01-01 UTC. */
    public long getUnixTimestamp() {
        return calendar.getTimeInMillis() / 1000L;
    }

    public Date getDate() {
        return calendar.getTime();
    }
}
