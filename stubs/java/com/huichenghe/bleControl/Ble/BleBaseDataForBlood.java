// Stands in for the HuiChengHe band SDK's BleBaseDataForBlood: keeps the listener for the band's blood pressure
// records (the app requests none; the simulated band measures none).
package com.huichenghe.bleControl.Ble;

public class BleBaseDataForBlood {
    private static BleBaseDataForBlood instance;
    private DataSendCallback listener;

    public static synchronized BleBaseDataForBlood getBloodInstance() {
        if (instance == null) {
            instance = new BleBaseDataForBlood();
        }
        return instance;
    }

    public void setOnBloodDataListener(DataSendCallback listener) {
        this.listener = listener;
    }
}
