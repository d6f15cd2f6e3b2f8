// Stands in for the HuiChengHe band SDK's BleDataForSleepData: today's sleep record, 40 bytes (date bytes 0-2,
// then 36 bytes of 144 ten-minute slots from 00:00, four 2-bit states a byte, low bits first).
package com.huichenghe.bleControl.Ble;

import android.content.Context;

import band.SimulatedBand;

import java.util.Calendar;
import java.util.Collections;

public class BleDataForSleepData {
    private static BleDataForSleepData instance;
    private DataSendCallback listener;

    public static synchronized BleDataForSleepData getInstance(Context context) {
        if (instance == null) {
            instance = new BleDataForSleepData();
        }
        return instance;
    }

    public void setOnSleepDataRecever(DataSendCallback listener) {
        this.listener = listener;
    }

    public void getSleepingData() {
        BluetoothLeService.request(listener, () -> {
            Calendar now = Calendar.getInstance();
            int nowSlot = SimulatedBand.minuteOfDay(now) / 10;
            byte[] packet = BluetoothLeService.dayPacket(now, 40);
            for (int slot = 0; slot <= nowSlot && slot < 144; slot++) {
                packet[4 + slot / 4] |= (byte) (SimulatedBand.sleepAt(slot) << (2 * (slot % 4)));
            }
            return Collections.singletonList(packet);
        });
    }
}
