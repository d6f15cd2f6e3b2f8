// Stands in for the HuiChengHe band SDK's BleGattHelper: takes BluetoothLeService's link events and hands the
// band's notifications (live heart rate) and link state to its BleGattHelperListener.
package com.huichenghe.bleControl;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.huichenghe.bleControl.Ble.BleGattHelperListener;
import com.huichenghe.bleControl.Ble.IServiceCallback;
import com.huichenghe.bleControl.Ble.LocalDeviceEntity;

import java.util.List;

public class BleGattHelper implements IServiceCallback {
    private static BleGattHelper instance;
    private BleGattHelperListener listener;

    public static synchronized BleGattHelper getInstance(Context context, BleGattHelperListener listener) {
        if (instance == null) {
            instance = new BleGattHelper();
        }
        instance.listener = listener;
        return instance;
    }

    @Override
    public void onCharacteristicChanged(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, String characteristic, byte[] datas) {
        if (listener != null) {
            listener.onDeviceStateChangeUI(localDeviceEntity, gatt, characteristic, datas);
        }
    }

    @Override
    public void onBLEDeviceConnected(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt) {
        if (listener != null) {
            listener.onDeviceConnectedChangeUI(localDeviceEntity, true, false);
        }
    }

    @Override
    public void onBLEDeviceDisConnected(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt) {
        if (listener != null) {
            listener.onDeviceConnectedChangeUI(localDeviceEntity, false, false);
        }
    }

    @Override
    public void onCharacteristicRead(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean writeresult) {
    }

    @Override
    public void onCharacteristicWrite(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean writeresult) {
    }

    @Override
    public void onDescriptorWrite(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, BluetoothGattDescriptor descriptor, boolean writeresult) {
    }

    @Override
    public void onBLEDeviceConnecError(LocalDeviceEntity localDeviceEntity, boolean debug, boolean manuError) {
    }

    @Override
    public void onNoBLEServiceFound() {
    }

    @Override
    public void onBLEServiceFound(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, List<BluetoothGattService> bluetoothGattServices) {
    }

    @Override
    public void onDescriptorRead(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, BluetoothGattDescriptor descriptor, boolean writeresult) {
    }

    @Override
    public void onReliableWriteCompleted(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, boolean writeresult) {
    }

    @Override
    public void onReadRemoteRssi(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, int battery, boolean writeresult) {
    }

    @Override
    public void onMTUChange(BluetoothGatt gatt, int mtu, int status) {
    }
}
