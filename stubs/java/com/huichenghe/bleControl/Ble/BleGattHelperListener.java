// Stands in for the HuiChengHe band SDK's BleGattHelperListener: notifications and link state for the UI.
package com.huichenghe.bleControl.Ble;

import android.bluetooth.BluetoothGatt;

public interface BleGattHelperListener {
    void onDeviceStateChangeUI(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, String uuid, byte[] valueData);

    void onDeviceConnectedChangeUI(LocalDeviceEntity localDeviceEntity, boolean connected, boolean manual);
}
