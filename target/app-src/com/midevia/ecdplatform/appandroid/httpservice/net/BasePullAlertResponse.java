package com.midevia.ecdplatform.appandroid.httpservice.net;

import b.c.a.v.c_2;

import com.midevia.ecdplatform.appandroid.bean.PullAlertResBean;

import java.util.List;

public class BasePullAlertResponse<T,E> {
    @c_2("code")
    private String code;
    @c_2("data")
    private List<PullAlertResBean> data;
    @c_2("msg")
    public String msg;
    public String getCode() {
        return code;
    }

    public void setErr(String code) {
        this.code = code;
    }

    public List<PullAlertResBean> getData() {
        return data;
    }

    public void setRet(List<PullAlertResBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Success only when code is exactly "00000". A null code or any other value counts as failure.
     */
    public boolean isOk() {
        if ("00000".equals(code))
            return true;
        else
            return false;
    }
}
