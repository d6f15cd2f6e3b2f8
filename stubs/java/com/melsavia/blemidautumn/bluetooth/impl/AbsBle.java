// Stands in for the melsavia band SDK's AbsBle: the connection to the band chosen with setWristBand, here the
// simulated band (band.SimulatedBand). It links when the band's MAC is the simulated band's; the listeners hear
// onPreConnect, connectStatue and, once linked, onBluetoothInit, on the SDK thread. startScan reports the
// simulated band through onScanResult.
package com.melsavia.blemidautumn.bluetooth.impl;

import band.SimulatedBand;

import com.melsavia.blemidautumn.bean.WristBand;
import com.melsavia.blemidautumn.bluetooth.IBle;
import com.melsavia.blemidautumn.bluetooth.IDataReceiveHandler;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;
import com.melsavia.blemidautumn.utils.SingleThreadUtil;

public abstract class AbsBle implements IBle {
    private volatile WristBand wristBand;
    private volatile boolean needReconnect;
    private volatile boolean connected;

    public WristBand getWristBand() {
        return wristBand;
    }

    public void setWristBand(WristBand wristBand) {
        this.wristBand = wristBand;
    }

    public void setNeedReconnect(boolean needReconnect) {
        this.needReconnect = needReconnect;
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        final WristBand band = wristBand;
        SingleThreadUtil.getExecutorService().execute(() -> {
            for (IDataReceiveHandler handler : SuperBleSDK.handlers()) {
                handler.onPreConnect();
            }
            connected = band != null && SimulatedBand.is(band.getAddress());
            for (IDataReceiveHandler handler : SuperBleSDK.handlers()) {
                handler.connectStatue(connected);
            }
            if (connected) {
                for (IDataReceiveHandler handler : SuperBleSDK.handlers()) {
                    handler.onBluetoothInit();
                }
            }
        });
    }

    public void disconnect() {
        SingleThreadUtil.getExecutorService().execute(() -> {
            if (connected) {
                connected = false;
                for (IDataReceiveHandler handler : SuperBleSDK.handlers()) {
                    handler.connectStatue(false);
                }
            }
        });
    }

    public void startScan() {
        SingleThreadUtil.getExecutorService().execute(() -> {
            if (SimulatedBand.present()) {
                for (IDataReceiveHandler handler : SuperBleSDK.handlers()) {
                    handler.onScanResult(new WristBand(SimulatedBand.text("name"), SimulatedBand.text("mac")));
                }
            }
        });
    }

    public void stopScan() {
    }
}
