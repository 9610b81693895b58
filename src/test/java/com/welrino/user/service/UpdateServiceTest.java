package com.welrino.user.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.app.common.config.FileInitializer;

import core.framework.global.config.GlobalConfig;
import testsupport.AppTestSupport;

/** The update service downloads the update url from the server and hands the package to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest extends AppTestSupport {

    @Test
    public void downloadsTheUpdateUrlAndOpensTheInstaller() {
        FileInitializer.init(); // Main creates the app's folders once storage access is granted
        GlobalConfig.updateUrl = "http://apps.server.example/mobileapi/download/app-1.0.apk";
        GlobalConfig.versionNum = "1.1";
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(UpdateService.class, new Intent(app, UpdateService.class)).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getNotification(100) != null);

        Intent installer = awaitStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(installer.getData().toString().endsWith("User1.1.apk"));
        assertEquals(null, shadowOf(notifications).getNotification(100));
    }

    @Test
    public void withoutUpdateUrlTheProgressNotificationIsWithdrawn() {
        GlobalConfig.updateUrl = null;
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(UpdateService.class, new Intent(app, UpdateService.class)).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(null, shadowOf(notifications).getNotification(100));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
