package com.midevia.ecdplatform.appandroid.bledevice.wk.model;

/**
 * One blood pressure record: its time (HH:mm), systolic and diastolic pressure, heart rate and
 * blood oxygen.
 */
public class BleBloodDetailModel {

    private String time;
    private int systolicPressure;
    private int diastolicPressure;
    private int heartRat;
    private int SPO2;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public int getHeartRat() {
        return heartRat;
    }

    public void setHeartRat(int heartRat) {
        this.heartRat = heartRat;
    }

    public int getSPO2() {
        return SPO2;
    }

    public void setSPO2(int SPO2) {
        this.SPO2 = SPO2;
    }
}
