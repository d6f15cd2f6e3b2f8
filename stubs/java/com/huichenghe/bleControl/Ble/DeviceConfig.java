// Stands in for the HuiChengHe band SDK's DeviceConfig: the Bluetooth heart rate service the band advertises.
package com.huichenghe.bleControl.Ble;

import java.util.UUID;

public class DeviceConfig {
    public static final UUID HEARTRATE_SERVICE_UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
}
