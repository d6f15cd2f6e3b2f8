package com.midevia.ecdplatform.appandroid.bean;

import java.io.Serializable;

/**
 * @describe 心率监测开关及频率
 */
public class HrSwitchStatusEntify implements Serializable {

    //开关状态
    private int switchStatus;
    //监测频率
    private int hrFrequency;

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public int getHrFrequency() {
        return hrFrequency;
    }

    public void setHrFrequency(int hrFrequency) {
        this.hrFrequency = hrFrequency;
    }
}
