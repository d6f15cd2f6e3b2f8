/*
 * Application subclass that saves itself in a static field when the process starts. It then runs
 * global initialisation, opens the database helper once and sets up Bluetooth, each step catching
 * and printing its own exceptions. It also holds state shared across the process: the main
 * activity, the last location, the database helper and the default EventBus.
 */
package com.midevia.ecdplatform.appandroid.config;

import android.app.Application;
import android.location.Location;

import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.util.DataBaseOpenHelper;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;

import org.greenrobot.eventbus.EventBus;

public class EcdApplication extends Application {
    private static EcdApplication instance;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the setup calls below, so getInstance() already works for them and the
        // Bluetooth setup receives this same object.
        instance = this;

        /* 全局初始化 */
        AppInitializer.init(getApplicationContext());

        /* 开启数据库 */
        try {
            // The database and the Bluetooth setup use separate try blocks, so Bluetooth is still
            // set up if opening the database throws.
            if(dataBaseOpenHelper == null){
                // The null check keeps a helper that is already stored in the static field instead
                // of opening a second one.
                dataBaseOpenHelper = DataBaseOpenHelper.getInstance(this, "ecd_platform", 1, DataBaseOpenHelper.TB_List);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            /* 初始化蓝牙相关配置 */
            BleBaseUtil.initBleConfig(instance);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public static EcdApplication getInstance(){
        return instance;
    }


    /**
     * These static fields are shared by the whole process and stay null until other code assigns
     * them.
     */
    public static MainTabActivity mainTabActivity = null;   // 主activity

    public static Location lastLocation = null;             // 最后一次地理位置
    public static DataBaseOpenHelper dataBaseOpenHelper = null; // 数据库

    // EventBus
    public final static EventBus eventBus = EventBus.getDefault();

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
