// Stands in for the HuiChengHe band SDK's BleReadDeviceMenuState: writes the band's 32 menu switches.
// The simulated band has no menu, so it takes them and shows nothing.
package com.huichenghe.bleControl.Ble;

public class BleReadDeviceMenuState {
    private static BleReadDeviceMenuState instance;

    public static synchronized BleReadDeviceMenuState getInstance() {
        if (instance == null) {
            instance = new BleReadDeviceMenuState();
        }
        return instance;
    }

    public void sendUpdateSwitchData32(int switches) {
    }
}
