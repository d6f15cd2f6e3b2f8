package com.midevia.ecdplatform.appandroid.bean;

public class IntakeBean {
    /**
     * 饮食摄入
     */
    private Integer intake;
    /**
     * 总消耗
     */
    private Integer comsumption;
    /**
     * 基础代谢消耗
     */
    private Integer basalmeta;


    public Integer getIntake() {
        return intake;
    }

    public void setIntake(Integer intake) {
        this.intake = intake;
    }

    public Integer getComsumption() {
        return comsumption;
    }

    public void setComsumption(Integer comsumption) {
        this.comsumption = comsumption;
    }

    public Integer getBasalmeta() {
        return basalmeta;
    }

    public void setBasalmeta(Integer basalmeta) {
        this.basalmeta = basalmeta;
    }

    @Override
    public String toString() {
        return "IntakeBean{" +
                "intake=" + intake +
                ", comsumption=" + comsumption +
                ", basalmeta=" + basalmeta +
                '}';
    }
}
