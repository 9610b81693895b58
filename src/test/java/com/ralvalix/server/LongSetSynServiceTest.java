/*
 * Runs LongSetSynService for user "1", saved the way a login saves it. While the stub server
 * reports the device online, the sync state becomes SYNRES_SUCCESS and a notification titled
 * "同步成功" is posted. While the device is offline, an alarm aimed at AutoSetReceiver is set for a
 * later try.
 */
package com.ralvalix.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralvalix.adapter.SmsConfig;
import com.ralvalix.adapter.SynAdapter;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.model.LoginModel;
import com.ralvalix.model.SynAbout;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LongSetSynService asks whether the saved settings reached the device: done when online, retried later when not. */
@RunWith(RobolectricTestRunner.class)
public class LongSetSynServiceTest extends LegacyScreens {
    /**
     * The application context is shared by both tests and by savedLogin.
     */
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * This runs before each test, so every service start finds a saved userid.
     */
    @Before
    public void savedLogin() {
        // commit is synchronous, so the userid is saved before the service starts.
        app.getSharedPreferences(FileNameCf.LoginName, Context.MODE_PRIVATE).edit().putString(LoginModel.useridKey, "1").commit();
    }

    @Test
    public void endsTheSyncOnceTheDeviceHasTheSettings() {
        // create runs onCreate, and startCommand(0, 1) delivers the start with no flags and start
        // id 1.
        Robolectric.buildService(LongSetSynService.class, new Intent(app, LongSetSynService.class)).create().startCommand(0, 1);
        // The sync state is read through SynAdapter for SYN_SET, polling until the service has
        // stored success.
        assertTrue(waitUntil(() -> new SynAdapter().getSynState(app, SmsConfig.SYNTYPE.SYN_SET) == SynAbout.SYNRESSTATE.SYNRES_SUCCESS));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Success is expected to post a notification titled "同步成功" under synNotifityId.
        assertEquals("同步成功", shadowOf(shadowOf(nm).getNotification(SmsConfig.synNotifityId)).getContentTitle());
    }

    @Test
    public void retriesLaterWhileTheDeviceIsOffline() {
        // An online flag of 0 makes the stub server report device "1" as offline.
        server.store.devicesOnline.get("1").put("online", 0);
        Robolectric.buildService(LongSetSynService.class, new Intent(app, LongSetSynService.class)).create().startCommand(0, 1);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertTrue(waitUntil(() -> shadowOf(alarms).peekNextScheduledAlarm() != null));
        // An offline device leads to an alarm aimed at AutoSetReceiver.
        assertEquals("com.ralvalix.broadcast.AutoSetReceiver",
                shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }
}
