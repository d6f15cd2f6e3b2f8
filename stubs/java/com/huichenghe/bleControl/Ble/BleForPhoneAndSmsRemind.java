// Stands in for the HuiChengHe band SDK's BleForPhoneAndSmsRemind: call and SMS reminders on the band.
// The simulated band has no screen or motor, so it takes them and shows nothing.
package com.huichenghe.bleControl.Ble;

public class BleForPhoneAndSmsRemind {
    private static BleForPhoneAndSmsRemind instance;

    public static synchronized BleForPhoneAndSmsRemind getInstance() {
        if (instance == null) {
            instance = new BleForPhoneAndSmsRemind();
        }
        return instance;
    }

    public void openPhoneRemine(byte type, byte open) {
    }

    public void beginPhoneRemind(String number, String name, byte type) {
    }

    public void closeTheRemind() {
    }
}
