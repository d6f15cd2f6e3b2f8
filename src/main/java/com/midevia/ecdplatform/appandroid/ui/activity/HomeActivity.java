/*
 * Hosts the main screen: one web-view fragment in a pager that cannot be swiped, a tap target that
 * starts and stops that fragment's device scan, and a back-key handler that goes back through web
 * history before a press-twice-to-leave rule. On creation it stores itself in
 * EcdApplication.homeActivity, asks for phone, storage, location, Bluetooth and SMS permissions,
 * and starts AlertService when no instance exists. A granted location permission fills
 * EcdApplication.location from the last known fix or from a one-shot request. initData posts a
 * configuration request, and its reply is turned into a DeviceConfigResponse that decides through
 * DeviceController whether and how a device is connected.
 */
package com.midevia.ecdplatform.appandroid.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.adapter.WebviewAdapter;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.base.BaseWebviewFragment;
import com.midevia.ecdplatform.appandroid.config.AppSettings;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.service.AlertService;
import com.midevia.ecdplatform.appandroid.ui.fragment.CustomWebviewFragment;
import com.midevia.ecdplatform.appandroid.weight.view.CustomViewPager;
import com.midevia.ecdplatform.common.bean.DeviceConfigResponse;
import com.midevia.ecdplatform.appandroid.httpservice.impl.CommonApiImpl;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.common.util.DeviceController;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.tencent.qcloud.tuikit.tuichat.util.LocationUtils;

import rx.Subscription;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 *
 * @ClassName: HomeActivity
 */
public class HomeActivity extends BaseActivity implements CustomWebviewFragment.OnFragmentInteractionListener {
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    @BindView(R.id.textView_scanDevice)
    TextView textView_scanDevice;
    @BindView(R.id.tl_main)
    public CommonTabLayout mTab;
    /**
     * Filled by initFragments with a single fragment, so index 0 and currentFragment are the same
     * object; this is why onKeyDown can use the pager's current page and currentFragment
     * interchangeably.
     */
    private List<BaseWebviewFragment> fragments;
    private BaseWebviewFragment currentFragment;
    /**
     * Time in milliseconds of the back press that showed the exit hint; 0 means none yet, so the
     * first press always shows the hint.
     */
    private long lastBackPressTime = 0;
    private RxPermissions rxPermissions;
    /**
     * Static, so it reflects whichever instance last ran onCreate (true) or onDestroy (false).
     */
    static boolean isForeground = false;
    /**
     * 0 while no scan is running, 1 after the scan button started one; only the click listener in
     * initViewPager changes it.
     */
    private int scanState = 0;

    private DeviceConfigResponse config;

    /**
     * Created in onCreate; it must exist before handleConfig runs, because both connecting
     * branches call it.
     */
    private DeviceController deviceController;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).statusBarView(R.id.statusBarView)
                .statusBarColor(R.color.colorAccent)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * 请求网关参数
     */
    private void loadConfig() {
        // The returned subscription is handed to addSubscription only when it is non-null.
        Subscription disposable = CommonApiImpl.PostRequest_Asy(
                "100",
                "",
                new BaseSubscriber<BaseResponse<Object, Object>>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        System.out.println(1);
                    }

                    @Override
                    public void onNext(BaseResponse<Object, Object> loginResponse) {
                        super.onNext(loginResponse);
                        try {

                            // A reply that is not ok, or that has null data, leaves config
                            // unchanged and connects nothing.
                            if (loginResponse.isOk()) {
                                if (loginResponse.getData() != null) {
                                    Gson gson = new Gson();
                                    // The data is typed as Object, so it is written back to JSON
                                    // and read again as DeviceConfigResponse to get typed fields.
                                    String action = gson.toJson(loginResponse.getData());
                                    config = gson.fromJson(action, DeviceConfigResponse.class);
                                    handleConfig(config);
                                }
                            }
                        } catch (Exception e) {
                            // Parsing and connection errors are caught and only printed, so they
                            // never reach the subscriber's error path.
                            e.printStackTrace();
                        }
                    }
                });
        if (disposable != null) {
            addSubscription(disposable);
        }
    }

    /**
     * Chooses the connection by the connect type string. "0" and any unlisted value do nothing;
     * "1" and "2" connect to the configured device's name and address and pass the same type on.
     * For example, type "2" calls connectDevice(name, address, "2").
     */
    private void handleConfig(DeviceConfigResponse config) {
        config.getDevice().getAddress();
        switch (config.getConnectType()) {
            case "0":
                break;
            case "1":
                deviceController.connectDevice(config.getDevice().getName(), config.getDevice().getAddress(), "1");
                break;
            case "2":
                deviceController.connectDevice(config.getDevice().getName(), config.getDevice().getAddress(), "2");
                break;
        }
    }

    /**
     * Must run before initViewPager, which gives this list to the adapter; currentFragment is
     * assigned only here.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        //第一个
        currentFragment = new CustomWebviewFragment();
        currentFragment.url = "http://h5page.example";
        fragments.add(currentFragment);

    }

    private void initViewPager() {

        //ViewPager
        WebviewAdapter mAdapter = new WebviewAdapter(getSupportFragmentManager(), fragments);

        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setOffscreenPageLimit(3);

        //禁止ViewPager滑动
        mViewPager.setScanScroll(false);

        textView_scanDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap flips the flag: from 0 a tap starts a scan and sets 1, and the next tap
                // stops it and sets 0.
                if (scanState == 0) {
                    scanState = 1;
                    currentFragment.startScan();
                } else {
                    scanState = 0;
                    currentFragment.stopScan();
                }
            }
        });

    }


    @Override
    protected void initData() {
        // Starts the configuration request; the reply is handled asynchronously in loadConfig's
        // subscriber.
        loadConfig();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the activity live and publishes it in a static application field; onDestroy undoes
        // both.
        isForeground = true;
        EcdApplication.homeActivity = this;
        rxPermissions = new RxPermissions(this);
        deviceController = new DeviceController(this);
        //24小时格式
        BleBaseUtil.is24 = DateFormat.is24HourFormat(this.getApplicationContext());
        requestPermissions();
        //加载自定义view
        initFragments();
        initViewPager();
        // Starts the alert service only when it has no live instance, so recreating this activity
        // does not start it again.
        if (AlertService.getInstance() == null) {
            BleBaseUtil.startForegroundService(AlertService.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onDestroy() {
        isForeground = false;
        // Clears the static reference only if it still points here, so a newer HomeActivity that
        // is already registered is not removed.
        if (EcdApplication.homeActivity == this) {
            EcdApplication.homeActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back first goes back in the web view's history unless the page is already the home
            // URL as judged by AppSettings.isHomeUrl; other keys and actions return false.
            if (fragments.get(this.mViewPager.getCurrentItem()).webView.canGoBack() && !AppSettings.isHomeUrl(currentFragment.webView.getUrl())) {

                this.fragments.get(this.mViewPager.getCurrentItem()).webView.goBack();
                return false;
            } else {
                //两次点击退出
                if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                    Toast.makeText(getApplicationContext(),"再按一次返回桌面",Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                    return true;
                } else {
                    // As task root, the whole task is moved to the background and not finished;
                    // otherwise this activity finishes and the one below it shows.
                    if (isTaskRoot()) {
                        moveTaskToBack(false);
                    } else {
                        finish();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 请求权限
     */
    @SuppressLint("CheckResult")
    public void requestPermissions() {
        // requestEach emits one result per name, so the consumer runs once for each of the ten
        // permissions; denied ones, and granted ones other than location, are ignored.
        rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_PRIVILEGED,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS
        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {//同意了
                    if (permission.name.equals(Manifest.permission.READ_PHONE_STATE)) {

                    } else if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                            permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // Runs only while no location is cached: the last known fix is stored, and
                        // if it is null a one-shot request starts. Either location permission can
                        // trigger this.
                        if (EcdApplication.location == null) {
                            Location lastLocation = LocationUtils.getInstance(HomeActivity.this).getLastLocation();
                            EcdApplication.location = lastLocation;
                            if (lastLocation == null) {
                                requestLocation(false);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The listener stores each non-null fix in EcdApplication.location. With keepUpdating false,
     * updates stop after the first such fix; with true, they go on until stopLocation. Failures
     * and null fixes leave the stored value as it was.
     */
    public void requestLocation(boolean keepUpdating) {
        try {
            LocationUtils.getInstance(this).setLocationListener(new LocationUtils.LocationCallBack() {
                @Override
                public void onSuccess(Location location, boolean isCache) {
                    if (location != null) {
                        EcdApplication.location = location;
                        if (!keepUpdating) {
                            LocationUtils.getInstance(HomeActivity.this).stopLocation();
                        }
                    }
                }

                @Override
                public void onFail(String errorMsg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopLocation() {
        try {
            LocationUtils.getInstance(this).stopLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
