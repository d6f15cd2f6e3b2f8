// Stands in for the HuiChengHe band SDK's BleDataForEachHourData: today's steps per hour as 3 packets of 40 bytes
// (date bytes 0-2, packet number 1-3 at byte 3, the packet's 8 hours' steps @4, then each hour's steps @8..@36).
package com.huichenghe.bleControl.Ble;

import band.SimulatedBand;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BleDataForEachHourData {
    private static BleDataForEachHourData instance;
    private DataSendCallback listener;

    public static synchronized BleDataForEachHourData getEachHourDataInstance() {
        if (instance == null) {
            instance = new BleDataForEachHourData();
        }
        return instance;
    }

    public void setOnBleDataReceListener(DataSendCallback listener) {
        this.listener = listener;
    }

    public void getEachData() {
        BluetoothLeService.request(listener, () -> {
            Calendar now = Calendar.getInstance();
            List<byte[]> packets = new ArrayList<>();
            for (int number = 1; number <= 3; number++) {
                byte[] packet = BluetoothLeService.dayPacket(now, 40);
                packet[3] = (byte) number;
                int total = 0;
                for (int i = 0; i < 8; i++) {
                    int hour = (number - 1) * 8 + i;
                    int steps = hour <= now.get(Calendar.HOUR_OF_DAY) ? SimulatedBand.stepsInHour(hour) : 0;
                    BluetoothLeService.putInt(packet, 8 + 4 * i, steps);
                    total += steps;
                }
                BluetoothLeService.putInt(packet, 4, total);
                packets.add(packet);
            }
            return packets;
        });
    }
}
