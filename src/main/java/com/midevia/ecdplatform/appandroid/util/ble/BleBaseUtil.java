/*
 * Holds the process-wide Bluetooth LE state for the band: a shared BluetoothClient, the scan in
 * progress with its callback, and the current device. The device has a connect status of 0 (not
 * connected), 1 (connected) or 2 (dropped after connecting). initBleConfig must run before
 * getInstance, because the single BleUtil registers its broadcast receiver on the static mContext.
 * System Bluetooth broadcasts flow through that receiver into setDeviceConnectStatus and
 * setDeviceConnectError, which post the status to the main tab screen and the connect callback.
 * checkDeviceReconnect uses the stored status to reconnect a dropped device, and subclasses supply
 * the connection and data operations.
 */
package com.midevia.ecdplatform.appandroid.util.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Log;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import com.huichenghe.bleControl.Ble.BluetoothLeService;
import com.huichenghe.bleControl.Ble.DeviceConfig;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleReadRssiResponse;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.callback.CompletionCallback;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.bean.BleDeviceEntify;
import com.midevia.ecdplatform.appandroid.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter, client, context and scan state are static and shared by every instance, while the
 * current device, connect status and callbacks belong to each instance.
 */
public abstract class BleBaseUtil {

    /**--------------------------------广播、handler消息--------------------------------------**/
    /** 停止扫描预置 mac 的指定的 message id  **/
    public static final int Message_Ble_StopSearchMac_Runable = 0;

    /** ------------基础变量-------------**/
    public static BluetoothAdapter mBluetoothAdapter;
    /**
     * Filled lazily by getBluetoothManager.
     */
    public static BluetoothManager mBluetoothManager;
    /** 蓝牙是否在扫描*/
    public static boolean isBleScanning = false;
    public static boolean is24;
    public boolean haveBinded = false;
    /** 设备类型 */
    public String hrDeviceType = "";

    public CompletionCallback lsxl_callback;
    public ResultCallback sleepDataResultCallback;
    public ResultCallback dayAllDataResultCallback;
    public ResultCallback ssxl_callback;
    public ResultCallback hrWarningResultCallback;

    /**
     * Set by initBleConfig and null until then. getBluetoothManager, startForegroundService,
     * registerReceiverForAllEvent and the status strings all read it.
     */
    public static Context mContext;
    public static BleUtil bleUtil;
    /**
     * Called with the current device each time the status is set to 1.
     */
    public ResultCallback connectResultCallback;
    /**
     * Static, so a second searchNearbyDevice replaces the first one's callback, and only the
     * latest caller is told the outcome.
     */
    public static ResultCallback searchNearbyCallback;
    /**
     * stopBleScan stops the scan registered under this callback, so it must still hold the
     * callback that startBleScan passed to the scanner.
     */
    public static ScanCallback mScanCallback;
    public static BluetoothClient mBleClient;
    /** 当前设备 */
    private BleDeviceEntify mCurentBleDevice;
    /** 连接状态 */
    private int mDeviceConnectStatus = 0;

    /**
     * Registered once by registerReceiverForAllEvent. It reacts to the adapter turning on or off,
     * to ACL links coming up or going down, and to the band's broadcast that connection and
     * notifications are ready.
     */
    public BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)){
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                LogUtils.i("进入ACTION_STATE_CHANGED---" + state);
                // When Bluetooth turns on, the main tab screen reloads its device list. When it
                // turns off, the current device goes through the same error path as a disconnect.
                if(BluetoothAdapter.STATE_ON == state){
                    if(EcdApplication.mainTabActivity != null){
                        EcdApplication.mainTabActivity.fetchDeviceList(true, true, null, null);
                    }
                }else if(BluetoothAdapter.STATE_OFF == state){
                    setDeviceConnectError(getCurrentDevice());
                }
            }else if(action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)){
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.d("aaa",device.getName() + " ACTION_ACL_CONNECTED");
                if(getCurrentDevice() != null) {
                    // ACL links to any other device are ignored; only a link with the current
                    // device's address sets status 1.
                    if (device.getAddress().equals(getCurrentDevice().getAddress())) {
                        setDeviceConnectStatus(1);
                    }
                }
            }else if(action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)){
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.d("aaa",device.getName() + " ACTION_ACL_DISCONNECTED");
                // A disconnect event only counts when there is no current device or its address
                // equals the current device's address.
                if (getCurrentDevice() == null || device.getAddress().equals(getCurrentDevice().getAddress())) {
                    // With no current device this passes null, which clears state when the status
                    // is 1. With a device, status 1 becomes 2.
                    setDeviceConnectError(getCurrentDevice());
                }
            }else if(action.equals("device_connecte_and_notify_ok")){
                Log.d("aaa"," DEVICE_CONNECTING_AUTO");
                // The subclass installs its device listeners once the band reports that it is
                // connected and notifying.
                getOutlineListener();
            }
        }
    };


    /**================================公开方法===================================**/
    public static BleUtil getInstance()
    {
        // The receiver is registered only when the instance is first created and uses mContext, so
        // initBleConfig has to have run before this.
        if(bleUtil == null){
            bleUtil = new BleUtil();
            bleUtil.registerReceiverForAllEvent();
        }
        return bleUtil;
    }

    public static void initBleConfig(Context context)
    {
        try {
            // Each call replaces the stored context, but the BluetoothClient is created only on
            // the first call; any exception is printed and swallowed.
            mContext = context;
            if(mBleClient == null){
                mBleClient = new BluetoothClient(mContext);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void startBleScan(ScanCallback scanCallback)
    {
        try {
            // This must run before mScanCallback is replaced, because stopBleScan stops the scan
            // of the callback still stored there; the order keeps only one scan running.
            if(isBleScanning){
                stopBleScan();
            }
            mScanCallback = scanCallback;
            isBleScanning = true;
            BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
            // With a 1000 ms report delay, results arrive about once a second as a batch through
            // onBatchScanResults rather than one at a time. Hardware batching is off.
            ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setReportDelay(1000L).setUseHardwareBatchingIfSupported(false).build();
            List<ScanFilter> filters = new ArrayList<ScanFilter>();
            // Only advertisers of the DeviceConfig heart-rate service UUID pass the filter.
            ParcelUuid UUID = new ParcelUuid(DeviceConfig.HEARTRATE_SERVICE_UUID);
            filters.add(new ScanFilter.Builder().setServiceUuid(UUID).build());
            scanner.startScan(filters,settings,mScanCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void searchNearbyDevice(final String mAddress,final ResultCallback callback)
    {
        // Scans for one MAC address for at most 15 s, and the first event ends the search. A batch
        // containing the address gives successCallback with the BluetoothDevice. A scan failure or
        // the timeout message gives errorCallback(null).
        searchNearbyCallback = callback;
        if(mBleHandler.hasMessages(Message_Ble_StopSearchMac_Runable))
        {
            // A timeout left pending by an earlier search is removed, so it cannot cut this search
            // short.
            mBleHandler.removeMessages(Message_Ble_StopSearchMac_Runable);
        }
        startBleScan(new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
                try {
                    for (ScanResult scanResult : results) {
                        BluetoothDevice device = scanResult.getDevice();
                        // An exact, case-sensitive match against the address Android reports.
                        if (mAddress.equals(device.getAddress())) {
                            // The timeout is removed before success is reported, so it cannot also
                            // fire errorCallback afterwards.
                            mBleHandler.removeMessages(Message_Ble_StopSearchMac_Runable);
                            //停止扫描
                            stopBleScan();
                            if(searchNearbyCallback != null){
                                searchNearbyCallback.successCallback(device);
                            }
                            // Stops at the first match; the rest of the batch is ignored.
                            break;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    if(searchNearbyCallback != null){
                        searchNearbyCallback.errorCallback(null);
                    }
                }
            }
            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
                mBleHandler.removeMessages(Message_Ble_StopSearchMac_Runable);
                stopBleScan();
                if(searchNearbyCallback != null){
                    searchNearbyCallback.errorCallback(null);
                }
            }
        });
        // Posted only after the scan has started; the handler stops the scan and reports an error
        // at 15000 ms unless a match or a failure removed the message first.
        mBleHandler.sendEmptyMessageDelayed(Message_Ble_StopSearchMac_Runable, 15000);
    }

    public static void stopBleScan()
    {
        try {
            // The flag is cleared before stopping, so it reads false even if stopScan throws.
            isBleScanning = false;
            BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
            scanner.stopScan(mScanCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 检查蓝牙开关 2.不支持蓝牙 1.开启蓝牙 0.关闭蓝牙
     */
    public static int checkBleStatus()
    {
        // Any exception is reported as 2, the same as unsupported, e.g. when mBleClient is still
        // null before initBleConfig.
        try {
            if (!mBleClient.isBleSupported()) {
                return 2;
            }
            boolean status = mBleClient.isBluetoothOpened();
            return status ? 1 : 0;
        }catch (Exception e){
            e.printStackTrace();
            return 2;
        }
    }

    public static void openBle()
    {
        try {
            // Does nothing on hardware without BLE; exceptions are printed and swallowed.
            if (mBleClient.isBleSupported()) {
                mBleClient.openBluetooth();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void closeBle()
    {
        try {
            if (mBleClient.isBleSupported()) {
                if (mBleClient.isBluetoothOpened()) {
                    mBleClient.closeBluetooth();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取蓝牙管理器
     */
    public static BluetoothManager getBluetoothManager()
    {
        if(mBluetoothManager == null){
            // Looked up once from mContext and cached.
            mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        return mBluetoothManager;
    }

    /**
     * 获取蓝牙适配器
     */
    public static BluetoothAdapter getBluetoothAdapter()
    {
        // Cached only once non-null; a null adapter is looked up again on the next call.
        if(mBluetoothAdapter == null && getBluetoothManager() != null){
            mBluetoothAdapter = mBluetoothManager.getAdapter();
        }
        return mBluetoothAdapter;
    }

    /**
     * 启动前台的service
     */
    public static void startForegroundService(Class clz)
    {
        // Built on the application context, so the start is not tied to an Activity.
        Intent changeForegroundService = new Intent(mContext.getApplicationContext(), clz);
        changeForegroundService.setAction(Intent.ACTION_VIEW);
        changeForegroundService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 8.0特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 a service started this way must call startForeground within the
            // system's time limit.
            mContext.startForegroundService(changeForegroundService);
        } else {
            mContext.startService(changeForegroundService);
        }
    }

    /**
     * 绑定service
     */
    public static boolean bindBleService(final Context context,Class clz,ServiceConnection serviceConnection) {
        // Returns bindService's result. BIND_AUTO_CREATE creates the service if it is not already
        // running.
        return context.bindService(new Intent(context, clz), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 读取设备信号强度
     */
    public void readRssi(String mac,BleReadRssiResponse callback)
    {
        try {
            // If the client throws, the exception is only printed and this method does not invoke
            // the callback.
            mBleClient.readRssi(mac,callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public BleDeviceEntify getCurrentDevice()
    {
        return mCurentBleDevice;
    }

    /**
     * 获取当前连接设备地址,供外部调用
     */
    public String getCurrentDeviceMac() {
        // Empty unless a device is held and the status is exactly 1; a dropped device (status 2)
        // that is still held gives "" too.
        String result = "";
        if (getCurrentDevice() != null && getDeviceConnectStatus() == 1) {
            result = getCurrentDevice().getAddress();
        }
        return result;
    }

    public void setCurrentDevice(String mac, String mName){
        // Replaces the current device and leaves the connect status as it was.
        this.mCurentBleDevice = new BleDeviceEntify();
        mCurentBleDevice.setAddress(mac);
        mCurentBleDevice.setName(mName);
    }

    public int getDeviceConnectStatus()
    {
        return mDeviceConnectStatus;
    }

    /**
     * 连接失败处理
     */
    public void setDeviceConnectError(BleDeviceEntify mDevice)
    {
        //如果是连接状态
        if(getDeviceConnectStatus() == 1)
        {
            //如果不为空,
            if(mDevice != null){
                //如果正常连接后断开,标记为断开状态
                setDeviceConnectStatus(2);
            }else{
                //清空设备信息
                clearCurDevice();
                setDeviceConnectStatus(0);
            }
        }else if(getDeviceConnectStatus() == 0){
            clearCurDevice();
        }
    }

    /**
     * 设置设备连接状态
     */
    public void setDeviceConnectStatus(int status)
    {
        try {
            // Stored first, so the status holds even if notifying below throws. 0 posts code 6
            // with page_home_conn_fail when the main tab screen has a server device, otherwise
            // code 1 with page_home_device_no_conn. 1 posts code 10 and fires
            // connectResultCallback. 2 posts code 10 with page_home_device_disconn. Other values
            // are stored without notice.
            mDeviceConnectStatus = status;
            if(mDeviceConnectStatus == 0){
                if(EcdApplication.mainTabActivity.getServerBleDevice() != null){
                    EcdApplication.mainTabActivity.postDeviceStatus(6,true,mContext.getResources().getString(R.string.page_home_conn_fail));
                }else{
                    EcdApplication.mainTabActivity.postDeviceStatus(1,true,mContext.getResources().getString(R.string.page_home_device_no_conn));
                }
            }else if(mDeviceConnectStatus == 1){
                if (EcdApplication.mainTabActivity != null) {
                    EcdApplication.mainTabActivity.postDeviceStatus(10,true,"");
                }
                if (connectResultCallback != null){
                    connectResultCallback.successCallback(getCurrentDevice());
                }
            }else if(mDeviceConnectStatus == 2){
                EcdApplication.mainTabActivity.postDeviceStatus(10, true, mContext.getResources().getString(R.string.page_home_device_disconn));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**========================连接操作================================**/
    public void clearCurDevice()
    {
        // Leaves mDeviceConnectStatus untouched.
        mCurentBleDevice = null;
    }

    /**
     * 检查设备重连
     */
    public void checkDeviceReconnect()
    {
        final BleDeviceEntify mDevice = getCurrentDevice();
        final int connStatus = getDeviceConnectStatus();
        // Only a held device with status 2 can go on.
        if(mDevice == null || connStatus == 0){
            return;
        }
        // Example: with mLastConnectTime at t=0, a check at 31 s goes on and one at 20 s returns.
        // This method does not update mLastConnectTime. Bluetooth must also be on.
        if(connStatus == 2 && (System.currentTimeMillis() - mLastConnectTime) > 30 * 1000){
            if(checkBleStatus() == 1 ){
                // Ready subclasses reconnect to the stored address and name; otherwise
                // BluetoothLeService is started on the main tab activity.
                if(prepareConnectCheckSyn(mContext)){
                    reconnect(mDevice.getAddress(), mDevice.getName());
                }else {
                    startService(EcdApplication.mainTabActivity,BluetoothLeService.class);
                }
            }
        }
    }

    /**
     * Whether the subclass can connect right now; false makes checkDeviceReconnect start the
     * service instead of reconnecting.
     */
    abstract boolean prepareConnectCheckSyn(Context mContext);

    abstract boolean checkDeviceServiceIsStart();

    abstract void prepareConnectCheckAsy(Context mContext,ResultCallback callback);

    /**
     * Milliseconds on the System.currentTimeMillis scale. With 0, the first check always passes
     * the 30 s gap.
     */
    public long mLastConnectTime = 0;

    abstract void reconnect(String mac,String name);

    public List<Map<String,Object>> ScanResultToList(List<ScanResult> results)
    {
        // Each result becomes a map with keys mName, mAddress and rssi. A missing or empty
        // advertised name falls back to the address, so an unnamed device shows its MAC as its
        // name. An exception part-way returns the entries built so far.
        List<Map<String,Object>> mDeviceList = new ArrayList<>();
        try {
            for(ScanResult scanResult : results) {
                final BluetoothDevice device = scanResult.getDevice();
                String name = null;
                if (scanResult.getScanRecord() != null) {
                    name = scanResult.getScanRecord().getDeviceName();
                }
                scanResult.getScanRecord();
                if (name == null || (name != null && name.equals(""))) {
                    name = device.getAddress();
                }
                Map<String, Object> item_dev = new HashMap<>();
                item_dev.put("mName", name);
                item_dev.put("mAddress", device.getAddress());
                item_dev.put("rssi", scanResult.getRssi());
                mDeviceList.add(item_dev);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return mDeviceList;
    }

    public void registerReceiverForAllEvent()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction("device_connecte_and_notify_ok");
        filter.addAction("device_connecting_auto");
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        // Uses the static mContext. Called only from getInstance, so it is registered once per
        // process.
        // From Android 13 a receiver says whether other apps may reach it; the system's Bluetooth
        // broadcasts and the band SDK's own ones reach an app-only receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mBluetoothStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mBluetoothStateReceiver, filter);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread on which BleBaseUtil is first
     * loaded. Its only message is the search timeout.
     */
    private static final Handler mBleHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Message_Ble_StopSearchMac_Runable:
                    stopBleScan();
                    if(searchNearbyCallback != null){
                        searchNearbyCallback.errorCallback(null);
                    }
                    break;
            }
        }
    };
    /**
     * 启动service
     */
    abstract  void startService(Context context,Class clz);

    /**设置连接回调*/
    abstract  void setConnectCallback(ResultCallback callback);

    abstract void checkBleDeviceDataOrSwitch();

    /**断开连接*/
    abstract void disConnect();
    /**连接*/
    abstract void connect(String mac,String mName);

    //-----------------页面交互-----------------
    public abstract boolean bindSportCallback(ResultCallback callback);
    abstract boolean removeSportCallback();
    abstract boolean setHeartReatArgs(byte opposition);
    /**获取日常数据**/
    abstract void getDayAllData(ResultCallback callback);
    abstract void removeDayAllDataCallback();
    /**获取心率数据**/
    abstract void getDayHrData(ResultCallback callback);
    abstract boolean removeDayHrDataCallback();
    /**获取睡眠数据**/
    abstract void getSleepingData(ResultCallback callback);
    abstract boolean setFatigueSwitch(byte opposition);
    abstract void readHeartAndFatigue(ResultCallback callback);
    /**设置高心率及开关**/
    abstract boolean openAndSetDeviceWarning(int hro_hr, int warning_hr);
    /**关闭手环报警**/
    abstract boolean closeDeviceWarning();
    /**获取心率报警设置**/
    abstract  void getHrWarning(ResultCallback callback);
    /**移除心率报警监听*/
    abstract void removeHrWarningCallback();
    /**获取当前连接状态**/
    abstract boolean checkDeviceConnectStatus();
    /**设置监听*/
    abstract void getOutlineListener();
}
