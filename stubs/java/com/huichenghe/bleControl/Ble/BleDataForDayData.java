// Stands in for the HuiChengHe band SDK's BleDataForDayData: the band's day totals, one 32-byte record of today
// (date bytes 0-2; little-endian ints: steps @4, calories @8, meters @12, active minutes @16, active calories @20,
// sedentary minutes @24, sedentary calories @28).
package com.huichenghe.bleControl.Ble;

import android.content.Context;

import band.SimulatedBand;

import java.util.Calendar;
import java.util.Collections;

public class BleDataForDayData {
    private static BleDataForDayData instance;
    private DataSendCallback listener;

    public static synchronized BleDataForDayData getDayDataInstance(Context context) {
        if (instance == null) {
            instance = new BleDataForDayData();
        }
        return instance;
    }

    public void setOnDayDataListener(DataSendCallback listener) {
        this.listener = listener;
    }

    public void getDayData() {
        BluetoothLeService.request(listener, () -> {
            byte[] packet = BluetoothLeService.dayPacket(Calendar.getInstance(), 32);
            String[] keys = {"steps", "calories", "meters", "activeMinutes", "activeCalories", "sedentaryMinutes", "sedentaryCalories"};
            for (int i = 0; i < keys.length; i++) {
                BluetoothLeService.putInt(packet, 4 + 4 * i, SimulatedBand.number(keys[i]));
            }
            return Collections.singletonList(packet);
        });
    }
}
