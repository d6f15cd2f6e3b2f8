/*
 * Sets up process-wide services when the app starts. onCreate initialises storage and preferences,
 * binds the BLE service and relays every BLE SDK callback as a local broadcast with a fixed action
 * and extras. Sent and received command bytes are also saved as BleLog rows on a single-thread
 * executor. It then opens the SQLite helper, configures AutoSize screen adaptation and the video
 * player, and initialises IM login. Static fields share the instance, activities, location and a
 * lock, and the service connection fills ble and bleService, then wakes threads waiting on that
 * lock.
 */
package com.midevia.ecdplatform.appandroid.application;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.danikula.videocache.HttpProxyCacheServer;
import com.umeng.analytics.MobclickAgent;
import com.midevia.ecdplatform.appandroid.imlogin.ImLoginManager;
import com.midevia.ecdplatform.appandroid.iwble.receive.MyLYReceiver;
import com.midevia.ecdplatform.appandroid.iwble.util.BleCallbackFilters;
import com.midevia.ecdplatform.appandroid.iwble.util.BleLog;
import com.midevia.ecdplatform.appandroid.iwble.util.BlePermissionUtil;
import com.midevia.ecdplatform.appandroid.iwble.util.PreferenceUtils;
import com.midevia.ecdplatform.appandroid.ui.activity.HomeActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.util.DataBaseOpenHelper;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.midevia.ecdplatform.appandroid.util.sideslip.ActivityLifecycleHelper;
import com.melsavia.blemidautumn.bean.WristBand;
import com.melsavia.blemidautumn.bluetooth.IBle;
import com.melsavia.blemidautumn.bluetooth.IDataReceiveHandler;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;
import com.melsavia.blemidautumn.bluetooth.impl.AbsBle;
import com.melsavia.blemidautumn.bluetooth.impl.BleService;
import com.melsavia.blemidautumn.utils.ByteUtil;
import com.melsavia.blemidautumn.utils.SingleThreadUtil;

import java.util.Locale;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.utils.AutoSizeLog;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;
import org.litepal.LitePalApplication;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class EcdApplication extends LitePalApplication {
    /**
     * This is the process-wide default EventBus, shared by every class that reads this field.
     */
    public static final EventBus eventBus = EventBus.getDefault();
    public static MainTabActivity mainTabActivity;
    public static HomeActivity homeActivity;
    /**
     * Opened once in onCreate when still null, and then shared statically.
     */
    public static DataBaseOpenHelper dbHelper;


    /**
     * 多线程同步锁
     */
    private static final Object lock = new Object();

    /**
     * 应用实例
     */
    private static EcdApplication instance;


    /**
     * The video cache proxy is created on the first getProxy call and then reused.
     */
    private HttpProxyCacheServer httpClient;

    public static Location location;

    /**
     * 获取应用实例
     *
     * @return 应用实例
     */
    public static EcdApplication getInstance() {
        // The instance is null until onCreate assigns it, so calls made before application
        // start-up get null.
        return instance;
    }

    public static EcdApplication getAppInstance() {
        return instance;
    }


    /**
     * 获取全局的HttpClient，首次调用时创建
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        // The application context must be an EcdApplication, otherwise the cast throws
        // ClassCastException.
        EcdApplication application = (EcdApplication) context
                .getApplicationContext();

        HttpProxyCacheServer httpClient = application.httpClient;

        // The proxy is built on the first call and stored on the application, so later calls get
        // the same server.
        if (httpClient == null) {
            httpClient = application.createHttpClient();
            application.httpClient = httpClient;
        }

        return httpClient;
    }

    /**
     * 创建一个Http Client
     */
    private HttpProxyCacheServer createHttpClient() {
        // The cache is limited by file count, not by size, with at most 10000 cached files.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheFilesCount(10000)
                .build();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        // The instance must be set before the BLE listener and BleBaseUtil below call
        // getInstance(), or their broadcasts and preference reads would receive null.
        instance = this;
        // Mode 0 is Context.MODE_PRIVATE. Code that reads SharedPrefsUtil.sp depends on this
        // assignment having run.
        SharedPrefsUtil.sp = getSharedPreferences("ecd_info", 0);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        /****************************蓝牙模块相关****************************************/
        Intent intent = new Intent(this, BleService.class);
        // Any started BleService is asked to stop first. Binding with BIND_AUTO_CREATE then
        // creates the service if needed and keeps it alive while bound. The binding completes
        // later, in serviceConnection, so ble and bleService are still null when onCreate returns.
        this.stopService(intent);
        this.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        IntentFilter filter = BleCallbackFilters.getFilter();
        MyLYReceiver broadcastReceiver = new MyLYReceiver();
        // MyLYReceiver gets the local broadcasts whose actions are in BleCallbackFilters' filter,
        // including those sent by the listener below.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper.build());
        // Each SDK callback turns its arguments into Intent extras under fixed keys and sends them
        // in-process through LocalBroadcastManager, so receivers never call the SDK directly.
        SuperBleSDK.addBleListener(this, new IDataReceiveHandler() {
            @Override
            public void onDataArrived(int sdkType, int dataType, String message) {
                Log.i("EcdApplication", "onDataArrived: " + "dataType=" + dataType + "," + "data=" + message);
                Intent intent1 = new Intent("com.melsavia.app.ON_DATA_ARRIVED");
                intent1.putExtra("com.melsavia.app.BLE_SDK_TYPE", sdkType);
                intent1.putExtra("com.melsavia.app.BLE_DATA_TYPE", dataType);
                intent1.putExtra("com.melsavia.app.BLE_ARRIVED_DATA", message);
                // The broadcast depends on getInstance() being set, which is done earlier in
                // onCreate.
                LocalBroadcastManager.getInstance(EcdApplication.getInstance()).sendBroadcast(intent1);
            }

            @Override
            public void noCallback() {
                Intent intent1 = new Intent("com.melsavia.app.BLE_NO_CALLBACK");
                LocalBroadcastManager.getInstance(EcdApplication.getInstance()).sendBroadcast(intent1);
            }

            @Override
            public void onScanResult(WristBand wristBand) {
                Log.i("EcdApplication", "onScanResult: " + wristBand.toString());
                Intent intent1 = new Intent("com.melsavia.app.ON_SCAN_RESULT");
                // The WristBand is put into the Intent as an extra, so it must be Parcelable or
                // Serializable for putExtra to accept it.
                intent1.putExtra("com.melsavia.app.BLE_SCAN_RESULT_DEVICE", wristBand);
                LocalBroadcastManager.getInstance(EcdApplication.getInstance()).sendBroadcast(intent1);
            }

            @Override
            public void onBluetoothInit() {
                Log.i("EcdApplication", "onBluetoothInit: ===onBluetoothInit===" + true);
                Intent intent1 = new Intent("com.melsavia.app.ON_BLUETOOTH_INIT");
                LocalBroadcastManager.getInstance(EcdApplication.getInstance()).sendBroadcast(intent1);
            }

            @Override
            public void connectStatue(boolean connected) {
                Log.i("EcdApplication", "connectStatue: " + "连接状态：" + connected);
                Intent intent1 = new Intent("com.melsavia.app.ON_CONNECT_STATUE");
                intent1.putExtra("com.melsavia.app.BLE_CONNECT_STAUE", connected);
                LocalBroadcastManager.getInstance(EcdApplication.getInstance()).sendBroadcast(intent1);
            }

            @Override
            public void onSdkAutoReconnectTimesOut() {

            }

            @Override
            public void onConnectionStateChanged(int param, int state) {
                Log.i("EcdApplication", "onConnectionStateChanged: state/newState: " + param + "/" + state);


            }

            @Override
            public void onDiscoverService(String address) {
                Intent intent1 = new Intent("com.melsavia.app.ON_DISCOVER_SERVICE");
                intent1.putExtra("com.melsavia.app.BLE_SERVICE_UUID", address);
                LocalBroadcastManager.getInstance(EcdApplication.getInstance()).sendBroadcast(intent1);
            }

            @Override
            public void onDiscoverCharacter(String address) {
                Intent intent1 = new Intent("com.melsavia.app.ON_DISCOVER_CHARACTER");
                intent1.putExtra("com.melsavia.app.CHARACTER_UUID", address);
                LocalBroadcastManager.getInstance(EcdApplication.getInstance()).sendBroadcast(intent1);
            }

            @Override
            public void onCommonSend(final byte[] value) {
                Intent intent1 = new Intent("com.melsavia.app.ON_COMMON_SEND");
                intent1.putExtra("com.melsavia.app.BLE_COMMON_SEND", value);
                LocalBroadcastManager.getInstance(EcdApplication.getInstance()).sendBroadcast(intent1);

                // The log row is saved on the SDK's single-thread executor, which keeps database
                // writes off the callback thread and in the order the commands arrive. Type 1
                // marks an outgoing command.
                SingleThreadUtil.getExecutorService().execute(new Runnable() {
                    @Override
                    public void run() {
                        BleLog bleLog = new BleLog();
                        bleLog.setTime(System.currentTimeMillis());
                        // Each row is tagged with the device name saved in preferences, and the
                        // command bytes are stored as the string from ByteUtil.bytesToString.
                        bleLog.setDataFrom(PreferenceUtils.getStringDefault(EcdApplication.getInstance(), "com.melsavia.app.ACTION_DEVICE_NAME"));
                        bleLog.setType(1);
                        bleLog.setCmd(ByteUtil.bytesToString(value));
                        bleLog.save();
                    }
                });
            }

            @Override
            public void onCmdReceive(final byte[] value) {
                Intent intent1 = new Intent("com.melsavia.app.ON_COMMON_RECEIVER");
                // The received bytes use the same string as both the action and the extra key.
                intent1.putExtra("com.melsavia.app.ON_COMMON_RECEIVER", value);
                LocalBroadcastManager.getInstance(EcdApplication.getInstance()).sendBroadcast(intent1);
                SingleThreadUtil.getExecutorService().execute(new Runnable() {
                    @Override
                    public void run() {
                        BleLog bleLog = new BleLog();
                        bleLog.setTime(System.currentTimeMillis());
                        bleLog.setDataFrom(PreferenceUtils.getStringDefault(EcdApplication.getInstance(), "com.melsavia.app.ACTION_DEVICE_NAME"));
                        // Type 2 marks an incoming command, and type 1 marks an outgoing one.
                        bleLog.setType(2);
                        bleLog.setCmd(ByteUtil.bytesToString(value));
                        bleLog.save();
                    }
                });
            }

            @Override
            public void onCharacteristicChange(String address) {
                Intent intent1 = new Intent("com.melsavia.app.ON_CHARACTERISTIC_CHANGE");
                intent1.putExtra("com.melsavia.app.BLE_BLUETOOTH_ADDRESS", address);
                LocalBroadcastManager.getInstance(EcdApplication.getInstance()).sendBroadcast(intent1);
            }

            @Override
            public void onBluetoothError() {
                Intent intent1 = new Intent("com.melsavia.app.ON_BLUETOOTH_ERROR");
                LocalBroadcastManager.getInstance(EcdApplication.getInstance()).sendBroadcast(intent1);

            }

            @Override
            public void onPreConnect() {
                Intent intent1 = new Intent("com.melsavia.app.BLE_PRE_CONEECT");
                LocalBroadcastManager.getInstance(EcdApplication.getInstance()).sendBroadcast(intent1);
            }
        });

        /***********************************创建数据库***********************************************/
        try {
            // The helper is created only once per process: database "ecd_platform", version 1,
            // with the tables listed in TB_List.
            if (dbHelper == null) {
                dbHelper = DataBaseOpenHelper.getInstance(this,
                        "ecd_platform", 1, DataBaseOpenHelper.TB_List);// 打开数据库。
            }
            // Both steps share one try block. If opening the database throws, BLE configuration is
            // skipped and the error is only printed, so start-up continues.
            BleBaseUtil.initBleConfig(EcdApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*****************************************屏幕适配**************************************************/
        // 主数据进程初始化适配策略
        AutoSize.initCompatMultiProcess(this);
        // 初始化AutoSize
        AutoSize.checkAndInit(this);

        // Screen adaptation also covers fragments, ignores the system font scale in favour of a
        // fixed 0.8, and scales from the screen width, with logging off.
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setExcludeFontScale(true)
                .setPrivateFontScale(0.8f)
                .setLog(false)
                .setBaseOnWidth(true)
                .setUseDeviceSize(true)
                .setOnAdaptListener(new onAdaptListener() {

                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }
                });
        // Units are configured after the main AutoSize config so both apply to the same
        // AutoSizeConfig instance.
        initAutoSizeUnits();
        // Video views get ExoPlayer as their player through the shared VideoViewManager config.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build());

        // 第二个参数为服务端分配的 SDKAppID
        ImLoginManager.init(this, 0, null, null);
    }

    private void initAutoSizeUnits() {
        // With a 2160 by 3840 design size in millimetre subunits and width-based scaling, a 1080mm
        // layout value spans half the screen width.
        AutoSizeConfig.getInstance().getUnitsManager()
                //支持DP
                .setSupportDP(true)
                //支持SP
                .setSupportSP(true)
                //设置设计图的宽高
                .setDesignSize(2160, 3840)
                //支持子单位
                .setSupportSubunits(Subunits.MM);
    }


    /**
     * Threads that need the BLE service can wait on this monitor, and onServiceConnected calls
     * notifyAll on it once ble and bleService are set.
     */
    public static Object getLock() {
        return lock;
    }


    /**
     * Stays null until the BLE service binding completes.
     */
    private IBle ble;
    private BleService bleService;

    //服务链接
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // The cast to BleService.LocalBinder works only because the service runs in this
                // process and returns that binder.
                bleService = ((BleService.LocalBinder) service).getService();
                ble = bleService.getBle();
                Log.i("EcdApplication", " 蓝牙进行重连 : 绑定服务成功");
                // A saved wristband is restored only when both the device name and the address are
                // non-empty. Both are read through BlePermissionUtil.context.
                if (!TextUtils.isEmpty(PreferenceUtils.getStringDefault(BlePermissionUtil.context,
                        "com.melsavia.app.ACTION_DEVICE_NAME"))
                        && !TextUtils.isEmpty(PreferenceUtils.getStringDefault(BlePermissionUtil.context,
                        "com.melsavia.app.ACTION_DEVICE_ADDRESS"))) {
                    ((AbsBle) ble).setWristBand(new WristBand(PreferenceUtils.getStringDefault(BlePermissionUtil.context,
                            "com.melsavia.app.ACTION_DEVICE_NAME"), PreferenceUtils.getStringDefault(BlePermissionUtil.context,
                            "com.melsavia.app.ACTION_DEVICE_ADDRESS")));
                }

                // The notify comes after both fields are assigned, so threads woken from the lock
                // see a non-null service.
                synchronized (getLock()) {
                    getLock().notifyAll();
                }
            } catch (Exception e) {
                // Any failure, including a bad binder cast, is only logged. The fields may then
                // stay unset and waiting threads are not notified.
                Log.i("EcdApplication", "初始化异常 : " + e.toString());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("EcdApplication", "onServiceDisconnected");
            // Only bleService is cleared on disconnect, and ble keeps its last reference.
            bleService = null;
        }
    };

    /**
     * Returns null until the first service connection.
     */
    public IBle getBle() {
        return ble;
    }

    public BleService getBleService() {
        return bleService;
    }

    /**
     * Told when a login finishes (WebViewActivity's login return); none is set in this app version.
     */
    public interface LoginListener {
        void onLoginSuccess();
    }

    private LoginListener loginListener;

    public LoginListener getLoginListener() {
        return loginListener;
    }
}
