package com.midevia.ecdplatform.appandroid.iwble.e;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midevia.ecdplatform.appandroid.iwble.date.DataQuery;
import com.midevia.ecdplatform.appandroid.iwble.date.ProtoBuf_80_data;
import com.midevia.ecdplatform.appandroid.iwble.util.CalendarTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * The band's health records stored per minute, and the sleep score, on data made here.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest {

    /** Records as the band sends them (data type 80): {year, month, day, hour, minute, avg_bpm}. */
    private static List<ProtoBuf_80_data> records(int[][] hourMinuteBpm) {
        StringBuilder json = new StringBuilder("[");
        for (int[] r : hourMinuteBpm) {
            json.append(json.length() > 1 ? "," : "").append("{\"year\":2026,\"month\":3,\"day\":7,\"hour\":").append(r[0])
                    .append(",\"minute\":").append(r[1]).append(",\"second\":0,\"avg_bpm\":").append(r[2]).append('}');
        }
        return new Gson().fromJson(json.append(']').toString(), new TypeToken<List<ProtoBuf_80_data>>() {
        }.getType());
    }

    @Test
    public void heartRatesFillEachMinuteWithTheRecordOfThatHour() {
        HealthRecordSaver.saveHeartRates(2026, 3, 7, "R5S_TEST",
                records(new int[][]{{10, 30, 70}, {10, 58, 71}, {10, 59, 72}, {11, 0, 90}, {11, 3, 95}}));

        Map<Integer, List<Integer>> hours = DataQuery.getHeartRateHistory("R5S_TEST", 2026, 3, 7);
        List<Integer> ten = hours.get(10);
        assertEquals(60, ten.size());
        assertEquals(70, (int) ten.get(0));
        assertEquals(70, (int) ten.get(30));
        assertEquals(71, (int) ten.get(58));
        // the last minute of the hour is that hour's own reading, not the next hour's
        assertEquals(72, (int) ten.get(59));
        assertEquals(java.util.Arrays.asList(90, 95, 95, 95), hours.get(11));
    }

    @Test
    public void sleepScoreWeighsLengthDeepShareAndBedtime() {
        long beforeMidnight = new CalendarTime(2026, 3, 6, 22, 0, 0).getUnixTimestamp();
        long afterMidnight = new CalendarTime(2026, 3, 7, 1, 0, 0).getUnixTimestamp();
        long morning = new CalendarTime(2026, 3, 7, 9, 0, 0).getUnixTimestamp();
        // 8 hours with a quarter deep is the full score, before or soon after midnight
        assertEquals(100, SleepScoreCalculator.calcSleepScore(480, 120, beforeMidnight));
        assertEquals(100, SleepScoreCalculator.calcSleepScore(480, 120, afterMidnight));
        // half the length loses half of its 60 points
        assertEquals(70, SleepScoreCalculator.calcSleepScore(240, 60, beforeMidnight));
        // no deep sleep loses the 20 points of the deep share
        assertEquals(80, SleepScoreCalculator.calcSleepScore(480, 0, beforeMidnight));
        // falling asleep after 08:00 loses the bedtime points
        assertEquals(80, SleepScoreCalculator.calcSleepScore(480, 120, morning));
    }
}
