/*
 * Gson maps a server reply onto this envelope of a result code, a list of PushAlertResBean and a
 * message. isOk() decides success from the code alone.
 */
package com.midevia.ecdplatform.appandroid.httpservice.net;

import com.google.gson.annotations.SerializedName;

import com.midevia.ecdplatform.appandroid.bean.PushAlertResBean;

import java.util.List;

public class BasePullAlertResponse<T,E> {
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<PushAlertResBean> data;
    @SerializedName("msg")
    public String msg;
    public String getCode() {
        return code;
    }

    /**
     * Despite its name, this sets the code field; setRet likewise sets data.
     */
    public void setErr(String code) {
        this.code = code;
    }

    public List<PushAlertResBean> getData() {
        return data;
    }

    public void setRet(List<PushAlertResBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isOk() {
        // Calling equals on the literal means a missing (null) code gives false instead of
        // throwing.
        if ("00000".equals(code))
            return true;
        else
            return false;
    }
}
