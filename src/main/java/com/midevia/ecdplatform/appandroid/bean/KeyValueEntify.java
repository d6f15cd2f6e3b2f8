package com.midevia.ecdplatform.appandroid.bean;

import java.io.Serializable;

/**
 * @describe 键值对, fastjson 序列化为 {"k":..,"v":..}
 */
public class KeyValueEntify implements Serializable {

    //键, 如采样时间
    private String k;
    //值
    private String v;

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
