// Stands in for the HuiChengHe band SDK's BleDataForDayHeartReatData: today's heart-rate history as 8 packets of
// 186 bytes (date bytes 0-2, packet number 1-8 at byte 5, then 3 hours x 60 minutes of bpm; 0xff = no reading yet).
package com.huichenghe.bleControl.Ble;

import android.content.Context;

import band.SimulatedBand;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BleDataForDayHeartReatData {
    private static BleDataForDayHeartReatData instance;
    private DataSendCallback listener;

    public static synchronized BleDataForDayHeartReatData getHRDataInstance(Context context) {
        if (instance == null) {
            instance = new BleDataForDayHeartReatData();
        }
        return instance;
    }

    public void setOnHrDataRecever(DataSendCallback listener) {
        this.listener = listener;
    }

    public void requestHeartReatDataAll() {
        BluetoothLeService.request(listener, () -> {
            Calendar now = Calendar.getInstance();
            int nowMinute = SimulatedBand.minuteOfDay(now);
            List<byte[]> packets = new ArrayList<>();
            for (int type = 1; type <= 8; type++) {
                byte[] packet = BluetoothLeService.dayPacket(now, 186);
                packet[5] = (byte) type;
                for (int i = 0; i < 180; i++) {
                    int minute = (type - 1) * 180 + i;
                    packet[6 + i] = (byte) (minute <= nowMinute ? SimulatedBand.bpmAt(minute) : 0xff);
                }
                packets.add(packet);
            }
            return packets;
        });
    }
}
