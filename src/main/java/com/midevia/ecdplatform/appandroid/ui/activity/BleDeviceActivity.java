/*
 * Lets the user bind one Bluetooth band to their server account, or unbind the bound one. initData
 * chooses between scan mode and bound mode using the main tab's cached device list, or a server
 * fetch when there is no cache. In scan mode, results come in as local broadcasts. They collect in
 * a set that passes through a PublishSubject delayed by 2 s into the sorted scanResults list, and
 * a main-thread handler repaints the list every second. Tapping a row connects, asks the server to
 * bind and closes the screen; the unbind button does the reverse. The shared fields deviceAdapter,
 * isScanning, scanResults and boundList tie these paths together.
 */
package com.midevia.ecdplatform.appandroid.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wang.avi.AVLoadingIndicatorView;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.adapter.DividerItemDecoration;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.bean.RecyclerBleDeviceEntify;
import com.midevia.ecdplatform.appandroid.bean.ServerDeviceListBean;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.iwble.adapter.BaseBleAdapter;
import com.midevia.ecdplatform.appandroid.iwble.adapter.BleViewHolder;
import com.midevia.ecdplatform.appandroid.iwble.receive.BluetoothCallbackReceiver;
import com.midevia.ecdplatform.appandroid.iwble.receive.MyLYReceiver;
import com.midevia.ecdplatform.appandroid.iwble.util.BleCallbackFilters;
import com.midevia.ecdplatform.appandroid.iwble.util.BlePermissionUtil;
import com.midevia.ecdplatform.appandroid.third.cositeasdk.WrapContentLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuichat.util.LocationUtils;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.StatusBar.StatusBarUtil;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleUtil;
import com.midevia.ecdplatform.appandroid.weight.dialog.MoreActionDialog;
import com.melsavia.blemidautumn.bean.WristBand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * 蓝牙设备绑定页面
 */
public class BleDeviceActivity extends BaseActivity {


    @BindView(R.id.title_text)
    TextView textView_Title;
    @BindView(R.id.back_linear)
    LinearLayout linearLayout_back;

    /**
     * Pulling this layout runs onScanRefresh; the layout below runs onBoundRefresh.
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.swipeLayout2)
    SwipeRefreshLayout mSwipeRefreshLayout2;

    /**
     * Registered in onCreate and unregistered in onDestroy, so both calls see this same instance.
     */
    private BluetoothStateReceiver stateReceiver=null;

    private RecyclerBleDeviceEntify selectedEntity=null;

    private MyLYReceiver lyReceiver=null;

    @BindView(R.id.textView_leftHint)
    TextView textView_leftHint;
    @BindView(R.id.textView_unbind)
    TextView textView_unbind;
    @BindView(R.id.textView_bleStatus)
    TextView textView_bleStatus;
    @BindView(R.id.recyclerView_bindDevices)
    RecyclerView recyclerView_bindDevices;
    @BindView(R.id.recyclerView_scanBleDevices)
    RecyclerView recyclerView_scanBleDevices;
    @BindView(R.id.linearLayout_noDevice)
    LinearLayout linearLayout_noDevice;
    @BindView(R.id.linearLayout_hasDevice)
    LinearLayout linearLayout_hasDevice;

    @BindView(R.id.aviLoding)
    AVLoadingIndicatorView aviLoding;

    /**
     * Kept so showLocationDialog can dismiss a dialog that is still showing before it builds a new
     * one.
     */
    private MoreActionDialog actionDialog=null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ble_device;
    }

    static {
        // These ClassicsHeader labels are static, so they are set once when this class loads and
        // apply to every such header in the process. The last one is a date pattern, not a label.
        ClassicsHeader.REFRESH_HEADER_PULLDOWN="pull to scan";
        ClassicsHeader.REFRESH_HEADER_REFRESHING="scanning...";
        ClassicsHeader.REFRESH_HEADER_LOADING="loading";
        ClassicsHeader.REFRESH_HEADER_RELEASE="Release refresh  ";
        ClassicsHeader.REFRESH_HEADER_FINISH="scan success";
        ClassicsHeader.REFRESH_HEADER_FAILED="scan fail";
        ClassicsHeader.REFRESH_HEADER_LASTTIME="M-d HH:mm";
    }

    /**
     * The filter adds adapter state and ACL connect/disconnect actions, but BluetoothStateReceiver
     * acts only on the state change.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView_Title.setText(getResources().getString(R.string.page_ble_device_title));

        stateReceiver = new BluetoothStateReceiver();
        IntentFilter f = new IntentFilter();
        f.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        f.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        f.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        registerReceiver(stateReceiver, f);


    }

    //每秒刷新一次列表
    private final Handler refreshHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1){
                if(deviceAdapter !=null){
                    deviceAdapter.notifyDataSetChanged();
                }
                this.sendEmptyMessageDelayed(1,1000);
            }
        }
    };

    //蓝牙回调广播
    private BroadcastReceiver callbackReceiver = new BluetoothCallbackReceiver() {
        @Override
        public void onPreConnect() {
            super.onPreConnect();
            Log.i("qaz", "onPreConnect: ");
        }

        @Override
        public void onScanResult(WristBand band) {
            super.onScanResult(band);
            Log.i("qaz", "onScanResult: " + band.toString());
            // The whole accumulated set is emitted, not just this band, and the subscriber
            // receives it 2000 ms later on the main thread.
            scanSubject.onNext(addScanResult(band));
        }

        @Override
        public void onBluetoothInit() {
            super.onBluetoothInit();
            Log.i("qaz", "=============onBluetoothInit==============");
            // A Bluetooth init callback closes this screen outright.
            BleDeviceActivity.this.finish();
        }

        @Override
        public void onConnectStatus(boolean connected) {
            super.onConnectStatus(connected);
        }
    };

    /**
     * DeviceListAdapter reads this when it binds each row. True shows the "连接" text and hides the
     * icon; false shows the connected icon.
     */
    public boolean isScanning = false;

    @Override
    protected void initData() {
        LocalBroadcastManager.getInstance(this).registerReceiver(callbackReceiver, BleCallbackFilters.getFilter());

        linearLayout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BleDeviceActivity.this.finish();
            }
        });


        // A cached list with no devices leads to scan mode, and a non-empty list leads to bound
        // mode with its first device. With no cache, loadBoundDevices makes the same choice from
        // the server's answer.
        if(EcdApplication.mainTabActivity!=null&&EcdApplication.mainTabActivity.serverDeviceList!=null) {

            if (EcdApplication.mainTabActivity.serverDeviceList.getDeviceList() == null || EcdApplication.mainTabActivity.serverDeviceList.getDeviceList().size() == 0) {

                // The "Connect" preference is written "0" while no device is bound, and "1" once
                // one is chosen or found bound.
                SharedPrefsUtil.setString("Connect", "0");

                WrapContentLinearLayoutManager recyclerViewLayoutManager = new WrapContentLinearLayoutManager(context);
                recyclerViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView_scanBleDevices.setLayoutManager(new LinearLayoutManager(BleDeviceActivity.this));
                recyclerView_scanBleDevices.addItemDecoration(new DividerItemDecoration(
                        context, LinearLayoutManager.VERTICAL,1, getResources().getColor(R.color.color_FFFFFF)));
                isScanning = true;
                Log.i("qwer", "initViews: " + scanResults);
                // The adapter is given scanResults itself, so updateScanResults can change that
                // list in place and just notify.
                deviceAdapter = new DeviceListAdapter(context, scanResults, R.layout.connble_rv_item);
                recyclerView_scanBleDevices.setAdapter(deviceAdapter);
                deviceAdapter.setOnItemClickListener(new BleViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position, final View view) {
                        SharedPrefsUtil.setString("Connect", "1");
                        Log.i("qwer", "initViews: " + scanResults.get(position).getName());
                        // Scanning stops before the connect starts. Flag "1" then asks the server
                        // to bind the tapped band.
                        BlePermissionUtil.stopScan();
                        BlePermissionUtil.connectDevice(scanResults.get(position));
                        RecyclerBleDeviceEntify entify = new RecyclerBleDeviceEntify();
                        entify.setAddress(scanResults.get(position).getAddress());
                        entify.setName(scanResults.get(position).getName());
                        entify.setSelected(true);
                        bindOrUnbindDevice(entify, "1");
                        // The screen closes 1000 ms after the tap, with the refresh loop stopped
                        // first. The bind request keeps running in the background.
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshHandler.removeMessages(1);
                                finish();
                            }
                        }, 1000);
                    }
                });
            }
            else {
                SharedPrefsUtil.setString("Connect", "1");
                // Only the first server device is shown; its device code becomes the band's
                // address.
                boundBand.setAddress(EcdApplication.mainTabActivity.serverDeviceList.getDeviceList().get(0).getDeviceCode());
                boundBand.setName(EcdApplication.mainTabActivity.serverDeviceList.getDeviceList().get(0).getDeviceName());
                boundList.add(boundBand);
                textView_unbind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The unbind sends flag "0", unbinds and disconnects locally, and finishes
                        // at once. The delayed runnable only stops the refresh loop.
                        SharedPrefsUtil.setString("Connect", "0");
                        final RecyclerBleDeviceEntify entify = new RecyclerBleDeviceEntify();
                        entify.setAddress(boundList.get(0).getAddress());
                        entify.setName(boundList.get(0).getName());
                        bindOrUnbindDevice(entify, "0");
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshHandler.removeMessages(1);
                            }
                        }, 1000);
                        BlePermissionUtil.unbindDevice();
                        BleBaseUtil.getInstance().disConnect();
                        finish();
                    }
                });
                recyclerView_bindDevices.setLayoutManager(new LinearLayoutManager(BleDeviceActivity.this));
                // False makes each row show the connected icon instead of the connect text.
                isScanning = false;
                deviceAdapter = new DeviceListAdapter(BleDeviceActivity.this, boundList, R.layout.connble_rv_item);
                recyclerView_bindDevices.setAdapter(deviceAdapter);
            }
        }else{
            loadBoundDevices();
        }

        //下拉刷新设置
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_orange_light, android.R.color.holo_orange_light,
                android.R.color.holo_orange_dark, android.R.color.holo_orange_dark);
        mSwipeRefreshLayout.setDistanceToTriggerSync(300);
        mSwipeRefreshLayout.setOnRefreshListener(()-> onScanRefresh() );

        mSwipeRefreshLayout2.setColorSchemeResources(android.R.color.holo_orange_light, android.R.color.holo_orange_light,
                android.R.color.holo_orange_dark, android.R.color.holo_orange_dark);
        mSwipeRefreshLayout2.setDistanceToTriggerSync(300);
        mSwipeRefreshLayout2.setOnRefreshListener(()-> onBoundRefresh());

        // Stopping before starting restarts any scan that is already running.
        BlePermissionUtil.stopScan();
        BlePermissionUtil.startScan();
        // Starts the repaint loop that refreshHandler keeps going.
        refreshHandler.sendEmptyMessageDelayed(1, 1000);



        // The subject is created here. Each emitted set reaches updateScanResults after a 2000 ms
        // delay, on the main thread.
        scanSubject = PublishSubject.create();
        scanDisposable = scanSubject.delay(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(  (set)->updateScanResults(set) );
    }

    /**
     * Repaints the current list and rechecks location and Bluetooth state. The spinner is cleared
     * right away, without waiting for new results.
     */
    private void onScanRefresh(){
        deviceAdapter.notifyDataSetChanged();
        checkLocationAndBle();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Refetches the bound device through the main tab; refreshDeviceState then picks the panel to
     * show.
     */
    private void onBoundRefresh(){
        refreshDeviceState(true);
        mSwipeRefreshLayout2.setRefreshing(false);
    }

    /**
     * This replaces the list's contents rather than the list itself, because the adapter holds
     * this same object. The sort uses WristBand's own natural ordering, so a set emitted as {B, A}
     * appears as [A, B].
     */
    private void updateScanResults(Set set) throws Exception {
        scanResults.clear();
        scanResults.addAll((Set<WristBand>) set);
        Collections.sort(scanResults);
        if (deviceAdapter != null) {
            deviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Makes the same scan-or-bound choice as initData, but from a fresh server response. A failed
     * request, a non-ok response or null data changes nothing. Exceptions raised while handling
     * the response are only printed.
     */
    private void loadBoundDevices() {
        UserApiService deviceApi = RetrofitClientUtils.createService(UserApiService.class);
        deviceApi.requestDeviceList().compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<ServerDeviceListBean, Object>>() {
                    @Override
                    public void onNext(BaseResponse<ServerDeviceListBean, Object> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<ServerDeviceListBean, Object> baseResponse) {
                        // Passes the response to BaseSubscriber's own onNext before acting on it.
                        super.onNext(baseResponse);
                        if(baseResponse!=null ) {
                            try {
                                if (baseResponse.isOk() && baseResponse.getData() != null) {
                                    if (baseResponse.getData().getDeviceList() == null || baseResponse.getData().getDeviceList().size() == 0) {

                                        SharedPrefsUtil.setString("Connect", "0");

                                        WrapContentLinearLayoutManager recyclerViewLayoutManager = new WrapContentLinearLayoutManager(context);
                                        recyclerViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        recyclerView_scanBleDevices.setLayoutManager(new LinearLayoutManager(BleDeviceActivity.this));
                                        recyclerView_scanBleDevices.addItemDecoration(new DividerItemDecoration(
                                                context, LinearLayoutManager.VERTICAL,1, getResources().getColor(R.color.color_FFFFFF)));
                                        isScanning = true;
                                        Log.i("qwer", "initViews: " + String.valueOf(scanResults));
                                        deviceAdapter = new DeviceListAdapter(context, scanResults, R.layout.connble_rv_item);

                                        recyclerView_scanBleDevices.setAdapter(deviceAdapter);
                                        deviceAdapter.setOnItemClickListener(new BleViewHolder.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(final int position, final View view) {
                                                SharedPrefsUtil.setString("Connect", "1");
                                                Log.i("qwer", "initViews: " + scanResults.get(position).getName());
                                                BlePermissionUtil.stopScan();
                                                BlePermissionUtil.connectDevice(scanResults.get(position));
                                                RecyclerBleDeviceEntify entify = new RecyclerBleDeviceEntify();
                                                entify.setAddress(scanResults.get(position).getAddress());
                                                entify.setName(scanResults.get(position).getName());
                                                entify.setSelected(true);
                                                bindOrUnbindDevice(entify, "1");
                                                view.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        refreshHandler.removeMessages(1);
                                                        finish();
                                                    }
                                                }, 1000);
                                            }
                                        });

                                    }
                                    else {
                                        SharedPrefsUtil.setString("Connect", "1");
                                        boundBand.setAddress(baseResponse.getData().getDeviceList().get(0).getDeviceCode());
                                        boundBand.setName(baseResponse.getData().getDeviceList().get(0).getDeviceName());
                                        boundList.add(boundBand);
                                        textView_unbind.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                SharedPrefsUtil.setString("Connect", "0");
                                                final RecyclerBleDeviceEntify entify = new RecyclerBleDeviceEntify();
                                                entify.setAddress(boundList.get(0).getAddress());
                                                entify.setName(boundList.get(0).getName());
                                                bindOrUnbindDevice(entify, "0");
                                                view.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        refreshHandler.removeMessages(1);
                                                    }
                                                }, 1000);
                                                BlePermissionUtil.unbindDevice();
                                                BleBaseUtil.getInstance().disConnect();
                                                finish();
                                            }
                                        });
                                        recyclerView_bindDevices.setLayoutManager(new LinearLayoutManager(BleDeviceActivity.this));
                                        isScanning = false;
                                        deviceAdapter = new DeviceListAdapter(BleDeviceActivity.this, boundList, R.layout.connble_rv_item);
                                        recyclerView_bindDevices.setAdapter(deviceAdapter);
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });
    }

    /**
     * Posts a transac request with code "11102" and ignores both its response and its errors.
     */
    private void sendTransact() {
        UserApiService deviceApi = RetrofitClientUtils.createService(UserApiService.class);
        deviceApi.transac("11102").compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<Object, Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object, Object> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<Object, Object> baseResponse) {

                        }


                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });
    }

    /**
     * If location is off, this shows the settings dialog. Otherwise a status of 1 from
     * checkBleStatus shows the "on" text and stops. Any other status either shows a toast on a
     * HUAWEI phone reporting version "10", or calls openBle.
     */
    public void checkLocationAndBle(){
        boolean isLocationEnable = LocationUtils.getInstance(BleDeviceActivity.this).isLocationServiceEnable();
        if (!isLocationEnable) {
            showLocationDialog();
        }else{
            int status=BleBaseUtil.checkBleStatus();
            if (status==1){
                setTextOnUiThread(textView_bleStatus,getResources().getString(R.string.ble_state_on));
                return;
            }
            if (PhoneUtil.getPhoneBrand().equals("HUAWEI") && PhoneUtil.getPlatformVersion().equals("10") ){
                //位置服务已开，系统蓝牙未开
                ToastUtils.LongToast(context,"请手动打开蓝牙");
            }else{
                BleBaseUtil.openBle();
            }
        }
    }

    /**
     * Lets receivers and network callbacks update a TextView from any thread by posting the change
     * to the UI thread.
     */
    private void setTextOnUiThread(final TextView textView, final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setText(text);
            }
        });
    }

    /**
     * Shows the loading indicator and asks the main tab to refetch. On success the panel is chosen
     * from the main tab's cached list. On error the message is shown as a toast and selectedEntity
     * is cleared. With no main tab, it only hides the indicator.
     */
    private void refreshDeviceState(boolean isNotify) {
        showLoading();

        if(EcdApplication.mainTabActivity!=null) {
            EcdApplication.mainTabActivity.fetchDeviceList(isNotify, false, new ResultCallback() {
                @Override
                public void successCallback(Object obj) {
                    dismissHud();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The choice reads the main tab's serverDeviceList after the fetch
                            // rather than the callback's obj: a list with at least one device
                            // gives the bound panel.
                            if (EcdApplication.mainTabActivity!=null&&EcdApplication.mainTabActivity.serverDeviceList != null && EcdApplication.mainTabActivity.serverDeviceList.getDeviceList() != null && EcdApplication.mainTabActivity.serverDeviceList.getDeviceList().size() > 0) {
                                showBoundState();
                            } else {
                                showUnboundState();
                            }
                        }
                    });
                }

                @Override
                public void errorCallback(Exception exc) {
                    dismissHud();
                    selectedEntity = null;
                    ToastUtils.LongToast(BleDeviceActivity.this, exc.getMessage());
                }
            }, null);
        } else {
            dismissHud();
        }
    }

    //显示未开启位置信息
    private void showLocationDialog(){

        try {
            if(actionDialog!=null){
                if(actionDialog.isVisible()){
                    actionDialog.dismiss();
                }
                actionDialog=null;
            }
            actionDialog=MoreActionDialog.newInstance(getString(R.string.alert_gosetting), ContextCompat.getColor(this, R.color.color_999999));
            actionDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionDialog.dismiss();
                    BleDeviceActivity.this.finish();
                }
            });
            actionDialog.setAction1Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionDialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            actionDialog.show(getSupportFragmentManager(), "");
        }catch(Exception e){
            e.printStackTrace();
        }


    }

    //显示绑定如下
    private void showBoundState() {
        setTextOnUiThread(textView_leftHint, getResources().getString(R.string.page_bledevice_left_hint_ljsb));
        linearLayout_hasDevice.setVisibility(View.VISIBLE);
        linearLayout_noDevice.setVisibility(View.GONE);

        if (deviceAdapter != null) {
            deviceAdapter.notifyDataSetChanged();
        }

    }

    //显示未绑定
    private void showUnboundState() {
        setTextOnUiThread(textView_leftHint, getResources().getString(R.string.page_bledevice_left_hint_sssb));
        linearLayout_hasDevice.setVisibility(View.GONE);
        linearLayout_noDevice.setVisibility(View.VISIBLE);

        if (deviceAdapter != null) {
            deviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#76C86B"));
    }

    /**
     * Runs every time the screen comes back, for example from location settings. It hides the
     * spinner and refetches the bound state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        aviLoding.smoothToHide();
        refreshDeviceState(true);

    }

    /**
     * Drops any pending scan-stop message so none is handled while the screen is stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            scanStopHandler.removeMessages(0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Undoes what onCreate and initData registered, and stops the repaint loop. Disposing the
     * subscription stops delayed scan sets from reaching updateScanResults.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callbackReceiver);
        refreshHandler.removeMessages(1);
        if (scanDisposable != null) {
            scanDisposable.dispose();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    /**
     * Collects results for the life of the activity. Because it is a HashSet, repeated results for
     * one band collapse according to WristBand's equals and hashCode.
     */
    private HashSet<WristBand> scannedBands = new HashSet<>();
    private Set<WristBand> addScanResult(WristBand band) {
        // Bands whose name contains "XXX" are never added, so they never reach the list.
        if(!band.getName().contains("XXX")) {
            scannedBands.add(band);
        }

        // Returns the live set, so every emission is the same object. When the delayed subscriber
        // reads it, it may already hold results that arrived later.
        return scannedBands;
    }

    //绑定或解绑设备
    private void bindOrUnbindDevice(final RecyclerBleDeviceEntify entify, final String flag) {
        if (entify == null) {
            ToastUtils.LongToast(BleDeviceActivity.this, getResources().getString(R.string.toast_request_devices_failed));
            return;
        }
        showLoading();

        UserApiService deviceApi = RetrofitClientUtils.createService(UserApiService.class);
        deviceApi.bindUnBindDevice(entify.getAddress(), entify.getName(), flag).compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<Object,Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object, Object> o) {
                        handleResponse(o);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable throwable) {
                        dismissHud();
                        ToastUtils.LongToast(BleDeviceActivity.this, getResources().getString(R.string.toast_request_devices_failed));
                    }

                    public void handleResponse(BaseResponse<Object, Object> baseResponse) {
                        super.onNext(baseResponse);
                        dismissHud();
                        // When the server says ok, a bind is followed by sendTransact and a device
                        // refetch. An unbind is followed by a disconnect and a state refresh.
                        // Otherwise the server's message is shown.
                        if (baseResponse.isOk()) {
                            if (flag.equals("1")) {
                                // 128 goes once the server has the band (119 answered), or it finds none bound.
                                sendTransact();
                                if(EcdApplication.mainTabActivity!=null) {
                                    // After a successful bind, mainTabActivity fetches the
                                    // device list again and connects the new band.
                                    EcdApplication.mainTabActivity.fetchDeviceList(true, true, null, null);
                                }
                            }else {
                                // After an unbind, disconnecting first means the refreshed state
                                // reflects that no band is connected.
                                BleBaseUtil.getInstance().disConnect();
                                refreshDeviceState(true);
                            }
                        } else {
                            ToastUtils.LongToast(BleDeviceActivity.this, baseResponse.getMsg());
                        }
                    }
                });



    }




    /**
     * 设备蓝牙状态情况隐式广播
     */
    class BluetoothStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent)  {
            final String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                            // The default of 0 matches none of the four state cases, so an intent
                            // with no extra does nothing.
                            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                            switch (state) {
                                case BluetoothAdapter.STATE_ON:
                                    // The location and Bluetooth check runs again only while the
                                    // scan panel is visible.
                                    setTextOnUiThread(textView_bleStatus,getResources().getString(R.string.ble_state_on));
                                    //开启成功
                                    if (linearLayout_noDevice.getVisibility() == View.VISIBLE) {
                                        //监测位置信息并且设置权限
                                        checkLocationAndBle();
                                    }
                                    break;
                                case BluetoothAdapter.STATE_OFF:
                                    //关闭成功
                                    setTextOnUiThread(textView_bleStatus,getResources().getString(R.string.ble_state_off));
                                    // Message 0 stops the scan and lets the user pull to refresh
                                    // again.
                                    scanStopHandler.sendEmptyMessage(0);
                                    break;
                                case BluetoothAdapter.STATE_TURNING_ON:
                                    setTextOnUiThread(textView_bleStatus,getResources().getString(R.string.ble_state_turning_on));
                                    break;
                                case BluetoothAdapter.STATE_TURNING_OFF:
                                    setTextOnUiThread(textView_bleStatus,getResources().getString(R.string.ble_state_turning_off));
                                    break;
                                default:
                                    break;
                            }
                            break;
                    default:
                        break;
                }
            }
        }
    }

    //停止扫描
    private final Handler scanStopHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {
                try{
                    BleBaseUtil.getInstance();
                    BleUtil.stopBleScan();
                    scanStopHandler.removeMessages(0);

                    if (aviLoding != null) {
                        aviLoding.smoothToHide();
                    }
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setEnabled(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        }
    };

    //adapter数据适配器
    DeviceListAdapter deviceAdapter;

    /**
     * The same list object backs the scan-mode adapter; only its contents change.
     */
    private List<WristBand> scanResults = new ArrayList<>();
    private PublishSubject<Set<WristBand>> scanSubject;
    private Disposable scanDisposable;
    /**
     * Backs the bound-mode adapter and gives the unbind click the band to send.
     */
    private List<WristBand> boundList = new ArrayList<>();

    /**
     * A single WristBand filled from the server's first device and added to boundList.
     */
    private WristBand boundBand = new WristBand();

    /**
     * Row appearance depends on the activity's isScanning at bind time, so changing that flag only
     * shows after a notifyDataSetChanged.
     */
    class DeviceListAdapter extends BaseBleAdapter<WristBand> {


        private Context context;

        public DeviceListAdapter(Context context, List<WristBand> list, int resId) {
            super(context, list, resId);
            this.context = context;

        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected BleViewHolder createViewHolder(View view, int viewType) {
            // Every row gets a ViewHolder, which is why bindItem can cast to it.
            return new ViewHolder(view);
        }

        @Override
        public void bindItem(final RecyclerView.ViewHolder viewHolder, int position, WristBand band) {
            super.bindItem(viewHolder, position, band);
            Log.i("ccc","onBindItem: "+band.toString());
            if (viewHolder instanceof ViewHolder) {
                ((ViewHolder) viewHolder).textView_deviceName.setText(band.getName());
            }

            // Both branches cast to ViewHolder without a check, which holds because
            // createViewHolder returns only that type.
            if (isScanning) {
                ((ViewHolder) viewHolder).imageView_connTrue.setVisibility(View.GONE);
                ((ViewHolder) viewHolder).textview_conntrue.setVisibility(View.VISIBLE);
                ((ViewHolder) viewHolder).textview_conntrue.setText("连接");
            } else {
                ((ViewHolder) viewHolder).imageView_connTrue.setVisibility(View.VISIBLE);
                ((ViewHolder) viewHolder).textview_conntrue.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Its three fields are filled by ButterKnife.bind in the constructor and cleared by the
     * binding's unbind.
     */
    static class ViewHolder extends BleViewHolder {
        @BindView(R.id.textView_deviceName)
        TextView textView_deviceName;

        @BindView(R.id.TextView_connTrue)
        TextView textview_conntrue;

        @BindView(R.id.imageView_connTrue)
        ImageView imageView_connTrue;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
