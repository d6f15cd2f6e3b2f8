// Stands in for the HuiChengHe band SDK's BleForQQWeiChartFacebook: turns on the band's app-message reminders.
// The simulated band has no screen or motor, so it takes the setting and shows nothing.
package com.huichenghe.bleControl.Ble;

public class BleForQQWeiChartFacebook {
    private static BleForQQWeiChartFacebook instance;

    public static synchronized BleForQQWeiChartFacebook getInstance() {
        if (instance == null) {
            instance = new BleForQQWeiChartFacebook();
        }
        return instance;
    }

    public void openRemind(byte type, byte open) {
    }
}
