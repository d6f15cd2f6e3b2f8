// Stands in for the HuiChengHe band SDK's BleDataForTarget: keeps the listener for the band's goal answers
// (the app sends no goal).
package com.huichenghe.bleControl.Ble;

public class BleDataForTarget {
    private static BleDataForTarget instance;
    private DataSendCallback listener;

    public static synchronized BleDataForTarget getInstance() {
        if (instance == null) {
            instance = new BleDataForTarget();
        }
        return instance;
    }

    public void setSendCallback(DataSendCallback listener) {
        this.listener = listener;
    }
}
