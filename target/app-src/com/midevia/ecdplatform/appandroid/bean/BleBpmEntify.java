package com.midevia.ecdplatform.appandroid.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @describe 血压实体类
 */
public class BleBpmEntify implements Serializable {

    //数据接收时间
    private  String v;
    //高压
    private  String k;
    //设备型号地理位置
    private  String gps;

    @JSONField(serialize = false)
    private int pushCount;
    //sid
    @JSONField(serialize = false)
    private String sid = "";

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public int getPushCount() {
        return pushCount;
    }

    public void setPushCount(int pushCount) {
        this.pushCount = pushCount;
    }

    public String getSid() {
        if (sid == null){
            return "";
        }else {
            return sid;
        }
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
