package com.midevia.ecdplatform.common.util;

import android.content.Context;

import com.melsavia.blemidautumn.bean.WristBand;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;
import com.melsavia.blemidautumn.bluetooth.impl.AbsBle;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;

/**
 * Connects the band named by the gateway: type "1" through the HuiChengHe SDK (BleBaseUtil), type
 * "2" through the Melsavia SDK (SuperBleSDK), as MainTabActivity connects them.
 */
public class DeviceController {
    private final Context context;

    public DeviceController(Context context) {
        this.context = context.getApplicationContext();
    }

    public void connectDevice(String name, String address, String type) {
        if ("1".equals(type)) {
            BleBaseUtil.getInstance().connect(address, name);
        } else if ("2".equals(type)) {
            AbsBle sdk = SuperBleSDK.createInstance(context);
            WristBand wristBand = new WristBand();
            wristBand.setName(name);
            wristBand.setAddress(address);
            sdk.setWristBand(wristBand);
            sdk.setNeedReconnect(true);
            if (!sdk.isConnected()) {
                sdk.connect();
            }
        }
    }
}
