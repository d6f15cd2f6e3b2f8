package com.midevia.ecdplatform.appandroid.bean;

/**
 * @describe 全天数据
 */
public class AllDayBean {

    private String dataDate;
    //步数
    private int steps;

    private int meters;

    private int costCal;
    //高血压预警
    private int warningHeight;
    //低血压预警
    private int warningLow;

    public String getDataDate() {
        return dataDate;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getMeters() {
        return meters;
    }

    public void setMeters(int meters) {
        this.meters = meters;
    }

    public int getCostCal() {
        return costCal;
    }

    public void setCostCal(int costCal) {
        this.costCal = costCal;
    }

    public int getWarningHeight() {
        return warningHeight;
    }

    public void setWarningHeight(int warningHeight) {
        this.warningHeight = warningHeight;
    }

    public int getWarningLow() {
        return warningLow;
    }

    public void setWarningLow(int warningLow) {
        this.warningLow = warningLow;
    }

    @Override
    public String toString() {
        return "AllDayBean{" +
                "dataDate='" + dataDate + '\'' +
                ", steps=" + steps +
                ", meters=" + meters +
                ", costCal=" + costCal +
                ", warningHeight=" + warningHeight +
                ", warningLow=" + warningLow +
                '}';
    }
}
