// Stands in for the HuiChengHe band SDK's IServiceCallback: link events of BluetoothLeService.
package com.huichenghe.bleControl.Ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.List;

public interface IServiceCallback {
    void onCharacteristicRead(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean writeresult);

    void onCharacteristicWrite(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean writeresult);

    void onCharacteristicChanged(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, String characteristic, byte[] datas);

    void onDescriptorWrite(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, BluetoothGattDescriptor descriptor, boolean writeresult);

    void onBLEDeviceConnected(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt);

    void onBLEDeviceConnecError(LocalDeviceEntity localDeviceEntity, boolean debug, boolean manuError);

    void onBLEDeviceDisConnected(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt);

    void onNoBLEServiceFound();

    void onBLEServiceFound(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, List<BluetoothGattService> bluetoothGattServices);

    void onDescriptorRead(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, BluetoothGattDescriptor descriptor, boolean writeresult);

    void onReliableWriteCompleted(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, boolean writeresult);

    void onReadRemoteRssi(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, int battery, boolean writeresult);

    void onMTUChange(BluetoothGatt gatt, int mtu, int status);
}
