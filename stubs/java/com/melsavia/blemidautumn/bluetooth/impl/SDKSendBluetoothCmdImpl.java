// Stands in for the command builder the melsavia band SDK hands out with getSDKSendBluetoothCmdImpl: the bytes
// of a command to the band, queued with BackgroundThreadManager.addWriteData.
package com.melsavia.blemidautumn.bluetooth.impl;

public class SDKSendBluetoothCmdImpl {
    /** First byte of the data-info command: the band answers with its stored health records. */
    public static final byte DATA_INFO = (byte) 0x80;

    public byte[] getDataInfo() {
        return new byte[]{DATA_INFO, 0};
    }
}
