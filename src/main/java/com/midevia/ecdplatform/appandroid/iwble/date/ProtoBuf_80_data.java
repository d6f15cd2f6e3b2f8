package com.midevia.ecdplatform.appandroid.iwble.date;

/**
 * One health record of the band's history (data type 80), one a minute: time, heart rate, blood
 * oxygen, temperature, the activity of that minute and the sleep state.
 */
public class ProtoBuf_80_data {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private int seq;
    /** Unix seconds. */
    private long time;
    private int avg_bpm;
    private int avgSpo2;
    private int temperType;
    private float temperArm;
    private float temperBody;
    private float temperDef;
    private float temperEnv;
    private int step;
    /** Meters. */
    private float distance;
    /** Kilocalories. */
    private float calorie;
    /** 0 awake, 1 light sleep, 2 deep sleep, 3 awake in bed. */
    private int sleep;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public int getSeq() {
        return seq;
    }

    public long getTime() {
        return time;
    }

    public int getAvg_bpm() {
        return avg_bpm;
    }

    public int getAvgSpo2() {
        return avgSpo2;
    }

    public int getTemperType() {
        return temperType;
    }

    public float getTemperArm() {
        return temperArm;
    }

    public float getTemperBody() {
        return temperBody;
    }

    public float getTemperDef() {
        return temperDef;
    }

    public float getTemperEnv() {
        return temperEnv;
    }

    public int getStep() {
        return step;
    }

    public float getDistance() {
        return distance;
    }

    public float getCalorie() {
        return calorie;
    }

    public int getSleep() {
        return sleep;
    }
}
