// Stands in for the HuiChengHe band SDK's BleDataForQQAndOtherRemine: sends a message text to the band's screen.
// The simulated band has no screen, so it takes the message and shows nothing.
package com.huichenghe.bleControl.Ble;

public class BleDataForQQAndOtherRemine {
    private static BleDataForQQAndOtherRemine instance;

    public static synchronized BleDataForQQAndOtherRemine getIntance() {
        if (instance == null) {
            instance = new BleDataForQQAndOtherRemine();
        }
        return instance;
    }

    public void sendMessageToDevice(byte type, byte[] message) {
    }
}
