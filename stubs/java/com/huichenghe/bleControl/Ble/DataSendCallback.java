// Stands in for the HuiChengHe band SDK's DataSendCallback: the band's answer packets to a request.
package com.huichenghe.bleControl.Ble;

public interface DataSendCallback {
    void sendSuccess(byte[] bytes);

    void sendFailed();

    void sendFinished();
}
