package com.midevia.ecdplatform.appandroid.iwble.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melsavia.blemidautumn.bean.WristBand;

/*
 * desc : receiver for bluetooth callbacks such as scan results and connect status
 * 蓝牙回调的receiver的基类,不同应用要自己定制
 */
public class BluetoothCallbackReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Subclasses override only the hooks they need; the base hooks do nothing. Action strings,
        // including CONEECT, STATUE and STAUE as written, must match the sender exactly or the
        // broadcast is ignored.
        String action = intent.getAction();
        // Cases that carry a payload read their extras from this bundle, so senders must attach
        // them.
        Bundle bundle = intent.getExtras();
        // A null action makes the string switch throw NullPointerException. Unmatched actions are
        // ignored.
        switch (action) {
            case "com.melsavia.app.ON_SCAN_RESULT":
                WristBand result_device = bundle.getParcelable("com.melsavia.app.BLE_SCAN_RESULT_DEVICE");
                onScanResult(result_device);
                break;

            case "com.melsavia.app.ON_CONNECT_STATUE":
                boolean connect_status = bundle.getBoolean("com.melsavia.app.BLE_CONNECT_STAUE");
                onConnectStatus(connect_status);
                break;

            case "com.melsavia.app.ON_COMMON_RECEIVER":
                // This action uses its own name as the extra key.
                byte[] receiverValue = bundle.getByteArray("com.melsavia.app.ON_COMMON_RECEIVER");
                onCommonReceive(receiverValue);
                break;

            case "com.melsavia.app.ON_COMMON_SEND":
                // The extra key here is BLE_COMMON_SEND, not the action name.
                byte[] commonSendValue = bundle.getByteArray("com.melsavia.app.BLE_COMMON_SEND");
                onCommonSend(commonSendValue);
                break;

            case "com.melsavia.app.ON_DATA_ARRIVED":
                // Missing type extras default to 0.
                int sdk_type = bundle.getInt("com.melsavia.app.BLE_SDK_TYPE" , 0);
                int data_type = bundle.getInt("com.melsavia.app.BLE_DATA_TYPE" , 0);
                String arrived_data = bundle.getString("com.melsavia.app.BLE_ARRIVED_DATA");
                onDataArrived(context,sdk_type, data_type, arrived_data);
                break;

            case "com.melsavia.app.BLE_PRE_CONEECT":
                onPreConnect();
                break;

            case "com.melsavia.app.ON_BLUETOOTH_ERROR":
                onBluetoothError();
                break;

            case "com.melsavia.app.ON_BLUETOOTH_INIT":
                onBluetoothInit();
                break;

            case "com.melsavia.app.ON_CHARACTERISTIC_CHANGE":
                onCharacteristicChange();
                break;
        }
    }

    /**
     * receive the bluetooth device when the band scan device
     * @param device the bluetooth device
     */
    public void onScanResult(WristBand device){}

    /**
     * receive the current connect status
     * @param isConnected the connect status that bluetooth station change
     */
    public void onConnectStatus(boolean isConnected){}

    /**
     * when bluetooth service sends an order
     * @param value the bytes sent
     */
    public void onCommonSend(byte[] value){}

    /**
     * when bluetooth service receives data
     * @param value the bytes received
     */
    public void onCommonReceive(byte[] value){}


    /**
     * when data arrived from the device
     * @param SDKType the sdk type
     * @param dataType the receiver data type
     * @param data the data received by bluetooth service
     */
    public void onDataArrived(Context context, int SDKType,int dataType,String data){}

    /**
     * called before the bluetooth device reconnects
     */
    public void onPreConnect(){}

    /**
     * when bluetooth error occur
     * */
    public void onBluetoothError(){}

    /**
     * when bluetooth init finish successfully
     */
    public void onBluetoothInit(){}


    /**
     * Hook for characteristic-change broadcasts; no payload is passed.
     */
    public void onCharacteristicChange(){}
}
