/*
 * Starts HeartService under a wake lock each time the alarm fires. schedule sets a repeating
 * 15-minute alarm that targets this receiver and enables MyBootReceiver.
 */
package com.midevia.ecdplatform.appandroid.iwble.receive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.midevia.ecdplatform.appandroid.iwble.service.HeartService;

/*
 * desc : start service with Alarm every 15 min
 * 定时去启动HeartService的receiver
 */
public class MyAlarmReceiver extends WakefulBroadcastReceiver {

    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    @Override
    public void onReceive(Context context, Intent watchIntent) {
        Intent intent = new Intent(context, HeartService.class);
        // startWakefulService holds a wake lock until the service releases it through
        // completeWakefulIntent.
        startWakefulService(context, intent);
    }

    public void schedule(Context context) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, MyAlarmReceiver.class);
        pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Cancelling the matching PendingIntent first makes a repeat call to schedule replace the
        // alarm rather than add one.
        alarmManager.cancel(pendingIntent);
        // The inexact 900000 ms interval lets the system batch wakeups, and
        // ELAPSED_REALTIME_WAKEUP wakes a sleeping device.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                15*60*1000L, 15*60*1000L, pendingIntent);

        ComponentName receiver = new ComponentName(context, MyBootReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
}
