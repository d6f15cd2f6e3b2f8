// Stands in for the melsavia band SDK's entry point SuperBleSDK: the listeners, the protocol type (the app
// switches to 2, the MTK protocol) and the one band connection (AbsBle) to the simulated band.
package com.melsavia.blemidautumn.bluetooth;

import android.content.Context;

import com.melsavia.blemidautumn.bluetooth.impl.AbsBle;
import com.melsavia.blemidautumn.bluetooth.impl.SDKSendBluetoothCmdImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SuperBleSDK {
    private static final List<IDataReceiveHandler> handlers = new CopyOnWriteArrayList<>();
    private static volatile int sdkType;
    private static AbsBle ble;

    public static void addBleListener(Context context, IDataReceiveHandler handler) {
        handlers.add(handler);
    }

    public static void switchSDKTYpe(Context context, int type) {
        sdkType = type;
    }

    public static boolean isMtk(Context context) {
        return sdkType == 2;
    }

    public static synchronized AbsBle createInstance(Context context) {
        if (ble == null) {
            ble = new AbsBle() {
            };
        }
        return ble;
    }

    public static SDKSendBluetoothCmdImpl getSDKSendBluetoothCmdImpl(Context context) {
        return new SDKSendBluetoothCmdImpl();
    }

    /** Stand-in plumbing for AbsBle and BackgroundThreadManager: the listeners the SDK reports to. */
    public static List<IDataReceiveHandler> handlers() {
        return handlers;
    }

    /** Stand-in plumbing: the protocol type reported with the band's data. */
    public static int sdkType() {
        return sdkType;
    }
}
