// Stand-in for BluetoothKit (com.inuker.bluetooth.library.connect.response.BleReadRssiResponse): only
// the members this app calls.
package com.inuker.bluetooth.library.connect.response;

public interface BleReadRssiResponse {
    /** code 0: rssi holds the reading; code -1: it failed and rssi is null. */
    void onResponse(int code, Integer rssi);
}
