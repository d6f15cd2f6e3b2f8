package com.midevia.ecdplatform.appandroid.bledevice.wk.model;

/**
 * One hour's HRV value; time is the hour as "H:00".
 */
public class BleHRVDetailModel {

    private String time;
    private int hrv;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }
}
