package com.midevia.ecdplatform.appandroid.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify;
import com.midevia.ecdplatform.appandroid.bean.BleDayHeartDetailEntity;
import com.midevia.ecdplatform.appandroid.bean.BleSleepDataEntify;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;
import com.midevia.ecdplatform.appandroid.httpservice.CommonApi;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.iwble.date.DataQuery;
import com.midevia.ecdplatform.appandroid.iwble.date.DayRecord;
import com.midevia.ecdplatform.appandroid.iwble.util.CalendarTime;
import com.midevia.ecdplatform.appandroid.service.AlertService;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.UploadServerDataUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleDataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import band.SimulatedBand;

/**
 * With the simulated band bound to the user, MainTabActivity connects it, syncs its records and
 * uploads them to the backend stand-in; answers are read back through the app's API classes.
 */
@RunWith(RobolectricTestRunner.class)
public class BandSyncTest {
    private static final AtomicInteger phones = new AtomicInteger(3000);
    private Application app;
    private MainTabActivity main;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.ensure();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        login();
        UserApiService user = RetrofitClientUtils.createService(UserApiService.class);
        assertTrue(user.bindUnBindDevice(SimulatedBand.text("mac"), SimulatedBand.text("name"), "1").toBlocking().single().isOk());

        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // the foreground service MainTabActivity starts on resume
        runStartedServices();
        // The phone's Bluetooth comes on: the app fetches its bound band and connects it.
        Intent on = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON);
        BleBaseUtil.getInstance().mBluetoothStateReceiver.onReceive(app, on);
        waitFor(() -> BleBaseUtil.getInstance().checkDeviceConnectStatus(), 10);
    }

    @After
    public void unbindBand() {
        BleBaseUtil.getInstance().disConnect();
        RetrofitClientUtils.createService(UserApiService.class)
                .bindUnBindDevice(SimulatedBand.text("mac"), SimulatedBand.text("name"), "0").toBlocking().single();
    }

    /**
     * One test: the band SDK stand-ins and BleBaseUtil keep process-wide state, as they do in the
     * app's one process, so the app is started once.
     */
    @Test
    public void boundBandIsSyncedAndItsDataUploaded() {
        CalendarTime today = new CalendarTime();
        String band = SimulatedBand.text("name");

        // the 3-minute sync stored the band's records; the 60-second loop uploads the day's totals (122)
        waitFor(() -> !DataQuery.getDayRecords(main).isEmpty(), 10);
        main.uploadDailyData();
        AtomicReference<String> last = new AtomicReference<>();
        waitFor(() -> {
            DayRecord record = DataQuery.getDayRecords(main).get(0);
            JsonObject day = healthScore();
            last.set(record + " / " + day);
            return day.get("steps").getAsInt() == record.getStep()
                    && Math.abs(day.get("meters").getAsInt() - record.getDistance()) < 1
                    && Math.abs(day.get("costCal").getAsInt() - record.getCalorie()) < 1;
        }, 10, last);

        // the band's sleep record, uploaded as the home page does (121)
        AtomicReference<BleSleepDataEntify> sleep = new AtomicReference<>();
        last.set("no answer");
        BleBaseUtil.getInstance().getSleepingData(new ResultCallback() {
            @Override
            public void successCallback(Object obj) {
                sleep.set((BleSleepDataEntify) obj);
            }

            @Override
            public void errorCallback(Exception e) {
                last.set("sleep request failed: " + e);
            }
        });
        waitFor(() -> sleep.get() != null, 5, last);
        // both band protocols give the same 144 ten-minute slots
        assertEquals(DataQuery.getSleepRecords(band, today.getYear(), today.getMonth(), today.getDay()), sleep.get().getSleepTypes());
        UploadServerDataUtil.updateDicData("121", JSON.toJSONString(sleep.get()));
        int asleep = 10 * sleep.get().getSleepTypes().replace("0", "").length();
        waitFor(() -> healthScore().get("sleepMinutes").getAsInt() == asleep, 10);

        // live heart rate during sport: the sport page's callback gets each reading, and the
        // foreground AlertService sends them in batches (107)
        assertNotNull(AlertService.getInstance());
        List<BleBpmEntify> seen = new CopyOnWriteArrayList<>();
        BleBaseUtil.getInstance().bindSportCallback(new ResultCallback() {
            @Override
            public void successCallback(Object obj) {
                seen.add((BleBpmEntify) obj);
            }

            @Override
            public void errorCallback(Exception e) {
            }
        });
        waitFor(() -> seen.size() >= 3, 10);
        // the first batch is the server's first heart rate of the day
        waitFor(() -> healthScore().has("avgHr"), 40);
        JsonObject day = healthScore();
        int min = seen.stream().mapToInt(e -> Integer.parseInt(e.getV())).min().getAsInt();
        int max = seen.stream().mapToInt(e -> Integer.parseInt(e.getV())).max().getAsInt();
        assertTrue(day.toString(), day.get("minHr").getAsInt() >= min && day.get("maxHr").getAsInt() <= max);
        BleBaseUtil.getInstance().removeSportCallback();

        // the band's per-minute heart rate of today, uploaded as the home page does (108); its
        // minutes hold every reading so far, the live ones included
        AtomicReference<Map<Integer, String>> hours = new AtomicReference<>();
        BleBaseUtil.getInstance().getDayHrData(new ResultCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void successCallback(Object obj) {
                hours.set((Map<Integer, String>) obj);
            }

            @Override
            public void errorCallback(Exception e) {
                last.set("heart-rate history request failed");
            }
        });
        waitFor(() -> hours.get() != null, 10, last);
        List<BleDayHeartDetailEntity> minutes = new ArrayList<>();
        for (Map.Entry<Integer, String> hour : hours.get().entrySet()) {
            minutes.addAll(BleDataUtil.initMapToList(hour.getValue(), DateTimeUtils.getCurrentDate("yyyyMMdd") + String.format("%02d", hour.getKey())));
        }
        UploadServerDataUtil.updateHr_ls_asy(minutes, UserInfoUtil.getInterfaceUid(), UserInfoUtil.getInterfaceSid(), "_dtls_asy.txt");
        int[] bpm = minutes.stream().filter(m -> !m.getV().equals("--")).mapToInt(m -> Integer.parseInt(m.getV())).toArray();
        assertTrue(bpm.length > 0);
        int low = Arrays.stream(bpm).min().getAsInt();
        int high = Arrays.stream(bpm).max().getAsInt();
        waitFor(() -> healthScore().has("minHr") && healthScore().get("minHr").getAsInt() == low
                && healthScore().get("maxHr").getAsInt() == high, 10);
    }

    /** The day summary the home page reads (501), as JSON. */
    private static JsonObject healthScore() {
        BaseResponse<Object, Object> answer = CommonApi.getCommonService()
                .PostRequest_Asy("501", PhoneUtil.getLanguageText(), "").toBlocking().single();
        assertTrue(answer.isOk());
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(answer.getData()), JsonObject.class);
    }

    /** Creates the services the app started, as the system would: one instance each, told of each start. */
    private void runStartedServices() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            try {
                String name = started.getComponent().getClassName();
                ServiceController<? extends Service> service = services.get(name);
                if (service == null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
                    service = Robolectric.buildService(type, started).create();
                    services.put(name, service);
                }
                service.withIntent(started).startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void waitFor(BooleanSupplier condition, int seconds) {
        waitFor(condition, seconds, new AtomicReference<>(""));
    }

    private void waitFor(BooleanSupplier condition, int seconds, AtomicReference<String> state) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out " + state.get(), System.currentTimeMillis() > end);
            runStartedServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in a new user and keeps the user id the band uploads carry. */
    private static void login() {
        StandInServer.login("1390000" + phones.incrementAndGet());
        UserInfoUtil.setUserId(RetrofitClientUtils.createService(UserApiService.class).requestUserInfo().toBlocking().single().getData().getUserId());
    }
}
