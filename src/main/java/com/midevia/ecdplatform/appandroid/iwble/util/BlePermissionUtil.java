package com.midevia.ecdplatform.appandroid.iwble.util;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melsavia.blemidautumn.bean.WristBand;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;
import com.melsavia.blemidautumn.bluetooth.impl.AbsBle;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions band scanning needs, and scanning, connecting and unbinding through the band SDK.
 * context is the application context, kept from the first permission check.
 */
public class BlePermissionUtil {
    public static Context context;

    public static String[] permissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    /** True when every permission is granted; asks for nothing. */
    public static boolean checkPermissions(Activity activity) {
        context = activity.getApplicationContext();
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when every permission is granted; otherwise asks for the missing ones with requestCode. */
    public static boolean checkPermissions(Activity activity, int requestCode) {
        if (checkPermissions(activity)) {
            return true;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    public static boolean isBluetoothOpen() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    private static AbsBle ble() {
        return SuperBleSDK.createInstance(context);
    }

    public static void startScan() {
        ble().startScan();
    }

    public static void stopScan() {
        ble().stopScan();
    }

    /** Links to band and remembers it as the saved band. */
    public static void connectDevice(WristBand band) {
        if (context != null) {
            PreferenceUtils.putString(context, "com.melsavia.app.ACTION_DEVICE_NAME", band.getName());
            PreferenceUtils.putString(context, "com.melsavia.app.ACTION_DEVICE_ADDRESS", band.getAddress());
        }
        AbsBle ble = ble();
        ble.setWristBand(band);
        ble.setNeedReconnect(true);
        ble.connect();
    }

    /** Drops the link and forgets the saved band. */
    public static void unbindDevice() {
        AbsBle ble = ble();
        ble.setNeedReconnect(false);
        ble.disconnect();
        ble.setWristBand(null);
        if (context != null) {
            PreferenceUtils.putString(context, "com.melsavia.app.ACTION_DEVICE_NAME", "");
            PreferenceUtils.putString(context, "com.melsavia.app.ACTION_DEVICE_ADDRESS", "");
        }
    }
}
