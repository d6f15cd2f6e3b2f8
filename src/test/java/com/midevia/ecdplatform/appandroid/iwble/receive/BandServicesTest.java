package com.midevia.ecdplatform.appandroid.iwble.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;

import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.iwble.date.DataQuery;
import com.midevia.ecdplatform.appandroid.iwble.service.HeartService;
import com.midevia.ecdplatform.appandroid.iwble.util.PreferenceUtils;
import com.midevia.ecdplatform.appandroid.receiver.MyReceiver;
import com.midevia.ecdplatform.appandroid.service.AlertService;
import com.midevia.ecdplatform.appandroid.service.DeviceService;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.melsavia.blemidautumn.bean.WristBand;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import band.SimulatedBand;

/**
 * The background band services the main screen starts: the 15-minute alarm that starts
 * HeartService, and the sync it runs with the SDK's callbacks relayed by EcdApplication as
 * broadcasts and BleLog rows.
 */
@RunWith(RobolectricTestRunner.class)
public class BandServicesTest {

    @Test
    public void mainScreenStartsTheBandServicesAndItsAlarmStartsHeartServiceWhichSyncsTheSavedBand() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.ensure();
        // the main screen starts AlertService with its companion DeviceService, and sets the
        // 15-minute alarm, which the boot receiver (now enabled) sets again after a reboot
        Robolectric.buildActivity(MainTabActivity.class).setup();
        List<String> services = new ArrayList<>();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            services.add(started.getComponent().getClassName());
        }
        assertTrue(services.toString(), services.contains(AlertService.class.getName()) && services.contains(DeviceService.class.getName()));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(15 * 60 * 1000L, alarm.getIntervalMs());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, MyBootReceiver.class)));
        // received SMS reach MyReceiver
        List<ResolveInfo> sms = app.getPackageManager().queryBroadcastReceivers(new Intent("android.provider.Telephony.SMS_RECEIVED"), 0);
        assertEquals(MyReceiver.class.getName(), sms.get(0).activityInfo.name);

        // the saved band, as the band screen leaves it
        String name = SimulatedBand.text("name");
        PreferenceUtils.putString(app, "com.melsavia.app.ACTION_DEVICE_NAME", name);
        SuperBleSDK.createInstance(app).setWristBand(new WristBand(name, SimulatedBand.text("mac")));

        // the alarm fires: its receiver starts HeartService, which syncs and lets the wake lock go
        shadowOf(app).clearStartedServices();
        new MyAlarmReceiver().onReceive(app, new Intent(app, MyAlarmReceiver.class));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(HeartService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(HeartService.class, started).create().startCommand(0, 1);

        waitFor(() -> !DataQuery.getDayRecords(app).isEmpty());
        // EcdApplication logged the command sent (type 1) and the band's answer (type 2)
        waitFor(() -> bleLogs(1) > 0 && bleLogs(2) > 0);
        assertEquals(String.valueOf(SimulatedBand.number("battery")),
                PreferenceUtils.getString(app, "com.melsavia.app.ACTION_DEVICE_BATTERY"));
    }

    private static int bleLogs(int type) {
        try (Cursor c = LitePal.getDatabase().rawQuery("select count(*) from BleLog where type=?", new String[]{String.valueOf(type)})) {
            c.moveToFirst();
            return c.getInt(0);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
