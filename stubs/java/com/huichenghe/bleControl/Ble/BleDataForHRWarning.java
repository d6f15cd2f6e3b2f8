// Stands in for the HuiChengHe band SDK's BleDataForHRWarning: the band's heart-rate alarm. closeOrOpenWarning
// sets it (command 0 on, 1 off); requestWarningData reads it back as {0, command, first bound, second bound}.
// The band starts with band.json's "hrWarning" {switch, low, high}.
package com.huichenghe.bleControl.Ble;

import band.SimulatedBand;

import java.util.Collections;

public class BleDataForHRWarning {
    private static BleDataForHRWarning instance;
    private DataSendCallback listener;
    private volatile byte[] warning;

    public static synchronized BleDataForHRWarning getInstance() {
        if (instance == null) {
            instance = new BleDataForHRWarning();
        }
        return instance;
    }

    public void setDataSendCallback(DataSendCallback listener) {
        this.listener = listener;
    }

    public void closeOrOpenWarning(int first, int second, byte command) {
        BluetoothLeService.request(new DataSendCallback() {
            @Override
            public void sendSuccess(byte[] bytes) {
                warning = bytes;
            }

            @Override
            public void sendFailed() {
            }

            @Override
            public void sendFinished() {
            }
        }, () -> Collections.singletonList(new byte[]{0, command, (byte) first, (byte) second}));
    }

    public void requestWarningData() {
        BluetoothLeService.request(listener, () -> {
            if (warning == null) {
                warning = new byte[]{0, (byte) SimulatedBand.number("hrWarning", "switch"),
                        (byte) SimulatedBand.number("hrWarning", "low"), (byte) SimulatedBand.number("hrWarning", "high")};
            }
            return Collections.singletonList(warning);
        });
    }
}
