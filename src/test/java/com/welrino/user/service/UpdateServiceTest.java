/*
 * Holds two tests of the update service. One drives the full flow from the main screen's update
 * dialog through the download to the installer intent; the other starts the service with no update
 * url. Both judge what the service did by notification id 100 and by the application's queue of
 * started activities.
 */
package com.welrino.user.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.welrino.user.ui.MainActivity;

import app.config.PathConfig;
import core.framework.global.config.GlobalConfig;
import testsupport.AppTestSupport;

import java.io.File;
import java.nio.file.Files;

/** The update service downloads the update url from the server and hands the package to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest extends AppTestSupport {

    @Test
    public void updateDialogDownloadsTheOfferedPackageAndOpensTheInstaller() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the user allows what Main asks for; with storage access it makes the app's folders
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        // Server threads also read the store, so the version entry is changed under its lock.
        // vsNum 1.1 makes the server offer a newer version, and the file check below expects the
        // downloaded body to end with the package name taken from this url.
        synchronized (server.store) {
            server.store.versions.get("*").put("vsNum", "1.1");
            server.store.versions.get("*").put("url", "http://apps.server.example/mobileapi/download/app-1.1.apk");
        }
        MainActivity main = open(signIn());
        assertTrue(waitUntil(() -> main.updateDialog.isShowing()));
        main.updateDialog.findViewById(com.ralvalix.clez.R.id.tv_sure).performClick();
        // The dialog's button only starts the service. Under Robolectric a started service is not
        // run on its own, so the started services are run here before any download happens.
        runStartedServices();

        // A one-slot array lets the lambda keep the intent it polls. Each poll takes the next
        // started activity, so other started activities are consumed until one with ACTION_VIEW
        // appears.
        Intent[] installer = new Intent[1];
        assertTrue(waitUntil(() -> (installer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(installer[0].getAction())));
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // The data uri goes through the FileProvider authority and the download folder. The file
        // is named User followed by the offered version, here User1.1.apk.
        assertEquals("content://com.ralvalix.jkezuser.filepath/download/User1.1.apk", installer[0].getData().toString());
        assertTrue(new String(Files.readAllBytes(new File(PathConfig.downloadDir, "User1.1.apk").toPath())).endsWith("app-1.1.apk"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 100 is gone once the download has completed.
        assertEquals(null, shadowOf(notifications).getNotification(100));
    }

    @Test
    public void withoutUpdateUrlTheProgressNotificationIsWithdrawn() {
        // With a null url the service downloads nothing. It still ends with no notification 100
        // and starts no installer.
        GlobalConfig.updateUrl = null;
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(UpdateService.class, new Intent(app, UpdateService.class)).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(null, shadowOf(notifications).getNotification(100));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
