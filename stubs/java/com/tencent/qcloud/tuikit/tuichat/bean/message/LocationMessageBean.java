// Stands in for Tencent TUIChat's LocationMessageBean: a location message (description, latitude, longitude).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class LocationMessageBean extends TUIMessageBean {
    private String desc;
    private double latitude;
    private double longitude;

    public String getDesc() {
        return desc;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
