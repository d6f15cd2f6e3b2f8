/*
 * Runs a foreground service whose background thread periodically uploads readings queued in the
 * public static pendingEntries list. PushThread wakes on a timer while the user is logged in,
 * drops stale entries from the head of the queue, then calls uploadPending. uploadPending sends
 * one batch of up to 20 consecutive entries that share the head's sid and day, logs the request
 * and the reply to a daily file, and removes the batch only on an ok reply. Static instance and
 * pushThread references tie the thread's life to onCreate and onDestroy, and the service keeps a
 * binding to DeviceService that it restores whenever that service disconnects.
 */
package com.midevia.ecdplatform.appandroid.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.midevia.ecdplatform.MyAidlInterface;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify;
import com.midevia.ecdplatform.appandroid.config.StoragePaths;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;
import com.midevia.ecdplatform.appandroid.util.FileUtils;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.StringUtils;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class AlertService extends Service {

    /**
     * Shared by whatever fills it and by PushThread; index 0 is treated as the next entry to
     * handle, so both the pruning and the batching start there, and removal goes by object
     * equality.
     */
    public static List<BleBpmEntify> pendingEntries = new ArrayList();

    /**
     * Returned from every onBind; its sendMessage does nothing.
     */
    private final IBinder binder = new AlertBinder();
    /**
     * Rebuilt on each onStartCommand; tapping the notification opens the app's launch activity.
     */
    PendingIntent contentIntent;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null outside that span.
     */
    private static AlertService instance = null;

    @Override
    public void onCreate() {
        super.onCreate();
        AlertService.instance = this;
        // Every onCreate starts a new PushThread and replaces the static reference to it; a thread
        // that is no longer the referenced one ends its loop.
        AlertService.pushThread = new PushThread();
        AlertService.pushThread.start();
        // DeviceService is bound once, as it binds this service: each brings the other back.
        bindService(new Intent(this, DeviceService.class), connection, Context.BIND_IMPORTANT);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent nfIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // FLAG_IMMUTABLE is required for PendingIntents when targeting API 31 and above.
        contentIntent = PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder notificationBuilder = new Notification.Builder(this.getApplicationContext())
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("正在关注您的健康")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(contentIntent);
        // Notification channels exist only from API 26; older builds use the builder without a
        // channel, and this minimum-importance channel with secret lock-screen visibility keeps
        // the notification quiet and hidden on the lock screen.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ONE_ID = "alertService";
            String CHANNEL_ONE_NAME = "数据轮训";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.enableLights(false);//如果使用中的设备支持通知灯，则说明此通知通道是否应显示灯
            notificationChannel.setShowBadge(false);//是否显示角标
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setOngoing(false);
            notificationBuilder.setChannelId(CHANNEL_ONE_ID);
        }
        Notification notification = notificationBuilder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        // The fixed id means repeated start commands replace the same foreground notification
        // rather than adding new ones.
        this.startForeground(123456, notification);
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }
    /**
     * Assigned only on API 26 and above, so it stays null on older builds.
     */
    NotificationManager notificationManager;

    @Override
    public void onDestroy() {
        AlertService.instance = null;
        PushThread thread = AlertService.pushThread;
        // Clearing the reference first makes the loop test in run fail; the interrupt then wakes
        // the thread from its sleep, the catch prints the exception, and the loop exits instead of
        // sleeping out up to 60 s.
        AlertService.pushThread = null;
        thread.interrupt();
        super.onDestroy();
    }

    /**
     * 内部Binder类传递信息
     */
    public static class AlertBinder extends MyAidlInterface.Stub {
        @Override
        public void sendMessage(String message) throws RemoteException {

        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static AlertService getInstance() {
        return instance;
    }

    /**
     * Acts as the identity check for PushThread: only the thread stored here keeps looping.
     */
    public static PushThread pushThread = null;

    public static class PushThread extends Thread {

        @Override
        public void run() {
            // Polling cadence: when logged in, wait 2 s if more than 20 entries are queued and 20
            // s otherwise. When logged out, recheck every 60 s. Exceptions are printed and the
            // loop continues until the service lets go of this thread.
            while (AlertService.pushThread == this) {
                try {
                    if (UserInfoUtil.checkIsLogin()) {
                        if (AlertService.pendingEntries.size() > 20) {
                            Thread.sleep(1000 * 2);
                        } else {
                            Thread.sleep(1000 * 20);
                        }
                        try {
                            // Only the head is tested on each pass, so an entry that fails the
                            // test is dropped only once it reaches index 0. For example, a head
                            // with a push count of 4 is removed whatever its age, while a head
                            // with a count of 2 and an offset of 0 minutes stops the pruning.
                            while (AlertService.pendingEntries.size() > 0) {
                                BleBpmEntify puzzleEntify = AlertService.pendingEntries.get(0);
                                long minutes = DateTimeUtils.getOffectMinutes(DateTimeUtils.getCurrentDate("yyyyMMddHHmmss"), puzzleEntify.getK(), "yyyyMMddHHmmss");
                                if (puzzleEntify.getPushCount() <= 3 && minutes < 1) {
                                    break;
                                } else {
                                    AlertService.pendingEntries.remove(puzzleEntify);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // The pruning may have emptied the queue, so the upload is skipped when
                        // nothing is left.
                        if (AlertService.pendingEntries.size() > 0) {
                            uploadPending(20);
                        }
                    } else {
                        Thread.sleep(60000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * countSize caps the batch; entries with an empty sid or empty day always join it. For
     * example, with queued sids A, A, B on the same day and countSize 20, size is 3, the first two
     * are batched, and the loop breaks at B.
     */
    private static void uploadPending(int countSize) {
        List addedList = new ArrayList();
        try {
            String uid = UserInfoUtil.getInterfaceUid();
            // Without a uid, nothing is sent and no push counts change.
            if (StringUtils.isEmpty(uid)) {
                return;
            }
            int size = Math.min(AlertService.pendingEntries.size(), countSize);
            if (size > 0) {
                BleBpmEntify firstEntify = AlertService.pendingEntries.get(0);
                // A null at the head ends the call without sending anything.
                if (firstEntify == null) {
                    return;
                }
                // The head's sid and day set the key for the whole batch, and that sid is also the
                // one sent in the request.
                String lastSid = firstEntify.getSid();
                String lastDate = DateTimeUtils.getStringFromFormatToFormat(firstEntify.getK(), "yyyyMMddHHmmss", "yyyyMMdd");
                for (int idx = 0; idx < size; idx++) {
                    BleBpmEntify puzzleEntify = AlertService.pendingEntries.get(idx);
                    if (puzzleEntify != null) {
                        if (!StringUtils.isEmpty(puzzleEntify.getSid()) && !lastSid.equals(puzzleEntify.getSid())) {
                            break;
                        }
                        String checkData = DateTimeUtils.getStringFromFormatToFormat(puzzleEntify.getK(), "yyyyMMddHHmmss", "yyyyMMdd");
                        if (!StringUtils.isEmpty(checkData) && !lastDate.equals(checkData)) {
                            break;
                        }
                        addedList.add(puzzleEntify);
                        // The count rises on every attempt, before the outcome is known, so
                        // entries that keep failing are pruned in run once their count passes 3.
                        puzzleEntify.setPushCount(puzzleEntify.getPushCount() + 1);
                    }
                }
                Map sendMap = new HashMap();
                sendMap.put("uid", uid);
                sendMap.put("sid", lastSid);
                sendMap.put("mid", PhoneUtil.getIMEI(EcdApplication.getInstance()));
                sendMap.put("part", "wrist");
                sendMap.put("list", addedList);
                // Without DisableCircularReferenceDetect, fastjson writes $ref markers for objects
                // that repeat; with it, each object is written out in full.
                String pushContent = JSON.toJSONString(sendMap, SerializerFeature.DisableCircularReferenceDetect);
                // The request body is written to a per-day file in the logs directory, and the
                // server reply goes to the same file.
                String fileName = DateTimeUtils.getCurrentDate("yyyyMMdd") + "_ss.txt";
                FileUtils.writeToSDCardFile(StoragePaths.logsDir, fileName, pushContent, true);
                UserApiService userApiService = RetrofitClientUtils.createService(UserApiService.class);
                Call<ResponseBody> resultCall = userApiService.uploadSsHr(pushContent);
                // A synchronous call that blocks PushThread until the server answers or the call
                // fails.
                Response<ResponseBody> responseBody = resultCall.execute();
                if (responseBody != null && responseBody.isSuccessful()) {
                    String responseString = responseBody.body().string();
                    if (!StringUtils.isEmpty(responseString)) {
                        FileUtils.writeToSDCardFile(StoragePaths.logsDir, fileName, responseString, true);
                        BaseResponse response = JSON.parseObject(responseString, BaseResponse.class);
                        // Sent entries are removed only when the body parses as an ok response;
                        // otherwise they stay queued with their higher push counts for the next
                        // cycle.
                        if (response != null && response.isOk()) {
                            for (int k = 0; k < addedList.size(); k++) {
                                AlertService.pendingEntries.remove(addedList.get(k));
                            }
                        }
                    }
                }
                addedList.clear();
            }
        } catch (Exception e) {
            // Any exception in the upload is serialized to JSON and written to the same daily file
            // instead of being rethrown.
            String fileName = DateTimeUtils.getCurrentDate("yyyyMMdd") + "_ss.txt";
            FileUtils.writeToSDCardFile(StoragePaths.logsDir, fileName, JSON.toJSONString(e), true);
        }
    }

    /**
     * 管理连接状态
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // When DeviceService's process goes away, it is started again and rebound, which keeps
            // the pair running.
            startService(new Intent(AlertService.this, DeviceService.class));
            bindService(new Intent(AlertService.this, DeviceService.class), connection, Context.BIND_IMPORTANT);
        }
    };

}
