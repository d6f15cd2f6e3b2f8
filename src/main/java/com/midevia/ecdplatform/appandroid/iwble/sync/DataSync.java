package com.midevia.ecdplatform.appandroid.iwble.sync;

import android.content.Context;

import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;
import com.melsavia.blemidautumn.bluetooth.impl.AbsBle;
import com.melsavia.blemidautumn.task.BackgroundThreadManager;

/**
 * Asks the saved band for its stored health records. The answer comes back as an
 * ON_DATA_ARRIVED broadcast, which MyLYReceiver stores.
 */
public class DataSync {
    private static DataSync instance;

    public static synchronized DataSync getInstance() {
        if (instance == null) {
            instance = new DataSync();
        }
        return instance;
    }

    public void startSync() {
        Context context = EcdApplication.getInstance();
        AbsBle ble = SuperBleSDK.createInstance(context);
        // A dropped link is brought up again first; both run on the SDK thread in this order.
        if (!ble.isConnected() && ble.getWristBand() != null) {
            ble.connect();
        }
        BackgroundThreadManager.getInstance().addWriteData(context,
                SuperBleSDK.getSDKSendBluetoothCmdImpl(context).getDataInfo());
    }
}
