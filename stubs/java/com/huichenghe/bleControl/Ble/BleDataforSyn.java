// Stands in for the HuiChengHe band SDK's BleDataforSyn: sets the band's clock to the phone's; the band
// acknowledges with the time it took (date bytes 0-2, hour, minute, second).
package com.huichenghe.bleControl.Ble;

import java.util.Calendar;
import java.util.Collections;

public class BleDataforSyn {
    private static BleDataforSyn instance;
    private DataSendCallback listener;

    public static synchronized BleDataforSyn getSynInstance() {
        if (instance == null) {
            instance = new BleDataforSyn();
        }
        return instance;
    }

    public void setDataSendCallback(DataSendCallback listener) {
        this.listener = listener;
    }

    public void syncCurrentTime() {
        final Calendar now = Calendar.getInstance();
        BluetoothLeService.request(listener, () -> {
            byte[] time = BluetoothLeService.dayPacket(now, 6);
            time[3] = (byte) now.get(Calendar.HOUR_OF_DAY);
            time[4] = (byte) now.get(Calendar.MINUTE);
            time[5] = (byte) now.get(Calendar.SECOND);
            return Collections.singletonList(time);
        });
    }
}
