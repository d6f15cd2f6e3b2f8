package com.midevia.ecdplatform.appandroid.iwble.util;

import android.content.IntentFilter;

/**
 * The local-broadcast actions EcdApplication relays from the band SDK.
 */
public class BleCallbackFilters {

    public static IntentFilter getFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.melsavia.app.ON_DATA_ARRIVED");
        filter.addAction("com.melsavia.app.BLE_NO_CALLBACK");
        filter.addAction("com.melsavia.app.ON_SCAN_RESULT");
        filter.addAction("com.melsavia.app.ON_BLUETOOTH_INIT");
        filter.addAction("com.melsavia.app.ON_CONNECT_STATUE");
        filter.addAction("com.melsavia.app.ON_DISCOVER_SERVICE");
        filter.addAction("com.melsavia.app.ON_DISCOVER_CHARACTER");
        filter.addAction("com.melsavia.app.ON_COMMON_SEND");
        filter.addAction("com.melsavia.app.ON_COMMON_RECEIVER");
        filter.addAction("com.melsavia.app.ON_CHARACTERISTIC_CHANGE");
        filter.addAction("com.melsavia.app.ON_BLUETOOTH_ERROR");
        filter.addAction("com.melsavia.app.BLE_PRE_CONEECT");
        return filter;
    }
}
