package com.midevia.ecdplatform.appandroid.iwble.util;

import com.melsavia.blemidautumn.utils.JsonTool;

import org.litepal.crud.LitePalSupport;

import java.util.List;

/**
 * Stores one hour of per-minute heart rates (index = minute) as one row per band, day and hour.
 */
public class MinuteHeartRateWriter {

    public static void saveHourHeartRates(int year, int month, int day, int hour, List<Integer> perMinute, String dataFrom) {
        if (perMinute == null || perMinute.isEmpty()) {
            return;
        }
        HourHeartRate row = new HourHeartRate();
        row.data_from = dataFrom;
        row.year = year;
        row.month = month;
        row.day = day;
        row.hour = hour;
        row.heartRates = JsonTool.toJson(perMinute);
        row.saveOrUpdate("data_from=? and year=? and month=? and day=? and hour=?", String.valueOf(dataFrom),
                String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(hour));
    }

    /** A row: the JSON array of one hour's per-minute bpm. */
    public static class HourHeartRate extends LitePalSupport {
        String data_from;
        int year;
        int month;
        int day;
        int hour;
        String heartRates;
    }
}
