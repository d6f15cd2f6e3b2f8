/*
 * Runs the app's main screen after login: a four-page pager driven by a bottom tab bar, plus the
 * device work behind it. onCreate builds the fragments and tabs, starts two background loops and
 * asks for Bluetooth permissions. Once permissions are granted, onPermissionsGranted fetches the
 * server's device list into serverDeviceList. Both loops stay idle until that list holds a device,
 * then sync the wristband or upload the day's activity totals. Other classes reach the activity
 * through the static EcdApplication.mainTabActivity to switch pages, refresh the home page, update
 * heart-rate warnings or start a connection. onDestroy stops the loops and clears that reference.
 */
package com.midevia.ecdplatform.appandroid.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.adapter.FragmentStateListAdapter;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.base.BaseFragment;
import com.midevia.ecdplatform.appandroid.bean.AllDayBean;
import com.midevia.ecdplatform.appandroid.bean.BleDeviceEntify;
import com.midevia.ecdplatform.appandroid.bean.DeviceStatusEventBean;
import com.midevia.ecdplatform.appandroid.bean.ServerDeviceInfoBean;
import com.midevia.ecdplatform.appandroid.bean.ServerDeviceListBean;
import com.midevia.ecdplatform.appandroid.bean.TabEntity;
import com.midevia.ecdplatform.appandroid.bean.UpdateInfoEntity;
import com.midevia.ecdplatform.appandroid.bean.UserBodyInfoBean;
import com.midevia.ecdplatform.appandroid.bean.WarningBoundaryBean;
import com.midevia.ecdplatform.appandroid.bean.mybean.UploadBean;
import com.midevia.ecdplatform.appandroid.callback.NoticeCallback;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.iwble.date.DayRecord;
import com.midevia.ecdplatform.appandroid.iwble.date.DataQuery;
import com.midevia.ecdplatform.appandroid.iwble.util.PreferenceUtils;
import com.midevia.ecdplatform.appandroid.iwble.util.CalendarTime;
import com.midevia.ecdplatform.appandroid.iwble.util.BlePermissionUtil;
import com.midevia.ecdplatform.appandroid.iwble.sync.VoiceDataSync;
import com.midevia.ecdplatform.appandroid.iwble.sync.DataSync;
import com.midevia.ecdplatform.appandroid.iwble.receive.MyAlarmReceiver;
import com.midevia.ecdplatform.appandroid.service.AlertService;
import com.midevia.ecdplatform.appandroid.service.DeviceService;
import com.midevia.ecdplatform.appandroid.ui.activity.home.HealthDataActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.login.SmsLoginActivity;
import com.midevia.ecdplatform.appandroid.ui.fragment.HomeFragment;
import com.midevia.ecdplatform.appandroid.ui.fragment.message.MessageFragment;
import com.midevia.ecdplatform.appandroid.ui.fragment.home.DietTypeHolder;
import com.midevia.ecdplatform.appandroid.ui.fragment.my.MyFragment;
import com.midevia.ecdplatform.appandroid.ui.fragment.sprot.SportFragment;
import com.midevia.ecdplatform.appandroid.util.ApkDownLoadUtil;
import com.midevia.ecdplatform.appandroid.util.AppStatusUtils;
import com.midevia.ecdplatform.appandroid.util.CacheServerDataToLocalUtil;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;
import com.tencent.qcloud.tuikit.tuichat.util.LocationUtils;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.StatusBar.StatusBarHeightView;
import com.midevia.ecdplatform.appandroid.util.StatusBar.StatusBarUtil;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.midevia.ecdplatform.appandroid.util.sideslip.ActivityLifecycleHelper;
import com.midevia.ecdplatform.appandroid.weight.dialog.CommonDialog;
import com.midevia.ecdplatform.appandroid.weight.view.CustomViewPager;
import com.melsavia.blemidautumn.bean.WristBand;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;
import com.melsavia.blemidautumn.task.BackgroundThreadManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class MainTabActivity extends BaseActivity {

    StatusBarHeightView statusBarHeightView;

    private CustomViewPager viewPager;

    private CommonTabLayout tabLayout;

    /**
     * The titles, tabIcons and tabIconsSelected are matched by index in initTabs, and
     * initFragments adds pages in the same order, so the three arrays and the fragments list must
     * keep one length and one order.
     */
    private final String[] tabTitles = new String[]{"首页", "健康", "消息", "我的"};

    private final int[] tabIcons = {R.drawable.navbar_icon_home_normal,
            R.drawable.navbar_icon_sports_normal, R.drawable.navbar_icon_message_normal
            , R.drawable.navbar_icon_me_normal};

    private final int[] tabIconsSelected = {R.drawable.navbar_icon_home_cover,
            R.drawable.navbar_icon_sports_cover, R.drawable.navbar_icon_message_cover
            , R.drawable.navbar_icon_me_cover};

    private List<BaseFragment> fragments;

    private DietTypeHolder homeFragment;
    private SportFragment sportFragment;
    private WarningBoundaryBean warningBoundary;
    /**
     * Index of the page the pager last reported as selected. It changes only in onPageSelected;
     * both listeners use it to ignore repeats, and onLoginResult uses it to restore the
     * highlighted tab.
     */
    private int currentPage = 0;
    /**
     * Only onDestroy cancels this timer; onKeyDown declares a local Timer of the same name for its
     * back-press reset.
     */
    private Timer timer = new Timer();

    OrientationEventListener orientationListener;
    private UpdateInfoEntity updateInfo;
    private CommonDialog dialog;
    /**
     * Kept so that onDestroy can interrupt the loops started in onCreate.
     */
    private Thread dailyUpThread;
    private Thread scUpThread;
    /**
     * Last status given to postDeviceStatus, or -1 before the first call. This class sets 0 when
     * the device list fails, 1 with no bound device, 2 when Bluetooth is not ready, 4 when the
     * location service is off, 6 when the connection fails and 7 when connect preparation fails.
     */
    public int deviceStatus = -1;
    /**
     * Set once this activity has been created; InitAdvActivity then skips its countdown.
     */
    public static boolean mainTabShown = false;
    /**
     * The latest body readings of the user, shared by the home page; setNeedReload marks a copy
     * that should be fetched again.
     */
    public static UserBodyInfoBean userBodyInfoBean;
    /**
     * While set, a web page that finishes loading on the shown tab shows the tab bar (its start
     * URL) or hides it (any deeper page), through handler messages 0 and 1.
     */
    public static boolean notifyPageFinished = true;

    private NoticeCallback orientationCallback;
    /**
     * Last sector sent to orientationCallback, from 0 to 3. It outlives listener replacement, so a
     * new listener stays silent while the phone remains in the sector reported last.
     */
    private int orientation = 0;
    /**
     * Back presses since the last reset; the timer in onKeyDown sets it to 0 three seconds after
     * the first press.
     */
    private int backPressCount = 0;

    /**
     * The activity is built on the main thread, so this no-argument Handler runs handleMessage on
     * the main looper, and code on any thread can show (0) or hide (1) tabLayout by sending a
     * message; other values are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                switch (message.what) {
                    case 0:
                        // 显示底部布局
                        if (tabLayout.getVisibility() == View.GONE) {
                            tabLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1:
                        // 隐藏底部布局
                        if (tabLayout.getVisibility() == View.VISIBLE) {
                            tabLayout.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * The device list from the last successful fetch, replaced on each new one. While it is null,
     * getServerBleDevice returns null and both background loops skip their work.
     */
    public ServerDeviceListBean serverDeviceList;
    /**
     * connectBleDevice stores its arguments here, and its asynchronous callbacks read them back,
     * so they always act on the device and callback of the most recent call.
     */
    BleDeviceEntify bleDevice;
    ResultCallback connectCallback;


    @Override
    protected void initStatusBar() {
        // 沉浸式状态栏
        StatusBarUtil.setTranslucentStatus(this, Color.parseColor("#76C86B"));

        //这里设置 状态栏中的图标和文字的颜色为黑色
        StatusBarUtil.setStatusBarDarkTheme(this, true);


        // The padding equals the status bar height, so the page content starts below the
        // translucent bar.
        statusBarHeightView = findViewById(R.id.statusBarView);
        statusBarHeightView.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected void initData() {
        // Only a logged-in user (non-empty token) gets the daily flag reset and the warning
        // request; the update check runs either way.
        if (!TextUtils.isEmpty(UserInfoUtil.getToken())) {
            resetDailyFlags();
            CacheServerDataToLocalUtil.reqeustWarningInfo(this, null);
        }
        checkAppUpdate();
    }

    /**
     * Keeps per-user daily flags. The stored value is today's date followed by the user id, under
     * a key that also ends in the user id. On the first call of a new day the stored value
     * differs, so it is overwritten and both flags are set back to false. A second call on the
     * same day finds equal values and changes nothing.
     */
    public void resetDailyFlags() {
        String lastLoginTime = SharedPrefsUtil.getString("LastLoginTime" + UserInfoUtil.getUserId(),
                "");
        String currentTime = DateTimeUtils.getCurrentDate("yyyy-MM-dd") + UserInfoUtil.getUserId();
        if (!lastLoginTime.equals(currentTime)) {
            SharedPrefsUtil.setString("LastLoginTime" + UserInfoUtil.getUserId(), currentTime);
            SharedPrefsUtil.setBoolean("IsPlayReport" + UserInfoUtil.getUserId(), false);
            SharedPrefsUtil.setBoolean("IsShowYqDialog" + UserInfoUtil.getUserId(), false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The static reference is set before any other setup, so callers such as onLoginResult and
        // postDeviceStatus find it; onDestroy clears it again.
        EcdApplication.mainTabActivity = this;
        mainTabShown = true;

        // Read once per creation, so a change to the system 24-hour setting shows only after the
        // activity is created again.
        BleBaseUtil.is24 = DateFormat.is24HourFormat(this);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "android");
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "android", 1, "");
        UMConfigure.setProcessEvent(true);
        UMConfigure.setLogEnabled(true);

        BleBaseUtil.getInstance();

        // Must run before initTabs, which hands the fragments list to the pager adapter; in the
        // other order the adapter would receive null.
        initFragments();

        initTabs();

        // SDK type 2 is set on the static SDK and also, when the application's BLE service already
        // exists, on that service.
        SuperBleSDK.switchSDKTYpe(getApplicationContext(), 2);
        // 进入更换服务
        if (EcdApplication.getAppInstance().getBleService() != null) {
            EcdApplication.getAppInstance().getBleService().setSDKType(getApplicationContext(), 2);
        }


        // Each creation of this activity starts a new pair of these threads, and onDestroy
        // interrupts them.
        dailyUpThread = new Thread(new DailyUploadTask());
        dailyUpThread.start();

        scUpThread = new Thread(new SyncLoopTask());
        scUpThread.start();

        // Request code 0; onPermissionsGranted does not check the code, so any grant reported to
        // it starts location and the device fetch.
        checkAndRequestPermissions(0, BlePermissionUtil.permissions());
    }

    /**
     * Every three minutes, starts a wristband sync if the user is logged in, permissions are held,
     * Bluetooth is on and the server list has at least one device.
     */
    private class SyncLoopTask implements Runnable {
        @Override
        public void run() {
            // These loops end only when interrupted. Any other exception is caught and the loop
            // goes on after the 3-minute wait.
            while (true) {
                try {
                    if (!TextUtils.isEmpty(UserInfoUtil.getToken()) && BlePermissionUtil.checkPermissions(MainTabActivity.this)) {
                        if (BlePermissionUtil.isBluetoothOpen() && getServerBleDevice() != null) {
                            syncBleData();
                        }
                    }
                    Thread.sleep(3 * 60 * 1000);
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Same checks as SyncLoopTask, but every minute, and it uploads the day's totals. The sleep
     * comes after the work, so the first check runs as soon as the thread starts. Exceptions are
     * handled the same way.
     */
    private class DailyUploadTask implements Runnable {
        @Override
        public void run() {
            while (true) {
                try {
                    if (!TextUtils.isEmpty(UserInfoUtil.getToken()) && BlePermissionUtil.checkPermissions(MainTabActivity.this)) {
                        if (BlePermissionUtil.isBluetoothOpen() && getServerBleDevice() != null) {
                            uploadDailyData();
                        }
                    }
                    Thread.sleep(60 * 1000);
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the calling thread: the sync loop, or the main thread when fetchDeviceList schedules
     * it through the handler. Nothing happens unless Bluetooth is open and the SDK reports isMtk.
     */
    private void syncBleData() {
        try {
            if (BlePermissionUtil.isBluetoothOpen() && SuperBleSDK.isMtk(EcdApplication.getAppInstance())) {
                String deviceName = PreferenceUtils.getString(EcdApplication.getAppInstance(), "com.melsavia.app.ACTION_DEVICE_NAME");
                // Concatenating with "" turns a null name into "null", so toUpperCase cannot
                // throw. A name containing VOICE in any case, such as "Band-Voice", picks
                // VoiceDataSync; null or any other name picks DataSync.
                if (("" + deviceName).toUpperCase().contains("VOICE")) {
                    VoiceDataSync.getInstance().startSync();
                } else {
                    DataSync.getInstance().startSync();
                }
                Log.i("qaz", "数据同步");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DietTypeHolder getHomeFragment() {
        return homeFragment;
    }

    /**
     * Sends today's totals from the first stored day record, and only when at least one record
     * exists; the remaining calls only log. Any parse or query exception is caught, which ends the
     * whole call, logging included.
     */
    public void uploadDailyData() {
        try {
            CalendarTime cTime = new CalendarTime();
            Log.i("qaz", "设备信息: " + DataQuery.getDeviceInfo(this));
            List<DayRecord> dayRecordList = DataQuery.getDayRecords(this);
            if (dayRecordList.size() != 0) {
                AllDayBean bean = new AllDayBean();
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Builds a yyyyMMdd text by zero-padding month and day. For example, month 3 and
                // day 7 give the year followed by "0307", and month 11 and day 5 give the year
                // followed by "1105".
                String dateText = "";
                if (month < 10) {
                    if (day < 10) {
                        dateText = year + "0" + month + "0" + day;
                    } else {
                        dateText = year + "0" + month + day;
                    }
                } else {
                    dateText = "" + year + "" + month + "" + (day < 10 ? "0" + day : "" + day);
                }
                bean.setDataDate(dateText);

                String stepStr = dayRecordList.get(0).getStepText();
                // The step count is all text after the first ':'; for example, "x:8421" gives
                // 8421. With no ':', indexOf returns -1, so the start is 0 and the whole text is
                // parsed.
                int stepInterval = Integer.parseInt(stepStr.substring(stepStr.indexOf(":") + 1, stepStr.length()));
                bean.setSteps(stepInterval);
                Log.i("qaz", "步数: " + stepInterval);

                String distanceStr = dayRecordList.get(0).getDistanceText();
                // Distance and calories keep only the integer part between the first ':' and the
                // first '.'; for example, "x:1523.70" gives 1523. A text with no '.' makes
                // substring throw, and the upload is skipped.
                int distanceInterval = Integer.parseInt(distanceStr.substring(distanceStr.indexOf(":") + 1, distanceStr.indexOf(".")));
                bean.setMeters(distanceInterval);
                Log.i("qaz", "米数: " + distanceInterval);

                String kcalStr = dayRecordList.get(0).getCalorieText();
                int kcalInterval = Integer.parseInt(kcalStr.substring(kcalStr.indexOf(":") + 1, kcalStr.indexOf(".")));
                bean.setCostCal(kcalInterval);
                Log.i("qaz", "卡路里: " + kcalInterval);

                Gson gson = new Gson();
                String jsonString = gson.toJson(bean);
                // The bean goes out as a JSON string, and the server's reply is not used:
                // handleResponse and onError are both empty.
                uploadAllDayJson(jsonString);
            }


            // Uses the context field inherited from the base class, where the next two lines pass
            // this.
            Log.i("qaz", "历史心率: " + DataQuery.getHeartRateHistory(PreferenceUtils.getString(context, "com.melsavia.app.ACTION_DEVICE_NAME"), cTime.getYear(), cTime.getMonth(), cTime.getDay()));
            Log.i("qaz", "睡眠今天: " + DataQuery.getSleepData(this, PreferenceUtils.getString(this, "com.melsavia.app.ACTION_DEVICE_NAME"), cTime.getYear(), cTime.getMonth(), cTime.getDay()).toString());
            Log.i("qaz", "睡眠今天: " + DataQuery.getSleepRecords(PreferenceUtils.getString(this, "com.melsavia.app.ACTION_DEVICE_NAME"), cTime.getYear(), cTime.getMonth(), cTime.getDay()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void uploadAllDayJson(String inputString) {
        RetrofitClientUtils.createService(UserApiService.class)
                .uploadAllDayData(inputString)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object args) {
                        BaseResponse<Object, Object> response = (BaseResponse<Object, Object>) args;
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<Object, Object> response) {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but startAlertService does work only while
        // AlertService.getInstance() is null.
        startAlertService();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Interrupting wakes a loop in Thread.sleep, which throws InterruptedException, and run
        // returns. If the interrupt lands during the work, the flag stays set and the next sleep
        // throws at once, so the loop still ends.
        if (dailyUpThread != null) dailyUpThread.interrupt();
        if (scUpThread != null) scUpThread.interrupt();
        if (orientationListener != null) orientationListener.disable();

        // 置空
        EcdApplication.mainTabActivity = null;

        super.onDestroy();
    }

    // 按两次返回键退出程序  
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Post-increment, so pressCount is the count before this press. A press at 0 shows the
            // hint and schedules a reset. A press at 1, within three seconds, reports the kill to
            // the analytics SDK and clears the activity task. Any later press before the reset is
            // consumed and does nothing.
            int pressCount = backPressCount++;
            if (pressCount == 0) {
                ToastUtils.show(getResources().getString(R.string.press_again_exit));
                // A new local Timer is made for each first press, and its task cancels it after
                // resetting the count, so the timer thread ends.
                Timer timer = new Timer();
                // 设置定时器
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        backPressCount = 0;
                        timer.cancel();
                    }
                };
                timer.schedule(task, 3000);
            } else if (pressCount == 1) {
                MobclickAgent.onKillProcess(this);
                ActivityLifecycleHelper.build().clearTask();
            }
            // Back is always consumed here, so the default finish never runs for this key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPermissionsGranted(int requestCode) {
        // The location is looked up only while the shared EcdApplication.location is null. A
        // cached last location is tried first, and live updates are started only if there is none.
        if (EcdApplication.location == null) {
            // 先根据缓存的位置信息获取
            EcdApplication.location = LocationUtils.getInstance(this).getLastLocation();

            // With false, startLocation's listener stops location updates after the first non-null
            // fix.
            if (EcdApplication.location == null) startLocation(false);
        }

        if (!TextUtils.isEmpty(UserInfoUtil.getToken()) && BlePermissionUtil.checkPermissions(this)) {
            // Forces a fresh fetch with connection and passes no callbacks, so results reach the
            // user only through deviceStatus and the SDK.
            fetchDeviceList(true, true, null, null);
        }
    }

    /**
     * Double-checked under the activity's lock, so that two overlapping calls do not both start
     * the services.
     */
    private void startAlertService() {
        if (AlertService.getInstance() == null) {
            synchronized (this) {
                if (AlertService.getInstance() == null) {
                    BleBaseUtil.startForegroundService(AlertService.class);
                    // its companion, which binds it, and the 15-minute alarm that starts HeartService
                    startService(new Intent(this, DeviceService.class));
                    new MyAlarmReceiver().schedule(this);
                }
            }
        }
    }

    /**
     * Each fragment's position equals its tab index, which showPage and the tab listener rely on.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        homeFragment = new DietTypeHolder();
        homeFragment.position = 0;
        fragments.add(homeFragment);

        sportFragment = new SportFragment();
        sportFragment.position = 1;
        fragments.add(sportFragment);

        MessageFragment messageFragment = new MessageFragment();
        messageFragment.position = 2;
        fragments.add(messageFragment);

        MyFragment myFragment = new MyFragment();
        myFragment.position = 3;
        fragments.add(myFragment);
    }

    private void initTabs() {
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            tabList.add(new TabEntity(tabTitles[i], tabIconsSelected[i], tabIcons[i]));
        }
        tabLayout.setTabData(tabList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping the tab of the page already shown does nothing.
                if (currentPage == position) {
                    return;
                }

                // Tabs 2 and 3 need a token. Without one, a login screen opens with request code
                // 2000 and the pager stays put; onLoginResult later sets the highlighted tab back
                // to currentPage.
                if (position == 2 || position == 3) {
                    if (TextUtils.isEmpty(UserInfoUtil.getToken())) {
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("isLogin",true);
                        openActivityForResult(SmsLoginActivity.class, bundle, 2000);
                        return;
                    }
                }

                // The pager's onPageSelected then updates currentPage and the status bar color.
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        FragmentStateListAdapter adapter = new FragmentStateListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, false);

        // A limit of 6, above the four pages, keeps every fragment alive once it has been created,
        // so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(6);
        // With swiping off, pages change only through the tabs, showPage or showSportPage.
        viewPager.setScanScroll(false); // 禁止滑动
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (currentPage == position) {
                    return;
                }
                currentPage = position;

                // Keeps the tab bar in step when the page is changed from code, for example
                // through showPage.
                tabLayout.setCurrentTab(position);

                // Pages 0 and 3 get the green status bar used in initStatusBar, and pages 1 and 2
                // get white.
                switch (position) {
                    case 0:
                    case 3:
                        StatusBarUtil.setTranslucentStatus(MainTabActivity.this, Color.parseColor("#76C86B"));
                        break;
                    case 1:
                    case 2:
                        StatusBarUtil.setTranslucentStatus(MainTabActivity.this, Color.WHITE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onLoginResult() {
        // Restores the highlighted tab to the page actually shown, which a tap on a login-gated
        // tab may have changed.
        tabLayout.setCurrentTab(currentPage);

        // Goes through the static reference, which points to this activity while it is alive and
        // is null after onDestroy.
        if (EcdApplication.mainTabActivity != null && EcdApplication.mainTabActivity.getHomeFragment() != null) {
            EcdApplication.mainTabActivity.getHomeFragment().refreshLoginState();
        }
    }

    /**
     * Returns the tab bar's selection, which is not always the same as currentPage.
     */
    public int getCurrentTab() {
        return tabLayout.getCurrentTab();
    }

    /**
     * Safe to call from any thread, because the pager change is posted to the UI thread.
     */
    public void showPageOnUiThread(int position) {
        runOnUiThread(() -> showPage(position));
    }

    private void showPage(int position) {
        viewPager.setCurrentItem(position, false);

        // If message 1 hid the tab bar, message 0 shows it again, going through the handler like
        // the other visibility changes.
        if (tabLayout.getVisibility() == View.GONE) {
            handler.sendEmptyMessage(0);
        }
    }

    public void showSportPageOnUiThread(int position) {
        runOnUiThread(() -> showSportPage(position));
    }

    /**
     * Selects outer page 1, then the inner pager: positions 1 and 2 are passed through and any
     * other value, such as 5, selects 0.
     */
    private void showSportPage(int position) {
        viewPager.setCurrentItem(1, false);

        if (sportFragment != null) {
            if (position == 1 || position == 2) {
                sportFragment.getViewPager().setCurrentItem(position, false);
            } else {
                sportFragment.getViewPager().setCurrentItem(0, false);
            }
        }
    }


    // 刷新主页面数据
    public void refreshHomeFragment(int position) {
        // Only position 0 is handled; other values are ignored.
        switch (position) {
            case 0:
                if (homeFragment != null) {
                    homeFragment.refreshData();
                }
                break;
        }
    }


    /**
     * Pushes the new warning to the home display, to HealthDataActivity when an instance exists,
     * and to the shared warning boundary.
     */
    public void updateHrWarning(int hrWarning) {
        HomeFragment.showHeartRate(hrWarning);
        if (HealthDataActivity.instanceHolder.getInstance() != null) {
            HealthDataActivity.instanceHolder.getInstance().updateHrWarning(hrWarning);
        }
        WarningBoundaryBean boundary = getWarningBoundary();
        boundary.setHrWarning(hrWarning);
    }

    /**
     * Builds the shared boundary on first use, double-checked under the class lock. It reads four
     * thresholds from preferences, each 0 if unset; after that it changes only through setters on
     * the returned object.
     */
    public WarningBoundaryBean getWarningBoundary() {
        if (warningBoundary == null) {
            synchronized (MainTabActivity.class) {
                if (warningBoundary == null) {
                    warningBoundary = new WarningBoundaryBean();
                    warningBoundary.setStaticMinHr(SharedPrefsUtil.getInt("WaringStaticMinHr", 0));
                    warningBoundary.setStaticMaxHr(SharedPrefsUtil.getInt("WaringStaticMaxHr", 0));
                    warningBoundary.setSportMinHr(SharedPrefsUtil.getInt("WaringSportMinHr", 0));
                    warningBoundary.setSportMaxHr(SharedPrefsUtil.getInt("WaringSportMaxHr", 0));
                }
            }
        }
        return warningBoundary;
    }


    // 开启位置监听
    public void startLocation(final boolean stopAfterFix) {
        try {
            LocationUtils.getInstance(EcdApplication.getInstance())
                    .setLocationListener(new LocationUtils.LocationCallBack() {
                        @Override
                        public void onSuccess(Location location, boolean isCache) {
                            if (location != null) {
                                EcdApplication.location = location;
                                if (!stopAfterFix) stopLocation2();
                            }
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 关闭位置监听
    public void stopLocation2() {
        try {
            LocationUtils.getInstance(EcdApplication.getInstance()).stopLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always records the status. An event is posted to EventBus on the main thread only when
     * isPost is true and the static reference is set; every call in this class passes false, so
     * here only deviceStatus changes.
     */
    public void postDeviceStatus(final int status, boolean isPost, final String msg) {
        this.deviceStatus = status;
        if (isPost) {
            try {
                if (EcdApplication.mainTabActivity != null) {
                    EcdApplication.mainTabActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DeviceStatusEventBean eventBean = new DeviceStatusEventBean();
                            eventBean.setStatus(status);
                            eventBean.setMsg(msg);
                            EventBus.getDefault().post(eventBean);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a new entity built from the first entry only, with its device code as the address
     * and its device name as the name. Returns null when there is no list or it is empty, and
     * later entries are ignored.
     */
    public BleDeviceEntify getServerBleDevice() {
        BleDeviceEntify tempDevice = null;

        if (serverDeviceList != null && serverDeviceList.getDeviceList() != null && serverDeviceList.getDeviceList().size() > 0) {
            ServerDeviceInfoBean infoBean = serverDeviceList.getDeviceList().get(0);
            tempDevice = new BleDeviceEntify();
            tempDevice.setAddress(infoBean.getDeviceCode());
            tempDevice.setName(infoBean.getDeviceName());
        }
        return tempDevice;
    }

    // 获取设备列表
    public void fetchDeviceList(final boolean isFetch, final boolean isConnectBle, final ResultCallback callbackDevice, final ResultCallback callbackConnect) {
        if (!isFetch && serverDeviceList != null) {
            // 不需要查询，需要直接去连接蓝牙
            connectBleDevice(getServerBleDevice(), callbackConnect);
            return;
        }


        RetrofitClientUtils.createService(UserApiService.class)
                .requestDeviceList()
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object args) {
                        BaseResponse<ServerDeviceListBean, Object> response = (BaseResponse<ServerDeviceListBean, Object>) args;
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<ServerDeviceListBean, Object> response) {
                        super.onNext(response);
                        try {
                            // On a failed reply: status 0, the device error callback, and a
                            // disconnect if BleBaseUtil reports connection status 1.
                            if (response == null || !response.isOk()) {
                                postDeviceStatus(0, false, "");
                                if (callbackDevice != null) callbackDevice.errorCallback(new Exception(response.getMsg()));
                                // 获取设备列表失败手动断开
                                if (BleBaseUtil.getInstance().getDeviceConnectStatus() == 1) {
                                    BleBaseUtil.getInstance().disConnect();
                                }
                                return;
                            }

                            // The list is stored before the callbacks run, so the callbacks and
                            // the background loops see the new device.
                            serverDeviceList = response.getData();
                            BleDeviceEntify serverBleDevice = getServerBleDevice();
                            if (callbackDevice != null) callbackDevice.successCallback(serverBleDevice);

                            if (isConnectBle) {
                                connectBleDevice(serverBleDevice, callbackConnect);
                            }

                            // With no bound device, the SDK setup and the delayed sync are
                            // skipped.
                            if (serverBleDevice != null) {
                                //设置手环信息
                                if (SuperBleSDK.createInstance(context).getWristBand() != null
                                        && (SuperBleSDK.createInstance(context).getWristBand().getAddress().equals(serverBleDevice.getAddress())
                                        || SuperBleSDK.createInstance(context).getWristBand().getName().equals(serverBleDevice.getName()))) {

                                } else {
                                    WristBand wristBand = new WristBand();
                                    wristBand.setName(serverBleDevice.getName());
                                    wristBand.setAddress(serverBleDevice.getAddress());
                                    PreferenceUtils.putString(context, "com.melsavia.app.ACTION_DEVICE_NAME", wristBand.getName());
                                    PreferenceUtils.putString(context, "com.melsavia.app.ACTION_DEVICE_ADDRESS", wristBand.getAddress());

                                    SuperBleSDK.createInstance(context).setWristBand(wristBand);
                                }

                                //连接蓝牙
                                if (EcdApplication.getAppInstance().getBle() != null && SuperBleSDK.createInstance(context).getWristBand() != null) {
                                    SuperBleSDK.createInstance(context).setNeedReconnect(true);
                                    if (!SuperBleSDK.createInstance(context).isConnected()) {
                                        SuperBleSDK.createInstance(context).connect();
                                    }
                                }

                                // Queues the device's data-info command for writing, then starts a
                                // sync three seconds later on the main thread through the handler.
                                byte[] dataInfo = SuperBleSDK.getSDKSendBluetoothCmdImpl(MainTabActivity.this).getDataInfo();
                                BackgroundThreadManager.getInstance().addWriteData(context, dataInfo);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        syncBleData();
                                    }
                                }, 3000);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        try {
                            // A network error takes the same path as a failed reply, but the error
                            // message comes from a string resource.
                            postDeviceStatus(0, false, "");
                            if (callbackDevice != null)  callbackDevice.errorCallback(new Exception(getResources().getString(R.string.toast_request_devices_failed)));
                            // 获取设备列表失败手动断开
                            if (BleBaseUtil.getInstance().getDeviceConnectStatus() == 1) {
                                BleBaseUtil.getInstance().disConnect();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Checks, in order: a device exists, BLE status is 1, and the location service is on. Each
     * failed check sets a status, reports an error to the callback and returns, so only a request
     * that passes all three reaches the asynchronous preparation.
     */
    public void connectBleDevice(BleDeviceEntify bleDevice, ResultCallback callbackConnect) {
        this.connectCallback = callbackConnect;
        this.bleDevice = bleDevice;

        try {
            // A missing device also disconnects a band that BleBaseUtil still reports as connected
            // (status 1).
            if (bleDevice == null) {
                postDeviceStatus(1, false, "");
                if (callbackConnect != null)
                    callbackConnect.errorCallback(new Exception(getResources().getString(R.string.page_home_device_no_bind)));
                // 服务器获取不到设备断开保持手环连接
                if (BleBaseUtil.getInstance().getDeviceConnectStatus() == 1) {
                    BleBaseUtil.getInstance().disConnect();
                }
                return;
            }

            if (BleBaseUtil.checkBleStatus() != 1) {
                postDeviceStatus(2, false, "");
                if (callbackConnect != null)
                    callbackConnect.errorCallback(new Exception(getResources().getString(R.string.page_home_ble_no_open)));
                return;
            }

            if (!LocationUtils.getInstance(this).isLocationServiceEnable()) {
                postDeviceStatus(4, false, "");
                if (callbackConnect != null)
                    callbackConnect.errorCallback(new Exception(getResources().getString(R.string.page_home_gps_no_open)));
                return;
            }

            // After preparation succeeds, a one-shot connect callback is installed and then the
            // connection starts. The callback removes itself on either outcome, so later
            // connection events do not reach this caller.
            BleBaseUtil.getInstance().prepareConnectCheckAsy(this, new ResultCallback() {
                @Override
                public void successCallback(Object obj) {
                    BleBaseUtil.getInstance().setConnectCallback(new ResultCallback() {
                        @Override
                        public void successCallback(Object obj) {
                            try {
                                BleBaseUtil.getInstance().setConnectCallback(null);
                                if (connectCallback != null) {
                                    connectCallback.successCallback(MainTabActivity.this.bleDevice);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void errorCallback(Exception error) {
                            try {
                                postDeviceStatus(6, false, "");
                                BleBaseUtil.getInstance().setConnectCallback(null);
                                if (connectCallback != null)
                                    connectCallback.errorCallback(new Exception(getResources().getString(R.string.page_home_conn_fail)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // Reads the fields rather than the arguments, so a newer call to
                    // connectBleDevice made in the meantime decides which device is connected.
                    BleBaseUtil.getInstance().connect(MainTabActivity.this.bleDevice.getAddress(), MainTabActivity.this.bleDevice.getName());
                }

                @Override
                public void errorCallback(Exception error) {
                    // Preparation failure sets status 7 and reports the service-start error.
                    postDeviceStatus(7, false, "");
                    if (connectCallback != null)
                        connectCallback.errorCallback(new Exception(getResources().getString(R.string.page_home_service_start_fail)));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the callback and disables any earlier listener, so only one listener is active at a
     * time.
     */
    public void startOrientationListener(NoticeCallback listener) {
        this.orientationCallback = listener;
        if (orientationListener != null) orientationListener.disable();
        orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orien) {
                //手机平放时，检测不到有效的角度，default: ORIENTATION_UNKNOWN: -1
                if (orien == ORIENTATION_UNKNOWN) {
                    return;
                }

                // 根据角度进行PORTRAIT, LANDSCAPE等常量值的判断，这里只判断以下四种情况

                // 方向： 右 = 1  180 = 2  左 = 3  0 = 竖屏
                if (orien > 350 || orien < 10) {
                    if (orientation != 0) {
                        orientation = 0;
                        try {
                            if (orientationCallback != null) orientationCallback.noticeCallback(orientation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (orien > 80 && orien < 100) {
                    if (orientation != 1) {
                        orientation = 1;
                        try {
                            if (orientationCallback != null) orientationCallback.noticeCallback(orientation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (orien > 170 && orien < 190) {
                    if (orientation != 2) {
                        orientation = 2;
                        try {
                           if (orientationCallback != null) orientationCallback.noticeCallback(orientation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (orien > 260 && orien < 280) {
                    if (orientation != 3) {
                        orientation = 3;
                        try {
                           if (orientationCallback != null) orientationCallback.noticeCallback(orientation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        // Enabled only when the device can detect orientation; otherwise the new listener stays
        // off and the callback never fires.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

    private void checkAppUpdate() {
        // Sends "1" with the installed version name and code (the code as text). Errors are
        // ignored.
        RetrofitClientUtils.createService(UserApiService.class).checkAppVersion("1", AppStatusUtils.getVersionName(this), AppStatusUtils.getVersionCode(this) + "")
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object args) {
                        BaseResponse<UploadBean, Object> response = (BaseResponse<UploadBean, Object>) args;
                        super.onNext(response);
                        handleUpdateResponse(response);
                    }

                    public void handleUpdateResponse(BaseResponse<UploadBean, Object> response) {
                        if (response != null) {
                            try {
                                if (response.isOk() && response.getData() != null) {
                                    Gson gson = new Gson();
                                    String inputJson = gson.toJson(response.getData());
                                    // The data is serialized with Gson and read back as
                                    // UpdateInfoEntity. A flag of "1" shows a dialog with cancel
                                    // and confirm buttons, a flag of "2" shows a single-button
                                    // dialog created with false as the last argument, and any
                                    // other value shows nothing.
                                    updateInfo = gson.fromJson(inputJson, UpdateInfoEntity.class);

                                    switch (updateInfo.getIsNeedUpdate()) {
                                        case "1":
                                            showUpdateDialog(updateInfo.getAppVersionBean().getAppUrl(), updateInfo.getAppVersionBean().getVersionDesc(), "1");
                                            break;
                                        case "2":
                                            showUpdateDialog(updateInfo.getAppVersionBean().getAppUrl(), updateInfo.getAppVersionBean().getVersionDesc(), "2");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });
    }

    public void showUpdateDialog(String appUrl, String content, String updateFlag) {
        // The dialog is built only on the first call; later calls reuse it with the first URL and
        // text.
        if (dialog == null) {
            if (updateFlag.equals("1")) {
                dialog = CommonDialog.newInstance(
                        "版本升级提示",
                        content,
                        "取消",
                        "确定");
            } else {
                dialog = CommonDialog.newInstanceCancelable(
                        "版本升级提示",
                        content,
                        "确定",
                        false);
            }
            dialog.setCancelListener(view -> {
                onCancelUpdate(view);

            });
            dialog.setConfirmListener(view -> {
                onConfirmUpdate(appUrl, view);
            });
        }

        // The isAdded check stops the same fragment from being shown twice.
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    private void onCancelUpdate(View view) {
        // Dismisses only when the dialog's cancelable flag is set; otherwise the dialog stays
        // open.
        if (dialog.cancelable) dialog.dismiss();
    }

    private void onConfirmUpdate(String appUrl, View view) {
        if (dialog.cancelable) dialog.dismiss();
        // Confirm always starts the download, even when the dialog stays open.
        ApkDownLoadUtil.build(this).downApkFile(appUrl, this);
    }

    @Override
    public boolean supportSlideBack() {
        // Turns off slide-back for this screen.
        return false;
    }
}
