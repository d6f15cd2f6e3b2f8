package com.midevia.ecdplatform.appandroid.bledevice.wk.model;

import java.util.List;

/**
 * Hourly HRV values of one day (yyyy-MM-dd).
 */
public class BleHRVModel {

    private String date;
    private List<BleHRVDetailModel> data;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<BleHRVDetailModel> getData() {
        return data;
    }

    public void setData(List<BleHRVDetailModel> data) {
        this.data = data;
    }
}
