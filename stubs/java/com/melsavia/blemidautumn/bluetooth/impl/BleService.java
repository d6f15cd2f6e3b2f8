// Stands in for the melsavia band SDK's BleService: the bound service that hands out the band connection.
package com.melsavia.blemidautumn.bluetooth.impl;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.melsavia.blemidautumn.bluetooth.IBle;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;

public class BleService extends Service {
    private final LocalBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public IBle getBle() {
        return SuperBleSDK.createInstance(this);
    }

    public void setSDKType(Context context, int type) {
        SuperBleSDK.switchSDKTYpe(context, type);
    }
}
