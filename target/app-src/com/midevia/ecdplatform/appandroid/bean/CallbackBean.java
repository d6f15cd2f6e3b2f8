package com.midevia.ecdplatform.appandroid.bean;

public class CallbackBean {
    /**
     * 回调方法
     */
    private String callbackMethod;

    /**
     * 数据源
     */
    private String dataSources;


    public String getCallbackMethod() {
        return callbackMethod;
    }

    public void setCallbackMethod(String callbackMethod) {
        this.callbackMethod = callbackMethod;
    }

    public String getDataSources() {
        return dataSources;
    }

    public void setDataSources(String dataSources) {
        this.dataSources = dataSources;
    }
}
