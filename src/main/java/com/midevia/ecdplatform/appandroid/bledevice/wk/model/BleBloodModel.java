package com.midevia.ecdplatform.appandroid.bledevice.wk.model;

import java.util.List;

/**
 * Blood pressure records of one day (yyyy-MM-dd).
 */
public class BleBloodModel {

    private String date;
    private List<BleBloodDetailModel> data;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<BleBloodDetailModel> getData() {
        return data;
    }

    public void setData(List<BleBloodDetailModel> data) {
        this.data = data;
    }
}
