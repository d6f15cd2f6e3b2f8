package com.midevia.ecdplatform.appandroid.iwble.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.midevia.ecdplatform.appandroid.iwble.receive.MyAlarmReceiver;
import com.midevia.ecdplatform.appandroid.iwble.sync.DataSync;

/**
 * Started by MyAlarmReceiver every 15 minutes: syncs the band's records, then releases the wake lock.
 */
public class HeartService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            DataSync.getInstance().startSync();
        } finally {
            if (intent != null) {
                MyAlarmReceiver.completeWakefulIntent(intent);
            }
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
