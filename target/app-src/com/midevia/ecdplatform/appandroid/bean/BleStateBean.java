package com.midevia.ecdplatform.appandroid.bean;

public class BleStateBean {

    // 未连接
    public static final int BLE_STATE_DISCONNECTED = 0x0000;
    // 正在连接...
    public static final int BLE_STATE_CONNECTING = 0x0001;
    // 已连接
    public static final int BLE_STATE_CONNECTED = 0x0002;
    // 正在断开连接...
    public static final int BLE_STATE_DISCONNECTING = 0x0003;

    //绑定sbx脉率设备
    public static final int Bind_SsxlListener = 0x0032;

    //打开蓝牙
    public static final int Ble_Opend = 0x000A;
    //关闭蓝牙
    public static final int Ble_Closed = 0x000B;
    //连接设备
    public static final int Device_Connect = 0x000C;
    //断开设备
    public static final int Device_Disconnect = 0x000D;
    //定时查询当前连接状态
    public static final int Device_ConnectTimerCheck = 0x000E;

    //上次连接设备的mac地址
    public static final String Ble_LastConnctMac = "BLE_LastConnectMac";
    //上次打开蓝牙时候是否是自动连接设备
    public static final String Ble_IsAutoConnect = "BLE_IsAutoConnect";
}
