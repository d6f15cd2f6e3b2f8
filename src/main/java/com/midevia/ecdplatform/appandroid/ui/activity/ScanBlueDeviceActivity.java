/*
 * Lists nearby Bluetooth LE devices that advertise the heart-rate service and lets the user
 * connect to one of them. initData registers a connection receiver, builds the list views, then
 * starts a low-latency scan. Its batched results pass through scanCallback into
 * deviceFoundListener, which filters, deduplicates, sorts by signal strength and refreshes the
 * adapter. A main-thread handler stops the scan after ten seconds and checks a connection attempt
 * after fifteen. When the connected broadcast arrives, the address is saved, the tool screen opens
 * and this activity finishes. onDestroy stops scanning, drops pending handler messages and
 * unregisters the receiver.
 */
package com.midevia.ecdplatform.appandroid.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huichenghe.bleControl.Ble.BleScanUtils;
import com.huichenghe.bleControl.Ble.BluetoothLeService;
import com.huichenghe.bleControl.Ble.DeviceConfig;
import com.huichenghe.bleControl.Ble.LocalDeviceEntity;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.adapter.RecyclerViewAdapter;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.third.cositeasdk.DialogHelper;
import com.midevia.ecdplatform.appandroid.third.cositeasdk.WrapContentLinearLayoutManager;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.midevia.ecdplatform.appandroid.weight.dialog.SimpleProgressDialog;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 扫描用户蓝牙设备
 */
public class ScanBlueDeviceActivity extends BaseActivity {
    private LinearLayout backLayout;
    /**
     * Set only after a scan really starts, so stopScan can be called at any time and does nothing
     * when no scan is running.
     */
    private boolean scanning = false;
    /**
     * The same list instance is handed to the adapter, so devices added here show up once
     * notifyDataSetChanged runs; it holds LocalDeviceEntity items.
     */
    private ArrayList deviceList;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RecyclerViewAdapter adapter;
    private SimpleProgressDialog progressDialog;
    /**
     * Runs on the main looper, so Toasts and dialog changes made here are on the UI thread;
     * message 1 is the connect timeout check and message 11 is the scan stop timer.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    dismissConnectingDialog();
                    // The entity sent with the timeout message is the one the user tapped, so the
                    // check targets that device and not whichever device is current.
                    LocalDeviceEntity entity = (LocalDeviceEntity) msg.obj;
                    boolean deviceConnected = BluetoothLeService.getInstance().isDeviceConnected(entity);
                    if (!deviceConnected) {
                        Toast.makeText(ScanBlueDeviceActivity.this, "连接超时", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 11:
                    stopScan();
                    break;
            }
        }
    };
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
        }
    };
    /**
     * Because startScan sets a 1000 ms report delay, results arrive here grouped about once per
     * second instead of one call per advertisement.
     */
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                BluetoothDevice device = result.getDevice();
                String deviceName = null;
                if (result.getScanRecord() != null) {
                    deviceName = result.getScanRecord().getDeviceName();
                }
                result.getScanRecord();
                // A device with no advertised name, or an empty one, is listed under its MAC
                // address, so every entity has a displayable name.
                if (deviceName == null || deviceName != null && deviceName.equals("")) {
                    deviceName = device.getAddress();
                }
                // Raw scan-record bytes are passed along when present and null otherwise.
                LocalDeviceEntity entity = new LocalDeviceEntity(deviceName, device.getAddress(), result.getRssi(), result.getScanRecord() != null ? result.getScanRecord().getBytes() : null);
                deviceFoundListener.OnDeviceFound(entity);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
        }
    };
    private BleScanUtils.OnDeviceScanFoundListener deviceFoundListener = new BleScanUtils.OnDeviceScanFoundListener() {
        @Override
        public void OnDeviceFound(LocalDeviceEntity entity) {
            String deviceName = entity.getName();
            // Names of the form prefix_suffix are split on the underscore; a name such as
            // "B7_1234" gives prefix "B7" and is left out, while names without an underscore are
            // always eligible.
            if ((deviceName != null) && deviceName.contains("_")) {
                String[] firstName = deviceName.split("_");
                // B7 设备不加入列表
                if (!firstName[0].equals("B7")) {
                    // Duplicate detection relies on LocalDeviceEntity's equals, since the same
                    // device is reported again in each batch.
                    if (!deviceList.contains(entity)) {
                        deviceList.add(entity);
                    }
                }
            } else {
                if (!deviceList.contains(entity)) {
                    deviceList.add(entity);
                }
            }
            // Sorts strongest signal first: RSSI -45 compares above -80, so the nearer device
            // moves to the top. The list is re-sorted after every reported device.
            Collections.sort(ScanBlueDeviceActivity.this.deviceList, new Comparator<LocalDeviceEntity>() {
                @Override
                public int compare(LocalDeviceEntity o1, LocalDeviceEntity o2) {
                    return new Integer(o2.getRssi()).compareTo(new Integer(o1.getRssi()));
                }
            });
            // The adapter refresh is posted to the UI thread because RecyclerView updates must run
            // there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onScanStateChange(boolean isScanning) {

        }
    };
    /**
     * Registered for three actions, but only the connect-and-notify-ok action does anything; the
     * others fall to the default branch.
     */
    private BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "device_connecte_and_notify_ok":
                    //用户设备连接成功
                    dismissConnectingDialog();
                    // On success the device's MAC is stored under BLE_LastConnectMac, the tool
                    // screen is started and this screen finishes, which also triggers onDestroy
                    // cleanup.
                    LocalDeviceEntity localDeviceEntity = BluetoothLeService.getInstance().getCurrentDevice();
                    String address = localDeviceEntity.getAddress();
                    SharedPrefsUtil.setString("BLE_LastConnectMac", address);
                    DialogHelper.of(ScanBlueDeviceActivity.this).show("device name");
                    Intent intent1 = new Intent(ScanBlueDeviceActivity.this, ToolActivity.class);
                    startActivity(intent1);
                    ScanBlueDeviceActivity.this.finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Must run before startScan, because the found-device listener uses both deviceList and
     * adapter.
     */
    private void initScanViews() {
        deviceList = new ArrayList();
        refreshLayout = findViewById(R.id.mScanDeviceSrl);
        refreshLayout.setOnRefreshListener(refreshListener);
        recyclerView = findViewById(R.id.mScanRecyclerView);
        adapter = new RecyclerViewAdapter(this, deviceList);
        adapter.setOnScanDeviceItemClickListener(itemClickListener);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        backLayout = findViewById(R.id.mBackLayout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void registerConnectReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("device_connecte_and_notify_ok");
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction("device_connecting_auto");
        registerReceiver(connectReceiver, intentFilter);
    }

    /**
     * Clearing the reference after dismissing makes the next showConnectingDialog build a new
     * dialog.
     */
    public void dismissConnectingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // 展示正在连接弹窗
    private void showConnectingDialog(String name) {
        // Reuses an existing dialog and only changes its message, so tapping a second device while
        // one is connecting does not stack dialogs.
        if (progressDialog == null) {
            progressDialog = new SimpleProgressDialog(ScanBlueDeviceActivity.this);
        }
        progressDialog.setMessage(name);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_ble_device;
    }

    /**
     * Order matters: the receiver is in place before any connect can finish, and the views and
     * list exist before scan results arrive.
     */
    @Override
    protected void initData() {
        // 注册接收器
        registerConnectReceiver();
        // 初始化view
        initScanViews();
        // 开始扫描
        startScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止扫描
        stopScan();
        // Removes the pending stop and timeout messages so they cannot touch this activity after
        // it is destroyed.
        handler.removeCallbacksAndMessages(null);
        // 取消注册
        unregisterReceiver(connectReceiver);
    }

    // 开始扫描
    private void startScan() {
        // If there is no adapter or Bluetooth is off, the method returns before scanning is set,
        // so the later stopScan calls do nothing.
        if (BluetoothAdapter.getDefaultAdapter() == null || !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            Toast.makeText(this, R.string.blue_tooth_not_open, Toast.LENGTH_LONG).show();
            return;
        }
        // Attaches the same found-device listener to the shared BleScanUtils instance; in this
        // class, results reach it through scanCallback.
        BleScanUtils bleScanUtils = BleScanUtils.getBleScanUtilsInstance(getApplicationContext());
        bleScanUtils.setmOnDeviceScanFoundListener(deviceFoundListener);
        final BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
        ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        // A 1000 ms report delay with hardware batching turned off makes the scanner library
        // buffer results and deliver them via onBatchScanResults.
        builder.setReportDelay(1000L);
        builder.setUseHardwareBatchingIfSupported(false);
        ScanSettings scanSettings = builder.build();
        List<ScanFilter> scanFilters = new ArrayList<>();
        ScanFilter.Builder builder1 = new ScanFilter.Builder();
        // Only advertisements that include the heart-rate service UUID pass the filter.
        builder1.setServiceUuid(new ParcelUuid(DeviceConfig.HEARTRATE_SERVICE_UUID));
        ScanFilter scanFilter = builder1.build();
        scanFilters.add(scanFilter);
        //开始扫描
        scanner.startScan(scanFilters, scanSettings, scanCallback);
        scanning = true;
        //10秒后停止扫描
        handler.sendEmptyMessageDelayed(11, 10000);
    }


    RecyclerViewAdapter.ItemClickListener itemClickListener = new RecyclerViewAdapter.ItemClickListener() {

        // The position indexes deviceList as sorted at the moment of the tap; the list can be
        // re-sorted by later scan batches.
        @Override
        public void onItemClick(final int position) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LocalDeviceEntity localDeviceEntity = (LocalDeviceEntity) ScanBlueDeviceActivity.this.deviceList.get(position);
                    BluetoothLeService bluetoothLeService = BluetoothLeService.getInstance();
                    if (bluetoothLeService == null) {
                        Toast.makeText(ScanBlueDeviceActivity.this, "lanya", Toast.LENGTH_LONG).show();
                    } else {
                        showConnectingDialog(String.valueOf(localDeviceEntity.getName()));
                        // Starts the connection through BleBaseUtil with the device's address and
                        // name; success is reported later by the connect-and-notify-ok broadcast.
                        BleBaseUtil.getInstance().connect(localDeviceEntity.getAddress(), localDeviceEntity.getName());
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.obj = localDeviceEntity;
                        // After 15 seconds the handler closes the dialog and shows a timeout Toast
                        // if the device is still not connected.
                        handler.sendMessageDelayed(message, 1000 * 15);
                    }
                }
            });
        }
    };

    // 停止扫描
    public void stopScan() {
        if (scanning) {
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
            scanning = false;
        }
    }
}
