/*
 * Posts a notification that opens the app's launch activity when tapped and clears itself; from
 * Android O it is filed under a minimum-importance channel that hides on the lock screen and shows
 * no badge.
 */
package com.midevia.ecdplatform.appandroid.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class NotifcationUtils {

    public static void showNotication(Context context, int notificationId, String title, String body) {

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Launch intent of this app's own package, so a tap opens the app's entry activity.
        Intent nfIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        // Request code 0 with the same intent makes every call reuse one PendingIntent;
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,0,nfIntent,PendingIntent.FLAG_IMMUTABLE);   //设置PendingIntent
        Notification.Builder builder = new Notification.Builder(context.getApplicationContext())
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSmallIcon(2131165346)
                .setContentIntent(pendingIntent);
        // Creating a channel that already exists does not reset the user's settings for it, so
        // calling this each time is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //Android O上对Notification进行了修改，如果设置的targetSDKVersion>=26，必须使用新api设置channelId
            String channelId = "alertNotication";
            String channelName = "预警通知";
            int importance = NotificationManager.IMPORTANCE_MIN;
            createNotificationChannel(notificationManager,channelId, channelName, importance);
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        // Replaces all defaults with sound only, so no default vibration or lights.
        notification.defaults = Notification.DEFAULT_SOUND;
        // Posting again with the same notificationId replaces the earlier notification.
        notificationManager.notify(notificationId, notification);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel(NotificationManager notificationManager,String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.enableLights(false);
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        notificationManager.createNotificationChannel(channel);
    }
}
