// Stands in for the HuiChengHe band SDK's BluetoothLeService: the link to the band, here the simulated band
// (band.SimulatedBand). connect() links when the MAC is the band's; then the phone sees the ACL link, the SDK
// announces "device_connecte_and_notify_ok", and the band notifies its heart rate (Bluetooth heart rate
// measurement: flags, bpm) once a second. The BleDataFor* requests are answered on the link thread; without a
// link they fail.
package com.huichenghe.bleControl.Ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import band.SimulatedBand;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public class BluetoothLeService extends Service {
    static final String HEART_RATE_MEASUREMENT = "00002a37-0000-1000-8000-00805f9b34fb";
    private static final ScheduledExecutorService link = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "band-link");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile BluetoothLeService instance;
    private final List<IServiceCallback> callbacks = new CopyOnWriteArrayList<>();
    private volatile LocalDeviceEntity currentDevice;
    private volatile boolean connected;
    private ScheduledFuture<?> heartRate;

    public static BluetoothLeService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        disconnect();
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        return manager != null && manager.getAdapter() != null;
    }

    public void addCallback(IServiceCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public LocalDeviceEntity getCurrentDevice() {
        return currentDevice;
    }

    public boolean isDeviceConnected(LocalDeviceEntity entity) {
        return connected && entity != null && entity.equals(currentDevice);
    }

    public void connect(final LocalDeviceEntity entity) {
        link.execute(() -> {
            if (isDeviceConnected(entity)) {
                return;
            }
            if (connected) {
                drop();
            }
            if (!SimulatedBand.is(entity.getAddress())) {
                for (IServiceCallback callback : callbacks) {
                    callback.onBLEDeviceConnecError(entity, false, false);
                }
                return;
            }
            currentDevice = entity;
            connected = true;
            for (IServiceCallback callback : callbacks) {
                callback.onBLEDeviceConnected(entity, null);
            }
            announce(BluetoothDevice.ACTION_ACL_CONNECTED);
            Intent ready = new Intent("device_connecte_and_notify_ok");
            ready.setPackage(getPackageName());
            sendBroadcast(ready);
            heartRate = link.scheduleAtFixedRate(this::notifyHeartRate, 1, 1, TimeUnit.SECONDS);
        });
    }

    public void disconnect() {
        link.execute(() -> {
            if (connected) {
                drop();
            }
        });
    }

    private void drop() {
        connected = false;
        heartRate.cancel(false);
        for (IServiceCallback callback : callbacks) {
            callback.onBLEDeviceDisConnected(currentDevice, null);
        }
        announce(BluetoothDevice.ACTION_ACL_DISCONNECTED);
    }

    /** What the phone's Bluetooth stack broadcasts when the link to the band comes or goes. */
    private void announce(String action) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            Intent intent = new Intent(action);
            intent.putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice(currentDevice.getAddress().toUpperCase()));
            sendBroadcast(intent);
        }
    }

    private void notifyHeartRate() {
        if (!connected) {
            return;
        }
        byte[] measurement = {0, (byte) SimulatedBand.bpmAt(SimulatedBand.minuteOfDay(Calendar.getInstance()))};
        for (IServiceCallback callback : callbacks) {
            callback.onCharacteristicChanged(currentDevice, null, HEART_RATE_MEASUREMENT, measurement);
        }
    }

    /** Sends a request over the link: the band's packets go to callback, then sendFinished; no link: sendFailed. */
    static void request(final DataSendCallback callback, final Supplier<List<byte[]>> band) {
        link.execute(() -> {
            if (callback == null) {
                return;
            }
            BluetoothLeService service = instance;
            if (service == null || !service.connected) {
                callback.sendFailed();
                return;
            }
            for (byte[] packet : band.get()) {
                callback.sendSuccess(packet);
            }
            callback.sendFinished();
        });
    }

    /** A packet of the band's day records: byte 0 day, 1 month, 2 years after 2000. */
    static byte[] dayPacket(Calendar day, int size) {
        byte[] packet = new byte[size];
        packet[0] = (byte) day.get(Calendar.DAY_OF_MONTH);
        packet[1] = (byte) (day.get(Calendar.MONTH) + 1);
        packet[2] = (byte) (day.get(Calendar.YEAR) - 2000);
        return packet;
    }

    static void putInt(byte[] packet, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            packet[offset + i] = (byte) (value >> (8 * i));
        }
    }
}
