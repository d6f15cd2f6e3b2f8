package com.midevia.ecdplatform.appandroid.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.ServiceConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/**
 * The service pair that keeps the heart-rate upload service up, and its foreground notification.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertServiceTest {

    @Test
    public void deviceServiceKeepsAlertServiceBoundAndAlertServiceShowsItsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int bound = shadowOf(app).getBoundServiceConnections().size();
        Robolectric.buildService(DeviceService.class).create().startCommand(0, 1);
        // DeviceService binds AlertService (and binds it again should the link drop)
        assertEquals(bound + 1, shadowOf(app).getBoundServiceConnections().size());

        // AlertService binds DeviceService in turn, and starts it again should that link drop
        ServiceController<AlertService> controller = Robolectric.buildService(AlertService.class).create().startCommand(0, 1);
        AlertService alert = controller.get();
        List<ServiceConnection> connections = shadowOf(app).getBoundServiceConnections();
        assertEquals(bound + 2, connections.size());
        connections.get(connections.size() - 1).onServiceDisconnected(null);
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !started.getComponent().getClassName().equals(DeviceService.class.getName()));
        assertNotNull(started);
        assertNotNull(AlertService.getInstance());
        assertNotNull(shadowOf(alert).getLastForegroundNotification());
        assertEquals("正在关注您的健康", shadowOf(alert).getLastForegroundNotification()
                .extras.getString(Notification.EXTRA_TEXT));

        // the upload thread ends with the service, so a service that the system recreates runs one
        AlertService.PushThread push = AlertService.pushThread;
        controller.destroy();
        push.join(5000);
        assertFalse(push.isAlive());
    }

}
