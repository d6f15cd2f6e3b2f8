package com.midevia.ecdplatform.appandroid.iwble.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * After a reboot, sets the 15-minute alarm of MyAlarmReceiver again.
 */
public class MyBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new MyAlarmReceiver().schedule(context);
        }
    }
}
