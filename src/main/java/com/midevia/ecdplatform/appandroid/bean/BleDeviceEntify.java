package com.midevia.ecdplatform.appandroid.bean;

import java.io.Serializable;

/**
 * @describe 手环设备
 */
public class BleDeviceEntify implements Serializable {

    //mac地址
    private String address;
    //设备名称
    private String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
