// Stands in for the HuiChengHe band SDK's BleDataForSettingArgs: the band's settings. setArgs (unit, 24-hour clock),
// setHeartReatArgs (measuring interval) and setFatigueSwich are acknowledged with the value set;
// readHeartAndFatigue answers {0, 0, interval, 0, fatigue switch}. The band starts with band.json's
// "hrInterval" and "fatigue".
package com.huichenghe.bleControl.Ble;

import android.content.Context;

import band.SimulatedBand;

import java.util.Collections;

public class BleDataForSettingArgs {
    private static BleDataForSettingArgs instance;
    private DataSendCallback listener;
    private DataSendCallback argsListener;
    private volatile byte interval = (byte) SimulatedBand.number("hrInterval");
    private volatile byte fatigue = (byte) SimulatedBand.number("fatigue");

    public static synchronized BleDataForSettingArgs getInstance(Context context) {
        if (instance == null) {
            instance = new BleDataForSettingArgs();
        }
        return instance;
    }

    public void setDataSendCallback(DataSendCallback listener) {
        this.listener = listener;
    }

    public void setOnArgsBackListener(DataSendCallback argsListener) {
        this.argsListener = argsListener;
    }

    public void setArgs(String unit, boolean is24) {
        byte[] args = {(byte) ("metric".equals(unit) ? 0 : 1), (byte) (is24 ? 1 : 0)};
        BluetoothLeService.request(listener, () -> Collections.singletonList(args));
    }

    public void setHeartReatArgs(byte interval) {
        BluetoothLeService.request(listener, () -> {
            this.interval = interval;
            return Collections.singletonList(new byte[]{interval});
        });
    }

    public void setFatigueSwich(byte fatigue) {
        BluetoothLeService.request(listener, () -> {
            this.fatigue = fatigue;
            return Collections.singletonList(new byte[]{fatigue});
        });
    }

    public void readHeartAndFatigue() {
        BluetoothLeService.request(argsListener, () -> Collections.singletonList(new byte[]{0, 0, interval, 0, fatigue}));
    }
}
