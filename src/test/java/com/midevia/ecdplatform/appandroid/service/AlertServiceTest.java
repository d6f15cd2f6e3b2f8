package com.midevia.ecdplatform.appandroid.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service pair that keeps the heart-rate upload service up, and its foreground notification.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertServiceTest {

    @Test
    public void deviceServiceKeepsAlertServiceBoundAndAlertServiceShowsItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        int bound = shadowOf(app).getBoundServiceConnections().size();
        Robolectric.buildService(DeviceService.class).create().startCommand(0, 1);
        // DeviceService binds AlertService (and binds it again should the link drop)
        assertEquals(bound + 1, shadowOf(app).getBoundServiceConnections().size());

        AlertService alert = Robolectric.buildService(AlertService.class).create().startCommand(0, 1).get();
        assertNotNull(AlertService.getInstance());
        assertNotNull(shadowOf(alert).getLastForegroundNotification());
        assertEquals("正在关注您的健康", shadowOf(alert).getLastForegroundNotification()
                .extras.getString(Notification.EXTRA_TEXT));
    }

}
