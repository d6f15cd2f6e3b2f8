package com.midevia.ecdplatform.appandroid.bean;

/**
 * @describe 设备列表中的一行
 */
public class RecyclerBleDeviceEntify {

    //mac地址
    private String address;
    //设备名称
    private String name;
    //是否选中
    private boolean selected;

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

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
