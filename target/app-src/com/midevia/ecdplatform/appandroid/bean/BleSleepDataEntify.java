package com.midevia.ecdplatform.appandroid.bean;

import java.io.Serializable;

/**
 * @describe 手表睡眠数据
 */
public class BleSleepDataEntify implements Serializable {

    private String sleepTypes;

    private String dataDate;

    public String getSleepTypes() {
        return sleepTypes;
    }

    public void setSleepTypes(String sleepTypes) {
        this.sleepTypes = sleepTypes;
    }

    public String getDataDate() {
        return dataDate;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }
}
