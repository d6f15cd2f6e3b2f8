package com.midevia.ecdplatform.appandroid.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huichenghe.bleControl.Ble.BluetoothLeService;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.bean.LoginInfoBean;
import com.midevia.ecdplatform.appandroid.bean.ServerDeviceInfoBean;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.tencent.qcloud.tuikit.tuichat.util.LocationUtils;

import band.SimulatedBand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * The wristband screens against the simulated band (stubs/band/band.json) and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BandTest {
    private static final AtomicInteger phones = new AtomicInteger(2000);
    private static final String ABSENT_MAC = "AA:BB:CC:00:00:01";
    private Application app;
    private final List<ServiceController<BluetoothLeService>> services = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.ensure();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // Statics the app keeps from an earlier test's Application: point them at this one.
        EcdApplication.mainTabActivity = null;
        BleBaseUtil.mBleClient = null;
        BleBaseUtil.initBleConfig(app);
        BleBaseUtil.bleUtil = null;
        Field location = LocationUtils.class.getDeclaredField("locationUtil");
        location.setAccessible(true);
        location.set(null, null);
        // A phone with Bluetooth LE, Bluetooth and location on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        bluetooth(true);
        location(true);
    }

    @After
    public void tearDown() {
        BleBaseUtil.getInstance().disConnect();
        EcdApplication.mainTabActivity = null;
        if (!android.text.TextUtils.isEmpty(UserInfoUtil.getToken())) {
            // The band is free for the next test's account.
            api(UserApiService.class).bindUnBindDevice(SimulatedBand.text("mac"), SimulatedBand.text("name"), "0").toBlocking().single();
            UserInfoUtil.setToken("");
        }
        SuperBleSDK.createInstance(app).disconnect();
        for (ServiceController<BluetoothLeService> service : services) {
            service.destroy();
        }
        System.clearProperty("band.sleep");
    }

    private void bluetooth(boolean on) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        shadowOf(((android.bluetooth.BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(on);
    }

    private void location(boolean on) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** Waits, playing Android meanwhile: the band service the app starts is created. */
    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if (started.getComponent().getClassName().equals(BluetoothLeService.class.getName()) && BluetoothLeService.getInstance() == null) {
                    services.add(Robolectric.buildService(BluetoothLeService.class, started).create().startCommand(0, 1));
                }
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The band service runs, as after the app's main screen started it. */
    private void bandServiceRuns() {
        services.add(Robolectric.buildService(BluetoothLeService.class).create());
    }

    private static <S> S api(Class<S> service) {
        return RetrofitClientUtils.createService(service);
    }

    /** Asks for an SMS code, reads it from the server's log as the user reads the SMS, and logs in. */
    private static void login() {
        String phone = "1391000" + phones.incrementAndGet();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            assertTrue(api(UserApiService.class).sendSms(phone).toBlocking().single().isOk());
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("SMS code for " + phone + ": (\\d{4})").matcher(log.toString());
        assertTrue(log.toString(), code.find());
        BaseResponse<LoginInfoBean, Object> login = api(UserApiService.class).phoneLoginOrRegister(phone, code.group(1)).toBlocking().single();
        UserInfoUtil.setToken(login.getData().getToken());
    }

    private static List<ServerDeviceInfoBean> serverDevices() {
        return api(UserApiService.class).requestDeviceList().toBlocking().single().getData().getDeviceList();
    }

    private static void tap(RecyclerView list, int position, int viewId) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, row);
        (viewId == 0 ? row.itemView : row.itemView.findViewById(viewId)).performClick();
    }

    @Test
    public void scannedBandIsBoundThenUnbound() throws Exception {
        login();
        bandServiceRuns();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        BleDeviceActivity scan = Robolectric.buildActivity(BleDeviceActivity.class).setup().get();
        RecyclerView found = scan.findViewById(R.id.recyclerView_scanBleDevices);
        waitFor("the band in the scan list", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper();
        PrintStream out = System.out;
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        System.setOut(new PrintStream(serverLog, true));
        try {
            tap(found, 0, 0);
            waitFor("the band bound on the server", () -> serverDevices().size() == 1);
            // then the bind is reported (128, device group 11102), which the server takes only for a bound band
            waitFor("128 after 119", () -> serverLog.toString().matches("(?s).*GET 119 [^\n]*action=1.*GET 128 [^\n]*deviceGroupId=11102[^\n]*-> 00000 ok.*"));
        } finally {
            System.setOut(out);
        }
        assertEquals(SimulatedBand.text("mac"), serverDevices().get(0).getDeviceCode());
        assertEquals(SimulatedBand.text("name"), serverDevices().get(0).getDeviceName());
        waitFor("the band connected", () -> SuperBleSDK.createInstance(app).isConnected());
        waitFor("the screen closed", scan::isFinishing);
        waitFor("the main screen's device list", () -> main.getServerBleDevice() != null);

        BleDeviceActivity bound = Robolectric.buildActivity(BleDeviceActivity.class).setup().get();
        RecyclerView boundList = bound.findViewById(R.id.recyclerView_bindDevices);
        waitFor("the bound band shown", () -> boundList.getAdapter() != null && boundList.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper();
        TextView name = boundList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView_deviceName);
        assertEquals(SimulatedBand.text("name"), name.getText().toString());
        bound.findViewById(R.id.textView_unbind).performClick();
        waitFor("the band unbound on the server", () -> serverDevices().isEmpty());
        waitFor("the band disconnected", () -> !SuperBleSDK.createInstance(app).isConnected());
        assertTrue(bound.isFinishing());
    }

    private static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pullingTheScanListChecksLocationThenBluetooth() throws Exception {
        login();
        BleDeviceActivity scan = Robolectric.buildActivity(BleDeviceActivity.class).setup().get();
        RecyclerView found = scan.findViewById(R.id.recyclerView_scanBleDevices);
        waitFor("the scan list", () -> found.getAdapter() != null);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = scan.findViewById(R.id.swipeLayout);
        TextView status = scan.findViewById(R.id.textView_bleStatus);

        pull(layout);
        assertEquals(app.getString(R.string.ble_state_on), status.getText().toString());

        bluetooth(false);
        pull(layout);
        assertTrue("Bluetooth switched on", BluetoothAdapter.getDefaultAdapter().isEnabled());

        location(false);
        pull(layout);
        assertTrue("the go-to-settings dialog", scan.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.midevia.ecdplatform.appandroid.weight.dialog.MoreActionDialog));
    }

    /** Makes the advertisement a band sends: flags, complete local name, heart-rate service. */
    private static ScanResult advert(String name, String mac, int rssi) throws Exception {
        byte[] text = name.getBytes("UTF-8");
        byte[] bytes = new byte[3 + 2 + text.length + 4];
        bytes[0] = 2;
        bytes[1] = 0x01;
        bytes[2] = 0x06;
        bytes[3] = (byte) (text.length + 1);
        bytes[4] = 0x09;
        System.arraycopy(text, 0, bytes, 5, text.length);
        int at = 5 + text.length;
        bytes[at] = 3;
        bytes[at + 1] = 0x03;
        bytes[at + 2] = 0x0D;
        bytes[at + 3] = 0x18;
        Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
        parse.setAccessible(true);
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac), (ScanRecord) parse.invoke(null, bytes), rssi, 0);
    }

    /** Opens the scan screen with the band service running, and has the scanner find the band and one that isn't there. */
    private ScanBlueDeviceActivity scanNearby() throws Exception {
        bandServiceRuns();
        ScanBlueDeviceActivity scan = Robolectric.buildActivity(ScanBlueDeviceActivity.class).setup().get();
        Field callback = ScanBlueDeviceActivity.class.getDeclaredField("scanCallback");
        callback.setAccessible(true);
        List<ScanResult> results = new ArrayList<>();
        results.add(advert(SimulatedBand.text("name"), SimulatedBand.text("mac"), SimulatedBand.number("rssi")));
        results.add(advert("R5S_0001", ABSENT_MAC, -40));
        ((ScanCallback) callback.get(scan)).onBatchScanResults(results);
        ShadowLooper.idleMainLooper();
        return scan;
    }

    /** Scan, tap the simulated band: returns the intent the scan screen opens ToolActivity with. */
    private Intent connectFromScan() throws Exception {
        ScanBlueDeviceActivity scan = scanNearby();
        RecyclerView list = scan.findViewById(R.id.mScanRecyclerView);
        tap(list, 1, R.id.tv_devicename);
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor("ToolActivity opened", () -> {
            next.set(shadowOf(scan).getNextStartedActivity());
            return next.get() != null;
        });
        assertEquals(ToolActivity.class.getName(), next.get().getComponent().getClassName());
        assertTrue(scan.isFinishing());
        return next.get();
    }

    @Test
    public void scanConnectsTheBandAndTimesOutOnOneThatIsNotThere() throws Exception {
        ScanBlueDeviceActivity scan = scanNearby();
        RecyclerView list = scan.findViewById(R.id.mScanRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_devicename);
        assertEquals("R5S_0001", first.getText().toString());

        tap(list, 0, R.id.tv_devicename);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertFalse("连接超时".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("连接超时", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());

        Intent tool = connectFromScan();
        assertNotNull(tool);
        assertEquals(SimulatedBand.text("mac"), SharedPrefsUtil.getString("BLE_LastConnectMac", ""));
    }

    private String waitText(TextView view) throws InterruptedException {
        waitFor("a reply in the result field", () -> view.getText().length() > 0);
        ShadowLooper.idleMainLooper();
        return view.getText().toString();
    }

    @Test
    public void toolCommandsShowTheBandsValues() throws Exception {
        ToolActivity tool = Robolectric.buildActivity(ToolActivity.class, connectFromScan()).setup().get();
        TextView result = tool.findViewById(R.id.text);
        EditText low = tool.findViewById(R.id.hrLowEdit);
        EditText high = tool.findViewById(R.id.hrHighEdit);
        waitFor("the warning settings the band holds", () -> low.getText().length() > 0 && high.getText().length() > 0);
        assertEquals(SimulatedBand.text("mac"), ((EditText) tool.findViewById(R.id.sidEdit)).getText().toString());

        tool.findViewById(R.id.battery_button).performClick();
        assertEquals(String.valueOf(SimulatedBand.number("battery")), waitText(result));

        tool.findViewById(R.id.buttonC).performClick();
        assertEquals("总步数：6420,总卡路里：265,总里程：4630,活动时间：74,活动消耗热量：190,静坐时间：410,静坐卡路里：75", waitText(result));

        // The screen shows the last of the three packets: hours 16-23, their total and hour 23.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int total = 0;
        for (int h = 16; h <= Math.min(23, hour); h++) {
            total += SimulatedBand.stepsInHour(h);
        }
        int last = hour >= 23 ? SimulatedBand.stepsInHour(23) : 0;
        tool.findViewById(R.id.each_hour_button).performClick();
        String expected = "第一小时步数：" + total + "，第八小时步数：" + last + "；";
        waitFor("the third packet", () -> expected.equals(result.getText().toString()));

        System.setProperty("band.sleep", "12");
        tool.findViewById(R.id.six_days_button).performClick();
        assertEquals("12", waitText(result));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            tool.findViewById(R.id.buttonHR).performClick();
            waitFor("eight heart-rate packets", () -> printed.toString().split("心率数值Str:", -1).length == 9);
        } finally {
            System.setOut(out);
        }
        int now = SimulatedBand.minuteOfDay(Calendar.getInstance());
        StringBuilder bpm = new StringBuilder();
        for (int minute = 0; minute < 178; minute++) {
            // bytes read unsigned: a minute without a reading (0xFF) prints 255, not -1
            bpm.append(minute <= now ? SimulatedBand.bpmAt(minute) : 255).append(',');
        }
        assertTrue(printed.toString().startsWith("心率数值Str:" + bpm));

        tool.findViewById(R.id.buttonE).performClick();
        assertEquals("0", waitText(result));
        assertEquals("取消查找", ((TextView) tool.findViewById(R.id.buttonE)).getText().toString());

        // Commands the band only acknowledges: the screen shows nothing but the toggled label.
        tool.findViewById(R.id.call_synch).performClick();
        tool.findViewById(R.id.buttonF).performClick();
        tool.findViewById(R.id.dance_qqremind).performClick();
        tool.findViewById(R.id.dance_phoneremind).performClick();
        assertEquals("取消电话提醒", ((TextView) tool.findViewById(R.id.dance_phoneremind)).getText().toString());
        tool.findViewById(R.id.dance_phoneremind).performClick();
        assertEquals("电话提醒", ((TextView) tool.findViewById(R.id.dance_phoneremind)).getText().toString());

        TextView setting = tool.findViewById(R.id.text_setting_value);
        tool.findViewById(R.id.buttonSetting).performClick();
        assertEquals("0", waitText(setting));

        low.setText("55");
        high.setText("140");
        tool.findViewById(R.id.buttonWR).performClick();
        Thread.sleep(200);
        ToolActivity again = Robolectric.buildActivity(ToolActivity.class, new Intent(app, ToolActivity.class)).setup().get();
        EditText low2 = again.findViewById(R.id.hrLowEdit);
        waitFor("the warning read back", () -> "55".equals(low2.getText().toString()));
        assertEquals("140", ((EditText) again.findViewById(R.id.hrHighEdit)).getText().toString());
        assertEquals("心率预警(已开启)", ((TextView) again.findViewById(R.id.buttonWR)).getText().toString());
    }

    @Test
    public void warningBoundsAndSwitchReachTheBandAsSet() throws Exception {
        Intent intent = connectFromScan();
        // The app's warning settings call (min, max) and (close).
        BleBaseUtil.getInstance().openAndSetDeviceWarning(58, 132);
        Thread.sleep(200);
        ToolActivity tool = Robolectric.buildActivity(ToolActivity.class, intent).setup().get();
        EditText low = tool.findViewById(R.id.hrLowEdit);
        waitFor("the warning read back", () -> "58".equals(low.getText().toString()));
        assertEquals("132", ((EditText) tool.findViewById(R.id.hrHighEdit)).getText().toString());
        assertEquals("心率预警(已开启)", ((TextView) tool.findViewById(R.id.buttonWR)).getText().toString());

        BleBaseUtil.getInstance().closeDeviceWarning();
        Thread.sleep(200);
        ToolActivity closed = Robolectric.buildActivity(ToolActivity.class, intent).setup().get();
        TextView button = closed.findViewById(R.id.buttonWR);
        waitFor("the switch read back", () -> "心率预警(已关闭)".equals(button.getText().toString()));
    }

    @Test
    public void mobileNumberFormIsCheckedAndSaved() throws Exception {
        SharedPrefsUtil.setString("mobile", "");
        ToolActivity tool = Robolectric.buildActivity(ToolActivity.class, connectFromScan()).setup().get();
        tool.findViewById(R.id.saveMobileButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) tool.findViewById(R.id.mobileEdit)).setText("13900001234");
        ((EditText) tool.findViewById(R.id.midEdit)).setText("860000000000001");
        tool.findViewById(R.id.saveMobileButton).performClick();
        assertEquals("13900001234", SharedPrefsUtil.getString("mobile", ""));
    }

    /** MainTabActivity fetches the bound band (118) and connects it: returns the error or "connected". */
    private String connectFromMainTab(MainTabActivity main) throws InterruptedException {
        AtomicReference<String> answer = new AtomicReference<>();
        main.fetchDeviceList(true, true, null, new ResultCallback() {
            @Override
            public void successCallback(Object obj) {
                answer.set("connected");
            }

            @Override
            public void errorCallback(Exception exc) {
                answer.set(exc.getMessage());
            }
        });
        waitFor("the connection result", () -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void mainTabConnectionGivesStatusCodes() throws Exception {
        login();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        assertEquals(app.getString(R.string.page_home_device_no_bind), connectFromMainTab(main));
        assertEquals(1, main.deviceStatus);

        assertTrue(api(UserApiService.class).bindUnBindDevice(SimulatedBand.text("mac"), SimulatedBand.text("name"), "1").toBlocking().single().isOk());

        bluetooth(false);
        assertEquals(app.getString(R.string.page_home_ble_no_open), connectFromMainTab(main));
        assertEquals(2, main.deviceStatus);

        bluetooth(true);
        location(false);
        assertEquals(app.getString(R.string.page_home_gps_no_open), connectFromMainTab(main));
        assertEquals(4, main.deviceStatus);

        location(true);
        assertEquals("connected", connectFromMainTab(main));
        assertEquals(1, BleBaseUtil.getInstance().getDeviceConnectStatus());
    }
}
