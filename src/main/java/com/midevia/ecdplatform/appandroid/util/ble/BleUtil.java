/*
 * Drives a Bluetooth LE heart-rate wearable through a vendor BLE control library. It starts and
 * binds the BLE service, connects to a device by MAC address, and sends requests for heart-rate
 * history, day summaries, sleep data, warning limits and settings. Requests and replies are
 * decoupled. Most request methods only store a caller's callback in an inherited field before
 * sending. The stored callbacks are invoked only from the listeners that getOutlineListener
 * registers on the library's data singletons, so it has to run before results can arrive. Each
 * received packet is appended as hex to a daily log file, handed to the pending callback when it
 * is dated today, and upserted into local SQLite tables when a user uid and sid are present.
 * Real-time heart-rate samples arrive separately through GattHelperListener and are throttled to
 * one per wall-clock second.
 */
package com.midevia.ecdplatform.appandroid.util.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.DatabaseUtils;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.huichenghe.bleControl.Ble.BleBaseDataForBlood;
import com.huichenghe.bleControl.Ble.BleDataForDayData;
import com.huichenghe.bleControl.Ble.BleDataForDayHeartReatData;
import com.huichenghe.bleControl.Ble.BleDataForHRWarning;
import com.huichenghe.bleControl.Ble.BleDataForSettingArgs;
import com.huichenghe.bleControl.Ble.BleDataForSleepData;
import com.huichenghe.bleControl.Ble.BleDataForTarget;
import com.huichenghe.bleControl.Ble.BleDataforSyn;
import com.huichenghe.bleControl.Ble.BleGattHelperListener;
import com.huichenghe.bleControl.Ble.BluetoothLeService;
import com.huichenghe.bleControl.Ble.DataSendCallback;
import com.huichenghe.bleControl.Ble.IServiceCallback;
import com.huichenghe.bleControl.Ble.LocalDeviceEntity;
import com.huichenghe.bleControl.BleGattHelper;
import com.huichenghe.bleControl.Utils.FormatUtils;
import com.midevia.ecdplatform.appandroid.callback.CompletionCallback;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify;
import com.midevia.ecdplatform.appandroid.bean.BleSleepDataEntify;
import com.midevia.ecdplatform.appandroid.bean.HrSwitchStatusEntify;
import com.midevia.ecdplatform.appandroid.bledevice.wk.model.BleDayAllDateModel;
import com.midevia.ecdplatform.appandroid.bledevice.wk.utils.BleDayDateDealUtils;
import com.midevia.ecdplatform.appandroid.config.StoragePaths;
import com.midevia.ecdplatform.appandroid.service.AlertService;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;
import com.midevia.ecdplatform.appandroid.util.FileUtils;
import com.tencent.qcloud.tuikit.tuichat.util.LocationUtils;
import com.midevia.ecdplatform.appandroid.util.StringUtils;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * BleBaseUtil implementation for the device type tagged "r5s"; connection state, the current
 * device and all result callbacks live in inherited fields that the methods and listeners here
 * share.
 */
public class BleUtil extends BleBaseUtil {

    /**
     * Built in the constructor around a GattHelperListener and registered on the
     * BluetoothLeService singleton once that service is up, either in onServiceConnected or at the
     * end of startService; its listener handles the real-time heart-rate samples.
     */
    public BleGattHelper bleGattHelper;
    public static String hrSsGetTimeStr = "";
    public static String hrSsGetContentStr = "";
    public static long hrSsGetTime = 0l;
    /**
     * Passed to BluetoothLeService.addCallback on every new connect; of all its overrides, only
     * the connect-error one does anything.
     */
    private IServiceCallback mIServiceCallback = new IServiceCallback() {
        @Override
        public void onCharacteristicRead(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean writeresult) {

        }

        @Override
        public void onCharacteristicWrite(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean writeresult) {

        }

        @Override
        public void onCharacteristicChanged(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, String characteristic, byte[] datas) {

        }

        @Override
        public void onDescriptorWrite(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, BluetoothGattDescriptor descriptor, boolean writeresult) {

        }

        @Override
        public void onBLEDeviceConnected(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt) {

        }

        @Override
        public void onBLEDeviceConnecError(LocalDeviceEntity localDeviceEntity, boolean debug, boolean manuError) {
            // A failed connection is reported to the stored connect callback with a null
            // exception, and the current device is then marked as errored; exceptions are printed
            // and not rethrown into the library.
            try {
                if (connectResultCallback != null)
                    connectResultCallback.errorCallback(null);
                setDeviceConnectError(getCurrentDevice());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBLEDeviceDisConnected(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt) {

        }

        @Override
        public void onNoBLEServiceFound() {

        }

        @Override
        public void onBLEServiceFound(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, List<BluetoothGattService> bluetoothGattServices) {

        }

        @Override
        public void onDescriptorRead(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, BluetoothGattDescriptor descriptor, boolean writeresult) {

        }

        @Override
        public void onReliableWriteCompleted(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, boolean writeresult) {

        }

        @Override
        public void onReadRemoteRssi(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, int battery, boolean writeresult) {

        }

        @Override
        public void onMTUChange(BluetoothGatt gatt, int mtu, int status) {

        }
    };
    // 系统蓝牙服务和Service进行绑定
    private ServiceConnection mBleServiceConnected = new ServiceConnection() {
        // The GATT helper is registered only if initialize() succeeds; startService may already
        // have added the same helper when the service instance appeared before binding finished.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            if (BluetoothLeService.getInstance().initialize()) {
                BluetoothLeService.getInstance().addCallback(bleGattHelper);
            }
        }

        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /**
     * The "r5s" tag set here is written into the device-type column of every heart-rate, day-data
     * and sleep row stored by the listeners below.
     */
    public BleUtil() {
        hrDeviceType = "r5s";
        bleGattHelper = BleGattHelper.getInstance(mContext, new GattHelperListener());
    }

    @Override
    public boolean checkDeviceServiceIsStart() {
        // The service counts as started as soon as its singleton instance exists; nothing here
        // checks whether it was initialized.
        return BluetoothLeService.getInstance() != null;
    }

    @Override
    public boolean checkDeviceConnectStatus() {
        // Connected means three things at once: the service exists, a current device is recorded,
        // and the inherited status equals 1. The value 0 set by disConnect, and any other value,
        // count as not connected.
        return checkDeviceServiceIsStart() && getCurrentDevice() != null && getDeviceConnectStatus() == 1;
    }

    @Override
    public void startService(Context context, Class service) {

        try {
            // Nothing happens when the singleton already exists, so a running service is never
            // rebound or re-registered here.
            if (!checkDeviceServiceIsStart()) {
                Intent startIntent = new Intent(context, service);
                context.startService(startIntent);
                try {
                    // Blocks the calling thread for a fixed 300 ms so the started service has time
                    // to create its instance before binding and the check below. If it is still
                    // missing, registration is left to onServiceConnected.
                    Thread.sleep(300);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The inherited haveBinded flag keeps repeated calls from binding the same
                // connection more than once.
                if (!haveBinded && mBleServiceConnected != null) {
                    haveBinded = bindBleService(context, service, mBleServiceConnected);
                }

                // Adds the GATT helper directly when the instance already exists after the pause,
                // without waiting for the binding callback.
                if (checkDeviceServiceIsStart()) {
                    BluetoothLeService.getInstance().addCallback(bleGattHelper);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void setConnectCallback(ResultCallback resultCallback) {
        this.connectResultCallback = resultCallback;

    }

    @Override
    public void prepareConnectCheckAsy(final Context context, final ResultCallback resultCallback) {

        // Runs on a new thread because startService can sleep for 300 ms; the callback therefore
        // fires on that background thread, receiving Boolean true on success or a null exception
        // on failure.
        new Thread(new Runnable() {
            @Override
            public void run() {

                if (!checkDeviceServiceIsStart()) {
                    // The main tab activity is used as the Context, not the passed one. If it is
                    // null, startService throws, catches the exception itself, and this check
                    // reports failure.
                    startService(EcdApplication.mainTabActivity, BluetoothLeService.class);
                }
                boolean bokae = checkDeviceServiceIsStart();
                if (resultCallback != null) {
                    if (bokae)
                        resultCallback.successCallback(bokae);
                    else
                        resultCallback.errorCallback(null);
                }
            }
        }).start();


    }

    @Override
    public boolean prepareConnectCheckSyn(Context context) {
        // Blocking variant of the check above; it can hold the caller for about 300 ms when the
        // service has to be started.
        if (!checkDeviceServiceIsStart()) {
            startService(EcdApplication.mainTabActivity, BluetoothLeService.class);
        }
        return checkDeviceServiceIsStart();
    }

    @Override
    public void connect(final String macAddress, String deviceName) {
        try {
            final LocalDeviceEntity deviceEntity = new LocalDeviceEntity(deviceName, macAddress, 0, null);
            //蓝牙开关检测
            if (checkBleStatus() != 1) {
                if (connectResultCallback != null)
                    connectResultCallback.errorCallback(null);
                return;
            }
            //服务开启检测
            if (!prepareConnectCheckSyn(mContext)) {
                if (connectResultCallback != null)
                    connectResultCallback.errorCallback(null);
                return;
            }
            //位置服务开关检测
            if (!LocationUtils.getInstance(mContext).isLocationServiceEnable()) {
                if (connectResultCallback != null)
                    connectResultCallback.errorCallback(null);
                return;
            }

            // When already connected to the same MAC (an exact, case-sensitive string match), no
            // new connection starts. The status is only set again to its current value.
            if (checkDeviceConnectStatus() && getCurrentDeviceMac().equals(macAddress)) {
                setDeviceConnectStatus(getDeviceConnectStatus());
            } else {
                // Any non-zero status is torn down first. disConnect also clears the current
                // device, so the new one is recorded only after the old one is gone.
                if (getDeviceConnectStatus() != 0)
                    disConnect();
                setCurrentDevice(macAddress, deviceName);
                //已经启动的情况下
                BluetoothLeService.getInstance().addCallback(mIServiceCallback);

                // A connection attempt starts at once, and the same entity is connected again when
                // the nearby scan reports success. A scan failure reports an error even though the
                // first attempt may still be running.
                BluetoothLeService.getInstance().connect(deviceEntity);

                searchNearbyDevice(deviceEntity.getAddress(), new ResultCallback() {
                    @Override
                    public void successCallback(Object scanResult) {
                        BluetoothLeService.getInstance().connect(deviceEntity);
                    }

                    @Override
                    public void errorCallback(Exception e) {
                        if (connectResultCallback != null)
                            connectResultCallback.errorCallback(null);
                    }
                });
            }

        } catch (Exception e) {
            // Any runtime failure, such as a missing service instance at getInstance(), is turned
            // into a null error on the connect callback.
            if (connectResultCallback != null)
                connectResultCallback.errorCallback(null);
        }
    }

    @Override
    public void reconnect(final String macAddress, String deviceName) {
        try {
            //蓝牙开关检测
            if (checkBleStatus() != 1) {
                if (connectResultCallback != null)
                    connectResultCallback.errorCallback(null);
                return;
            }
            //服务开启检测
            if (!prepareConnectCheckSyn(mContext)) {
                if (connectResultCallback != null)
                    connectResultCallback.errorCallback(null);
                return;
            }

            mLastConnectTime = System.currentTimeMillis();
            LocalDeviceEntity deviceEntity = new LocalDeviceEntity(deviceName, macAddress, 0, null);
            BluetoothLeService.getInstance().connect(deviceEntity);
        } catch (Exception e) {
            if (connectResultCallback != null)
                connectResultCallback.errorCallback(null);
        }
    }

    @Override
    public void disConnect() {
        try {
            setDeviceConnectStatus(0);
            clearCurDevice();
            if (checkDeviceServiceIsStart()) {
                BluetoothLeService.getInstance().disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean bindSportCallback(ResultCallback ssxl_callback) {
        this.ssxl_callback = ssxl_callback;
        return true;
    }

    @Override
    public boolean removeSportCallback() {
        this.ssxl_callback = null;
        return true;
    }

    @Override
    public void getHrWarning(ResultCallback resultCallback) {
        this.hrWarningResultCallback = resultCallback;
        BleDataForHRWarning.getInstance().requestWarningData();
    }

    @Override
    public void removeHrWarningCallback() {
        this.hrWarningResultCallback = null;
    }

    @Override
    public void getDayHrData(final ResultCallback dayDataCallback) {
        final Map map = new HashMap();
        String interfaceUid = UserInfoUtil.getInterfaceUid();
        String interfaceSid = UserInfoUtil.getInterfaceSid();
        if (StringUtils.isEmpty(interfaceUid) || StringUtils.isEmpty(interfaceSid)) {
            if (dayDataCallback != null) {
                dayDataCallback.errorCallback(null);
            }
            return;
        }
        // Only one day request can be pending. A second call replaces this callback, and the first
        // caller's map is then never delivered.
        this.lsxl_callback = new CompletionCallback() {
            @Override
            public void successCallback(Object o) {
                byte[] data = (byte[]) o;
                BleDataUtil.getDayHeartValue(data, map);
            }

            @Override
            public void errorCallback(Exception e) {
                removeDayHrDataCallback();
                if (dayDataCallback != null) {
                    dayDataCallback.errorCallback(null);
                }
            }

            @Override
            public void finishCallback(Object o) {
                removeDayHrDataCallback();
                if (dayDataCallback != null) {
                    dayDataCallback.successCallback(map);
                }
            }
        };
        // Asks for all stored heart data. The listener also saves packets of other dates to the
        // database, but only today's reach the map.
        BleDataForDayHeartReatData.getHRDataInstance(EcdApplication.getInstance()).requestHeartReatDataAll();
    }

    @Override
    public boolean removeDayHrDataCallback() {
        this.lsxl_callback = null;
        return true;
    }

    @Override
    public boolean openAndSetDeviceWarning(int lower, int upper) {
        try {
            BleDataForHRWarning.getInstance().closeOrOpenWarning(lower, upper, (byte) 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean closeDeviceWarning() {
        try {
            BleDataForHRWarning.getInstance().closeOrOpenWarning(60, 120, (byte) 1);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean setFatigueSwitch(byte swCommand) {
        try {
            BleDataForSettingArgs.getInstance(EcdApplication.getInstance()).setFatigueSwich(swCommand);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean setHeartReatArgs(byte interval) {
        try {
            BleDataForSettingArgs.getInstance(EcdApplication.getInstance()).setHeartReatArgs(interval);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void readHeartAndFatigue(final ResultCallback resultCallback) {
        BleDataForSettingArgs.getInstance(EcdApplication.getInstance()).setOnArgsBackListener(new DataSendCallback() {
            @Override
            public void sendSuccess(byte[] bytes) {
                try {
                    HrSwitchStatusEntify hrSwitchStatusEntify = new HrSwitchStatusEntify();
                    // A reply must be at least 5 bytes long, because index 4 is read. For example,
                    // a 4-byte reply is rejected with errorCallback(null).
                    if (bytes == null || bytes.length <= 4) {
                        if (resultCallback != null) {
                            resultCallback.errorCallback(null);
                        }
                        return;
                    }
                    // bytes[4] becomes the switch status and bytes[2] the heart-rate frequency,
                    // both passed as signed Java bytes without masking.
                    hrSwitchStatusEntify.setSwitchStatus(bytes[4]);
                    hrSwitchStatusEntify.setHrFrequency(bytes[2]);
                    if (resultCallback != null) {
                        resultCallback.successCallback(hrSwitchStatusEntify);
                    }
                } catch (Exception e) {
                    if (resultCallback != null) {
                        resultCallback.errorCallback(null);
                    }
                }
            }

            @Override
            public void sendFailed() {
                if (resultCallback != null) {
                    resultCallback.errorCallback(null);
                }
            }

            @Override
            public void sendFinished() {

            }
        });
        BleDataForSettingArgs.getInstance(EcdApplication.getInstance()).readHeartAndFatigue();
    }

    @Override
    public void getDayAllData(ResultCallback resultCallback) {
        this.dayAllDataResultCallback = resultCallback;
        BleDataForDayData.getDayDataInstance(EcdApplication.getInstance()).getDayData();
    }

    @Override
    public void removeDayAllDataCallback() {
        this.dayAllDataResultCallback = null;
    }

    @Override
    public void getSleepingData(ResultCallback resultCallback) {
        this.sleepDataResultCallback = resultCallback;
        BleDataForSleepData.getInstance(EcdApplication.getInstance()).getSleepingData();
    }

    /**
     * Chains two commands. The unit and 24-hour settings are sent only from sendFinished of the
     * time sync, so they follow it in order. On sendFailed nothing more is sent.
     */
    public void syncBleCurrentTime() {
        try {
            BleDataforSyn bleDataforSyn = BleDataforSyn.getSynInstance();
            bleDataforSyn.setDataSendCallback(new DataSendCallback() {
                @Override
                public void sendSuccess(byte[] bytes) {

                }

                @Override
                public void sendFailed() {

                }

                @Override
                public void sendFinished() {
                    setTimeArgs();
                }
            });
            bleDataforSyn.syncCurrentTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The unit is always "metric" and the 24-hour flag comes from the inherited is24. This
     * replaces the settings singleton's data-send callback with one that ignores every outcome.
     */
    private void setTimeArgs() {
        String uint = "metric";
        BleDataForSettingArgs bleDataForSettingArgs = BleDataForSettingArgs.getInstance(EcdApplication.getInstance());
        bleDataForSettingArgs.setDataSendCallback(new DataSendCallback() {
            @Override
            public void sendSuccess(byte[] bytes) {
            }

            @Override
            public void sendFailed() {

            }

            @Override
            public void sendFinished() {
            }
        });
        bleDataForSettingArgs.setArgs(uint, is24);
    }

    /**
     * Sends a time sync, then wires one listener per data channel: heart-rate history, warning
     * limits, day summary, sleep, target and blood. The request methods above rely on these
     * listeners to reach their stored callbacks.
     */
    @Override
    public void getOutlineListener() {

        syncBleCurrentTime();

        BleDataForDayHeartReatData.getHRDataInstance(EcdApplication.getInstance()).setOnHrDataRecever(new DataSendCallback() {
            @Override
            public void sendSuccess(byte[] bytes) {
                Log.e("hrdata", "sendSuccess");
                // The first three bytes carry day, month and a year offset added to 2000. Month
                // and day are zero-padded to two digits, so a month byte of 7 becomes "07" and 11
                // stays "11", giving yyyy-MM-dd.
                int da = bytes[0] & 0xff;
                int month = bytes[1] & 0xff;
                int year = bytes[2] & 0xff;
                year += 2000;
                String hrTime = year + "-" + (month >= 10 ? "" : "0") + month + "-" + (da >= 10 ? "" : "0") + da;
                try {
                    // bytes[5] is the packet number written into the log line. Logging errors are
                    // printed and do not stop the processing below.
                    byte pid = bytes[5];
                    String fileName = DateTimeUtils.getCurrentDate("yyyyMMdd") + "_WcHrDataRecever.txt";
                    String lockAuthCodeStr = FormatUtils.bytesToHexString(bytes);
                    FileUtils.writeToSDCardFile(StoragePaths.logsDir, fileName, hrTime + " :" + "第" + pid + "包数据(1包3小时);" + "\r\n" + lockAuthCodeStr, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only packets dated today feed a pending getDayHrData request; older packets are
                // just stored below.
                if (hrTime.equals(DateTimeUtils.getCurrentDate("yyyy-MM-dd"))) {
                    if (lsxl_callback != null) {
                        lsxl_callback.successCallback(bytes);
                    }
                }
                // Without a uid and sid, storage is skipped, but a packet dated today has already
                // been passed to the callback above.
                String interfaceUid = UserInfoUtil.getInterfaceUid();
                String interfaceSid = UserInfoUtil.getInterfaceSid();
                if (StringUtils.isEmpty(interfaceUid) || StringUtils.isEmpty(interfaceSid)) {
                    return;
                }
                // Each key of the parsed map is a time string that becomes the row's hrId. isPush
                // is set back to 0 on every write, including updates.
                Map<String, String> heartMap = BleDataUtil.getYmdhHeartValue(bytes);
                if (heartMap != null && heartMap.keySet().size() > 0) {
                    Set<String> timeKeys = heartMap.keySet();
                    for (String key : timeKeys) {
                        ContentValues values = new ContentValues();
                        values.put("hrTime", key);
                        values.put("hrDeviceType", hrDeviceType);
                        values.put("hrContent", heartMap.get(key));
                        values.put("hrUid", interfaceUid);
                        values.put("hrSid", interfaceSid);
                        values.put("isPush", 0);
                        // The key is quoted with sqlEscapeString for the inline count query, while
                        // the update binds it as a parameter. A new row also gets hrId and
                        // createOn, and an update leaves createOn untouched.
                        long count = EcdApplication.dbHelper.queryNum("select count(*) from tb_historyhrinfo where hrId=" + DatabaseUtils.sqlEscapeString(key));
                        if (count == 0) {
                            values.put("hrId", key);
                            values.put("createOn", DateTimeUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                            EcdApplication.dbHelper.insert("tb_historyhrinfo", values);
                        } else {
                            EcdApplication.dbHelper.update("tb_historyhrinfo", values, "hrId=?", new String[]{key});
                        }
                    }
                }
            }

            @Override
            public void sendFailed() {
                Log.e("hrdata", "sendFailed");
                // lsxl_callback's errorCallback clears itself and reports null to the original
                // caller, so the exception built here is not passed on.
                if (lsxl_callback != null) {
                    lsxl_callback.errorCallback(new Exception("数据获取失败"));
                }
            }

            @Override
            public void sendFinished() {
                Log.e("hrdata", "sendFailed");
                // Finishing triggers delivery of the heart-rate map gathered in getDayHrData.
                if (lsxl_callback != null) {
                    lsxl_callback.finishCallback(null);
                }
            }
        });

        // Reply layout: bytes[1] is the switch, bytes[2] the maximum and bytes[3] the minimum,
        // each read unsigned. The callback gets a hand-built JSON string with every value quoted,
        // for example {"bpmSwitch":"0","minBpm":"60","maxBpm":"120"}.
        BleDataForHRWarning.getInstance().setDataSendCallback(new DataSendCallback() {
            @Override
            public void sendSuccess(byte[] bytes) {
                //最大值
                int maxBpm = bytes[2] & 0xff;
                //最小值
                int minBpm = bytes[3] & 0xff;
                //开关
                int bpmSwitch = bytes[1] & 0xff;
                try {
                    if (hrWarningResultCallback != null)
                        hrWarningResultCallback.successCallback(
                                "{"
                                        + "\"bpmSwitch\":\"" + bpmSwitch + "\""
                                        + ",\"minBpm\":\"" + minBpm + "\""
                                        + ",\"maxBpm\":\"" + maxBpm + "\""
                                        + "}");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sendFailed() {
                Log.i("hrwarning", "sendFailed：");
                try {
                    if (hrWarningResultCallback != null)
                        hrWarningResultCallback.errorCallback(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sendFinished() {

                Log.i("hrwarning", "sendFinished：");
            }
        });
        // Day-summary packets are logged, parsed into a BleDayAllDateModel, delivered when dated
        // today, and upserted as dataType "1".
        BleDataForDayData.getDayDataInstance(EcdApplication.getInstance()).setOnDayDataListener(new DataSendCallback() {
            @Override
            public void sendSuccess(byte[] bytes) {
                try {
                    String fileName = DateTimeUtils.getCurrentDate("yyyyMMdd") + "_WcDicDataRecever.txt";
                    String lockAuthCodeStr = FormatUtils.bytesToHexString(bytes);
                    FileUtils.writeToSDCardFile(StoragePaths.logsDir, fileName, "全天数据" + "\r\n" + lockAuthCodeStr, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BleDayAllDateModel bleDayAllDateModel = BleDayDateDealUtils.getInstance().getValue(bytes);
                    // A null date from the parser throws here. The outer catch then reports that
                    // exception to the day callback, and nothing is stored.
                    if (bleDayAllDateModel.getDataDate().equals(DateTimeUtils.getCurrentDate("yyyyMMdd"))) {
                        try {
                            if (dayAllDataResultCallback != null)
                                dayAllDataResultCallback.successCallback(bleDayAllDateModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    String interfaceUid = UserInfoUtil.getInterfaceUid();
                    String interfaceSid = UserInfoUtil.getInterfaceSid();
                    if (!StringUtils.isEmpty(interfaceUid) && !StringUtils.isEmpty(interfaceSid)) {
                        String dataId = bleDayAllDateModel.getDataDate();
                        String dataTime = bleDayAllDateModel.getDataDate();
                        ContentValues values = new ContentValues();
                        values.put("dataTime", dataTime);
                        values.put("dataType", "1");
                        values.put("dataDeviceType", hrDeviceType);
                        values.put("dataContent", JSON.toJSONString(bleDayAllDateModel));
                        values.put("dataUid", interfaceUid);
                        values.put("dataSid", interfaceSid);
                        values.put("isPush", 0);
                        // A row is identified by dataId, which is the model's yyyyMMdd date,
                        // together with the dataType. The fastjson serialization of the whole
                        // model is stored as dataContent, and a repeated day overwrites it.
                        long count = EcdApplication.dbHelper.queryNum("select count(*) from tb_dictionarydata where dataId=" + DatabaseUtils.sqlEscapeString(dataId) + " and dataType='1'");
                        if (count == 0) {
                            values.put("dataId", dataId);
                            values.put("createOn", DateTimeUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                            EcdApplication.dbHelper.insert("tb_dictionarydata", values);
                        } else {
                            EcdApplication.dbHelper.update("tb_dictionarydata", values, "dataId=? and dataType=?", new String[]{dataId, "1"});
                        }
                    }
                } catch (Exception e) {
                    // Parse and database failures reach the day callback with their exception,
                    // while sendFailed below reports null.
                    try {
                        if (dayAllDataResultCallback != null)
                            dayAllDataResultCallback.errorCallback(e);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFailed() {
                try {
                    if (dayAllDataResultCallback != null)
                        dayAllDataResultCallback.errorCallback(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sendFinished() {

            }
        });
        // Follows the day-data pattern with dataType "2" and BleSleepDataEntify. Its hex log goes
        // to the same daily file as the day data, with a different header.
        BleDataForSleepData.getInstance(EcdApplication.getInstance()).setOnSleepDataRecever(new DataSendCallback() {
            @Override
            public void sendSuccess(byte[] bytes) {
                try {
                    String fileName = DateTimeUtils.getCurrentDate("yyyyMMdd") + "_WcDicDataRecever.txt";
                    String lockAuthCodeStr = FormatUtils.bytesToHexString(bytes);
                    FileUtils.writeToSDCardFile(StoragePaths.logsDir, fileName, "睡眠数据" + "\r\n" + lockAuthCodeStr, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BleSleepDataEntify bleSleepDataEntify = BleDayDateDealUtils.getInstance().getSleepForUploadService(bytes);
                    if (bleSleepDataEntify.getDataDate().equals(DateTimeUtils.getCurrentDate("yyyyMMdd"))) {
                        try {
                            if (sleepDataResultCallback != null)
                                sleepDataResultCallback.successCallback(bleSleepDataEntify);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    String interfaceUid = UserInfoUtil.getInterfaceUid();
                    String interfaceSid = UserInfoUtil.getInterfaceSid();
                    // Unlike the day-data listener, this one returns early when not logged in; the
                    // callback for today's record has already run by this point.
                    if (StringUtils.isEmpty(interfaceUid) || StringUtils.isEmpty(interfaceSid)) {
                        return;
                    }
                    String dataId = bleSleepDataEntify.getDataDate();
                    String dataTime = bleSleepDataEntify.getDataDate();
                    ContentValues values = new ContentValues();
                    values.put("dataTime", dataTime);
                    values.put("dataType", "2");
                    values.put("dataDeviceType", hrDeviceType);
                    values.put("dataContent", JSON.toJSONString(bleSleepDataEntify));
                    values.put("dataUid", interfaceUid);
                    values.put("dataSid", interfaceSid);
                    values.put("isPush", 0);
                    long count = EcdApplication.dbHelper.queryNum("select count(*) from tb_dictionarydata where dataId=" + DatabaseUtils.sqlEscapeString(dataId) + " and dataType='2'");
                    if (count == 0) {
                        values.put("dataId", dataId);
                        values.put("createOn", DateTimeUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                        EcdApplication.dbHelper.insert("tb_dictionarydata", values);
                    } else {
                        EcdApplication.dbHelper.update("tb_dictionarydata", values, "dataId=? and dataType=?", new String[]{dataId, "2"});
                    }
                } catch (Exception e) {
                    // Sleep parse or storage errors are printed and then reported to the sleep
                    // callback with the exception.
                    e.printStackTrace();
                    try {
                        if (sleepDataResultCallback != null) {
                            sleepDataResultCallback.errorCallback(e);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFailed() {
                try {
                    if (sleepDataResultCallback != null) {
                        sleepDataResultCallback.errorCallback(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sendFinished() {

            }
        });
        // Target and blood replies are received by empty listeners, so nothing from those channels
        // reaches callers or storage here.
        BleDataForTarget.getInstance().setSendCallback(new DataSendCallback() {
            @Override
            public void sendSuccess(byte[] bytes) {

            }

            @Override
            public void sendFailed() {

            }

            @Override
            public void sendFinished() {

            }
        });
        BleBaseDataForBlood.getBloodInstance().setOnBloodDataListener(new DataSendCallback() {
            @Override
            public void sendSuccess(byte[] bytes) {

            }

            @Override
            public void sendFailed() {

            }

            @Override
            public void sendFinished() {

            }
        });
    }

    @Override
    public void checkBleDeviceDataOrSwitch() {
        try {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    BleDataForDayHeartReatData.getHRDataInstance(mContext).requestHeartReatDataAll();
                }
            });

            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 同一秒内只处理一次实时心率数据
    private String lastTime = "";

    /**
     * Handles the real-time samples pushed through the GATT helper.
     */
    class GattHelperListener implements BleGattHelperListener {
        @Override
        public void onDeviceStateChangeUI(LocalDeviceEntity localDeviceEntity, BluetoothGatt gatt, String uuid, byte[] valueData) {
            try {
                // Throttling uses the wall-clock second. Two samples within the same second keep
                // only the first, while samples 10 ms apart that cross a second boundary are both
                // kept.
                String hTime = DateTimeUtils.getCurrentDate("yyyyMMddHHmmss");
                if (lastTime.equals(hTime)) {
                    return;
                }
                lastTime = hTime;
                String interfaceSid = UserInfoUtil.getInterfaceSid();

                //valueData[1]是心率值
                int bpm = valueData[1] & 0xff;
                // Without a known location, the coordinates stay 0 and the GPS string becomes
                // "0.0,0.0", with longitude first.
                double lga = 0d;
                double ltt = 0d;
                //定位信息
                if (EcdApplication.location != null) {
                    lga = EcdApplication.location.getLongitude();
                    ltt = EcdApplication.location.getLatitude();
                }
                BleBpmEntify bleBpmEntify = new BleBpmEntify();
                // A reading of 0 is shown as "--". The raw 0 is still passed to updateHrWarning
                // below.
                if (bpm == 0) {
                    bleBpmEntify.setV("--");
                } else {
                    bleBpmEntify.setV(String.valueOf(bpm));
                }
                bleBpmEntify.setK(hTime);
                bleBpmEntify.setGps(lga + "," + ltt);
                bleBpmEntify.setSid(interfaceSid);
                // The sample is queued for AlertService only while that service's instance exists.
                // Otherwise it still reaches the activity and the real-time callback.
                if (AlertService.getInstance() != null) {
                    AlertService.pendingEntries.add(bleBpmEntify);
                }
                if (EcdApplication.mainTabActivity != null) {
                    EcdApplication.mainTabActivity.updateHrWarning(bpm);
                }
                if (ssxl_callback != null) {
                    ssxl_callback.successCallback(bleBpmEntify);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Connection-state changes from the helper are ignored; connect errors come through
         * mIServiceCallback instead.
         */
        @Override
        public void onDeviceConnectedChangeUI(LocalDeviceEntity localDeviceEntity, boolean b, boolean b1) {

        }
    }

}
