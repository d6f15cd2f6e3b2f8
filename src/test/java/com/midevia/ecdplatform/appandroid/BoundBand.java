package com.midevia.ecdplatform.appandroid;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import com.huichenghe.bleControl.Ble.BluetoothLeService;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.tencent.qcloud.tuikit.tuichat.util.LocationUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import band.SimulatedBand;

/**
 * The app started on a phone with Bluetooth and location on, for a user with the simulated band
 * bound: the main screen fetches the band from the stand-in and connects it. The services the app
 * starts are created as Android would create them, each before the callback of its bind runs.
 */
public final class BoundBand {
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    private BoundBand() {
    }

    /**
     * Signs phone in, sets its health goals if any are given, binds the band on the server and starts
     * the main screen until the band is connected.
     */
    public static MainTabActivity start(String phone, String... healthGoalIds) throws Exception {
        StandInServer.ensure();
        Application app = RuntimeEnvironment.getApplication();
        // state an earlier test of this JVM left in the app's singletons
        services.clear();
        EcdApplication.mainTabActivity = null;
        if (BluetoothLeService.getInstance() != null) BluetoothLeService.getInstance().onDestroy();
        BleBaseUtil.mBleClient = null;
        BleBaseUtil.bleUtil = null;
        BleBaseUtil.initBleConfig(app);
        Field location = LocationUtils.class.getDeclaredField("locationUtil");
        location.setAccessible(true);
        location.set(null, null);

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        StandInServer.login(phone);
        UserApiService user = RetrofitClientUtils.createService(UserApiService.class);
        if (healthGoalIds.length > 0) assertTrue(user.uploadHealthGoalIds(String.join(",", healthGoalIds)).toBlocking().single().isOk());
        assertTrue(user
                .bindUnBindDevice(SimulatedBand.text("mac"), SimulatedBand.text("name"), "1").toBlocking().single().isOk());

        ActivityController<MainTabActivity> start = Robolectric.buildActivity(MainTabActivity.class).create().start().postCreate(null).resume();
        waitFor("the band's connection", () -> BleBaseUtil.getInstance().checkDeviceConnectStatus(), 10);
        start.visible();
        return start.get();
    }

    /** Unbinds the band on the server and disconnects it. */
    public static void unbind() {
        BleBaseUtil.getInstance().disConnect();
        RetrofitClientUtils.createService(UserApiService.class)
                .bindUnBindDevice(SimulatedBand.text("mac"), SimulatedBand.text("name"), "0").toBlocking().single();
    }

    /** Steps the app (see step) until condition holds. */
    public static void waitFor(String what, BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            step();
        }
    }

    /**
     * Runs the main looper's due tasks one at a time, creating the services the app started after
     * each, then moves the clock on 100 ms.
     */
    public static void step() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        do {
            runStartedServices();
            if (!looper.isIdle()) looper.runOneTask();
        } while (!looper.isIdle());
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates the services the app started, as the system would: one instance each, told of each start. */
    public static void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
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
}
