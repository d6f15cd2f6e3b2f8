package com.midevia.ecdplatform.appandroid.bledevice.wk.model;

/**
 * One 10-minute sleep slot: its start (H:mm) and its state (0 or 3 awake, 1 light, 2 deep).
 */
public class BleSleepDetailModel {

    private String time;
    private int sleepType;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSleepType() {
        return sleepType;
    }

    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }
}
