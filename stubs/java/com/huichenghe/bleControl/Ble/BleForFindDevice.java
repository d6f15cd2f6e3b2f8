// Stands in for the HuiChengHe band SDK's BleForFindDevice: makes the band vibrate (0) or stop (1); the band
// acknowledges with the command.
package com.huichenghe.bleControl.Ble;

import java.util.Collections;

public class BleForFindDevice {
    private static BleForFindDevice instance;
    private DataSendCallback listener;

    public static synchronized BleForFindDevice getBleForFindDeviceInstance() {
        if (instance == null) {
            instance = new BleForFindDevice();
        }
        return instance;
    }

    public void setListener(DataSendCallback listener) {
        this.listener = listener;
    }

    public void findConnectedDevice(byte command) {
        BluetoothLeService.request(listener, () -> Collections.singletonList(new byte[]{command}));
    }
}
