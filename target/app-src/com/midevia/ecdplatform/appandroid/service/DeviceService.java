package com.midevia.ecdplatform.appandroid.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.midevia.ecdplatform.MyAidlInterface;

    /**
     * Companion service: on start it binds AlertService with BIND_IMPORTANT, and it restarts and
     * rebinds that service whenever the connection drops.
     */
    public class DeviceService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            bindService(new Intent(this, AlertService.class), connection, Context.BIND_IMPORTANT);
            return START_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            // Each bind gets a fresh binder whose sendMessage does nothing.
            return new MyAidlInterface.Stub() {
                @Override
                public void sendMessage(String msg) throws RemoteException {

                }
            };
        }

        /**
         * 连接守护进程
         */
        private final ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                startService(new Intent(DeviceService.this, AlertService.class));
                bindService(new Intent(DeviceService.this, AlertService.class), connection, Context.BIND_IMPORTANT);
            }
        };

    }
