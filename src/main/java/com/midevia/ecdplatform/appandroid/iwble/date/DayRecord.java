package com.midevia.ecdplatform.appandroid.iwble.date;

import org.litepal.crud.LitePalSupport;

import java.util.Locale;

/**
 * A band's totals of one day (steps, meters, kilocalories) and its 144 ten-minute sleep slots.
 * The texts read "label:value".
 */
public class DayRecord extends LitePalSupport {
    private String data_from;
    private int year;
    private int month;
    private int day;
    private int step;
    private float distance;
    private float calorie;
    private String sleepTypes;

    public String getStepText() {
        return "步数:" + step;
    }

    public String getDistanceText() {
        return "距离:" + String.format(Locale.ROOT, "%.2f", distance);
    }

    public String getCalorieText() {
        return "卡路里:" + String.format(Locale.ROOT, "%.1f", calorie);
    }

    /** Kilocalories burned that day, as text. */
    public String getEnergy() {
        return String.format(Locale.ROOT, "%.1f", calorie);
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public String getSleepTypes() {
        return sleepTypes;
    }

    public void setSleepTypes(String sleepTypes) {
        this.sleepTypes = sleepTypes;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day + " " + getStepText() + " " + getDistanceText() + " " + getCalorieText();
    }
}
