// Stands in for the HuiChengHe band SDK's BleDataForBattery: the band's battery level in percent (byte 0).
package com.huichenghe.bleControl.Ble;

import band.SimulatedBand;

import java.util.Collections;

public class BleDataForBattery {
    private static BleDataForBattery instance;
    private DataSendCallback listener;

    public static synchronized BleDataForBattery getInstance() {
        if (instance == null) {
            instance = new BleDataForBattery();
        }
        return instance;
    }

    public void setBatteryListener(DataSendCallback listener) {
        this.listener = listener;
    }

    public void getBatteryPx() {
        BluetoothLeService.request(listener, () -> Collections.singletonList(new byte[]{(byte) SimulatedBand.number("battery")}));
    }
}
