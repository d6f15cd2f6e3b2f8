package com.midevia.ecdplatform.appandroid.bledevice.wk.model;

import java.util.List;

/**
 * One day's sleep from BleDayDateDealUtils: the date (yyyy-MM-dd), the counts of 10-minute slots
 * awake, in deep and in light sleep, and every slot.
 */
public class BleSleepModel {

    private String date;
    private int activityTime;
    private int deepSleepTime;
    private int lightSleepTime;
    private List<BleSleepDetailModel> data;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(int activityTime) {
        this.activityTime = activityTime;
    }

    public int getDeepSleepTime() {
        return deepSleepTime;
    }

    public void setDeepSleepTime(int deepSleepTime) {
        this.deepSleepTime = deepSleepTime;
    }

    public int getLightSleepTime() {
        return lightSleepTime;
    }

    public void setLightSleepTime(int lightSleepTime) {
        this.lightSleepTime = lightSleepTime;
    }

    public List<BleSleepDetailModel> getData() {
        return data;
    }

    public void setData(List<BleSleepDetailModel> data) {
        this.data = data;
    }
}
