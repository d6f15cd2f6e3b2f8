// Stand-in for BluetoothKit (com.inuker.bluetooth.library.BluetoothClient): only the members this app
// calls, over Android's BluetoothAdapter.
package com.inuker.bluetooth.library;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.response.BleReadRssiResponse;

@SuppressLint("MissingPermission")
public class BluetoothClient {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isBleSupported() {
        return adapter() != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean openBluetooth() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.enable();
    }

    public boolean closeBluetooth() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.disable();
    }

    /** Connects to the device, reads its signal strength, disconnects; answers on the main thread. */
    public void readRssi(String mac, final BleReadRssiResponse response) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            respond(response, -1, null);
            return;
        }
        adapter.getRemoteDevice(mac).connectGatt(context, false, new BluetoothGattCallback() {
            private boolean answered;

            private void answer(BluetoothGatt gatt, int code, Integer rssi) {
                gatt.close();
                if (!answered) {
                    answered = true;
                    respond(response, code, rssi);
                }
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    if (!gatt.readRemoteRssi()) {
                        answer(gatt, -1, null);
                    }
                } else {
                    answer(gatt, -1, null);
                }
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
                gatt.disconnect();
                boolean ok = status == BluetoothGatt.GATT_SUCCESS;
                answer(gatt, ok ? 0 : -1, ok ? rssi : null);
            }
        });
    }

    private void respond(final BleReadRssiResponse response, final int code, final Integer rssi) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(code, rssi);
            }
        });
    }
}
