package com.midevia.ecdplatform.appandroid.bean;

/**
 * EventBus event: the band's connection status and the text to show for it.
 */
public class DeviceStatusEventBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
