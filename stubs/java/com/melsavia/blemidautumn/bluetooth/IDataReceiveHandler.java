// Stands in for the melsavia band SDK's IDataReceiveHandler: the SDK's callbacks for link events and band data.
package com.melsavia.blemidautumn.bluetooth;

import com.melsavia.blemidautumn.bean.WristBand;

public interface IDataReceiveHandler {
    void onDataArrived(int sdkType, int dataType, String message);

    void noCallback();

    void onScanResult(WristBand wristBand);

    void onBluetoothInit();

    void connectStatue(boolean connected);

    void onSdkAutoReconnectTimesOut();

    void onConnectionStateChanged(int param, int state);

    void onDiscoverService(String address);

    void onDiscoverCharacter(String address);

    void onCommonSend(byte[] value);

    void onCmdReceive(byte[] value);

    void onCharacteristicChange(String address);

    void onBluetoothError();

    void onPreConnect();
}
