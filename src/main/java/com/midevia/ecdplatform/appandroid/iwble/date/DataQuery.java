package com.midevia.ecdplatform.appandroid.iwble.date;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.midevia.ecdplatform.appandroid.iwble.e.SleepScoreCalculator;
import com.midevia.ecdplatform.appandroid.iwble.util.CalendarTime;
import com.midevia.ecdplatform.appandroid.iwble.util.PreferenceUtils;

import org.json.JSONArray;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads back what the band sync stored: today's totals, the per-minute heart rates and the sleep
 * of a day. A table that was never written reads as empty.
 */
public class DataQuery {
    private static final String NAME = "com.melsavia.app.ACTION_DEVICE_NAME";
    private static final String ADDRESS = "com.melsavia.app.ACTION_DEVICE_ADDRESS";
    private static final String BATTERY = "com.melsavia.app.ACTION_DEVICE_BATTERY";

    public static String getDeviceInfo(Context context) {
        return "name=" + PreferenceUtils.getStringDefault(context, NAME)
                + ", address=" + PreferenceUtils.getStringDefault(context, ADDRESS)
                + ", battery=" + PreferenceUtils.getStringDefault(context, BATTERY) + "%";
    }

    /** Today's totals of the saved band (empty before its first sync today). */
    public static List<DayRecord> getDayRecords(Context context) {
        CalendarTime today = new CalendarTime();
        List<DayRecord> list = new ArrayList<>();
        DayRecord record = getDayRecord(PreferenceUtils.getStringDefault(context, NAME),
                today.getYear(), today.getMonth(), today.getDay());
        if (record != null) {
            list.add(record);
        }
        return list;
    }

    /** Hour of the day to that hour's per-minute bpm (index = minute). */
    public static Map<Integer, List<Integer>> getHeartRateHistory(String dataFrom, int year, int month, int day) {
        Map<Integer, List<Integer>> hours = new LinkedHashMap<>();
        try (Cursor c = LitePal.getDatabase().query("HourHeartRate", new String[]{"hour", "heartRates"},
                "data_from=? and year=? and month=? and day=?", args(dataFrom, year, month, day), null, null, "hour")) {
            while (c.moveToNext()) {
                JSONArray array = new JSONArray(c.getString(1));
                List<Integer> minutes = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    minutes.add(array.optInt(i));
                }
                hours.put(c.getInt(0), minutes);
            }
        } catch (SQLiteException | org.json.JSONException e) {
            // nothing stored yet
        }
        return hours;
    }

    /** The day's 144 ten-minute sleep slots (0 awake, 1 light, 2 deep, 3 awake in bed), "" if none. */
    public static String getSleepRecords(String dataFrom, int year, int month, int day) {
        DayRecord record = getDayRecord(dataFrom, year, month, day);
        return record == null || record.getSleepTypes() == null ? "" : record.getSleepTypes();
    }

    /** Minutes of sleep (total, deep, light) from the first slot asleep, and the sleep score. */
    public static Map<String, Integer> getSleepData(Context context, String dataFrom, int year, int month, int day) {
        String slots = getSleepRecords(dataFrom, year, month, day);
        int deep = 0;
        int light = 0;
        int first = -1;
        for (int i = 0; i < slots.length(); i++) {
            char state = slots.charAt(i);
            if (state == '1' || state == '2') {
                if (first < 0) {
                    first = i;
                }
                if (state == '2') {
                    deep += 10;
                } else {
                    light += 10;
                }
            }
        }
        int total = deep + light;
        Map<String, Integer> sleep = new LinkedHashMap<>();
        sleep.put("total", total);
        sleep.put("deep", deep);
        sleep.put("light", light);
        sleep.put("score", total == 0 ? 0 : SleepScoreCalculator.calcSleepScore(total, deep,
                new CalendarTime(year, month, day, first * 10 / 60, first * 10 % 60, 0).getUnixTimestamp()));
        return sleep;
    }

    static DayRecord getDayRecord(String dataFrom, int year, int month, int day) {
        try (Cursor c = LitePal.getDatabase().query("DayRecord", new String[]{"step", "distance", "calorie", "sleepTypes"},
                "data_from=? and year=? and month=? and day=?", args(dataFrom, year, month, day), null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            DayRecord record = new DayRecord();
            record.setData_from(dataFrom);
            record.setYear(year);
            record.setMonth(month);
            record.setDay(day);
            record.setStep(c.getInt(0));
            record.setDistance(c.getFloat(1));
            record.setCalorie(c.getFloat(2));
            record.setSleepTypes(c.getString(3));
            return record;
        } catch (SQLiteException e) {
            return null;
        }
    }

    private static String[] args(String dataFrom, int year, int month, int day) {
        return new String[]{String.valueOf(dataFrom), String.valueOf(year), String.valueOf(month), String.valueOf(day)};
    }
}
