/*
 * Starts the update service against a download route that blocks until the test releases it, so
 * progress notification 100 is still posted when its content intent is sent. The latch links the
 * server thread to the test: it is counted down only after the tap. The test then checks that the
 * welcome screen was started and waits for the notification to be withdrawn.
 */
package com.welrino.user.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.welrino.user.ui.WelcomeActivity;

import core.framework.global.config.GlobalConfig;
import testsupport.AppTestSupport;

/** The update service's download notification opens the app when tapped. */
@RunWith(RobolectricTestRunner.class)
public class UpdateNotificationTest extends AppTestSupport {

    @Test
    public void aTapOnTheDownloadNotificationOpensTheApp() throws Exception {
        GlobalConfig.updateUrl = "http://apps.server.example/mobileapi/download/app-1.0.apk";
        CountDownLatch read = new CountDownLatch(1);   // the download waits until the notification is read
        // The handler waits up to thirty seconds on the latch. Without it, the download could
        // finish and withdraw notification 100 before the test reads it.
        server.route("apps.server.example", "/mobileapi/download/app-1.0.apk", (c, st) -> {
            read.await(30, TimeUnit.SECONDS);
            c.bytes(200, "application/vnd.android.package-archive", "apk".getBytes());
        });
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(UpdateService.class, new Intent(app, UpdateService.class)).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).getNotification(100).contentIntent.send();
        read.countDown();
        // getNextStartedActivity takes the earliest started intent off the queue, so the welcome
        // screen has to be the first activity started here.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // the download runs on and withdraws the notification as it ends
        assertTrue(waitUntil(() -> shadowOf(notifications).getNotification(100) == null));
    }
}
