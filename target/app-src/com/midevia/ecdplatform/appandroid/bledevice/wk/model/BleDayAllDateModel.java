package com.midevia.ecdplatform.appandroid.bledevice.wk.model;

/**
 * Per-day totals filled by BleDayDateDealUtils.getValue, where the date is a yyyyMMdd string. That
 * method sets only the date, steps, meters and costCal, so costsPeripheral and both warning fields
 * stay 0 there.
 */
public class BleDayAllDateModel {

    private String DataDate;
    private int steps;
    private int meters;
    private int costsPeripheral;
    private int costCal;
    private int warningHeight;
    private int warningLow;

    public String getDataDate() {
        return DataDate;
    }

    public void setDataDate(String DataDate) {
        this.DataDate = DataDate;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int Steps) {
        this.steps = Steps;
    }

    public int getMeters() {
        return meters;
    }

    public void setMeters(int Meters) {
        this.meters = Meters;
    }

    public int getCostsPeripheral() {
        return costsPeripheral;
    }

    public void setCostsPeripheral(int CostsPeripheral) {
        this.costsPeripheral = CostsPeripheral;
    }

    public int getCostCal() {
        return costCal;
    }

    public void setCostCal(int CostCal) {
        this.costCal = CostCal;
    }

    public int getWarningHeight() {
        return warningHeight;
    }

    public void setWarningHeight(int WarningHeight) {
        this.warningHeight = WarningHeight;
    }

    public int getWarningLow() {
        return warningLow;
    }

    public void setWarningLow(int WarningLow) {
        this.warningLow = WarningLow;
    }
}
