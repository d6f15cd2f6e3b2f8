// Stands in for the HuiChengHe band SDK's BleScanUtils: holds the listener that found bands are handed to.
package com.huichenghe.bleControl.Ble;

import android.content.Context;

public class BleScanUtils {
    private static BleScanUtils instance;
    private OnDeviceScanFoundListener listener;

    public interface OnDeviceScanFoundListener {
        void OnDeviceFound(LocalDeviceEntity entity);

        void onScanStateChange(boolean isScanning);
    }

    public static synchronized BleScanUtils getBleScanUtilsInstance(Context context) {
        if (instance == null) {
            instance = new BleScanUtils();
        }
        return instance;
    }

    public void setmOnDeviceScanFoundListener(OnDeviceScanFoundListener listener) {
        this.listener = listener;
    }
}
