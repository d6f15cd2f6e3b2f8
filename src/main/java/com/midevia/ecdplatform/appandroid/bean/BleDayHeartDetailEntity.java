package com.midevia.ecdplatform.appandroid.bean;

import java.io.Serializable;

/**
 * @describe 一分钟心率
 */
public class BleDayHeartDetailEntity implements Serializable {

    //时间 yyyyMMddHHmm00
    private String k;
    //心率, 无数据为 "--"
    private String v;

    public BleDayHeartDetailEntity(String k, String v) {
        this.k = k;
        this.v = v;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
