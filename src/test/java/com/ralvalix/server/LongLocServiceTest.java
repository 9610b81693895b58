/*
 * Runs LongLocService with only a saved userid, with no sign-in. In the first test the stub server
 * has a position: the service keeps it where PosQerAdapter reads it and posts a success
 * notification. In the second test the server's positions are cleared: the service keeps nothing
 * and sets an alarm aimed at AutoLocReceiver to try again.
 */
package com.ralvalix.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralvalix.adapter.SmsConfig;
import com.ralvalix.cloudapp.position.PosData;
import com.ralvalix.cloudapp.position.PosQerAdapter;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.model.LoginModel;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LongLocService polls the device's last position for the user the old login saved, and comes back later while none came. */
@RunWith(RobolectricTestRunner.class)
public class LongLocServiceTest extends LegacyScreens {

    @Test
    public void pollsAndKeepsTheDevicesLastPosition() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the userid synchronously, so it is saved before the service reads it.
        app.getSharedPreferences(FileNameCf.LoginName, Context.MODE_PRIVATE).edit().putString(LoginModel.useridKey, "1").commit();
        // create runs onCreate, and startCommand(0, 1) delivers the start with no flags and start
        // id 1.
        Robolectric.buildService(LongLocService.class, new Intent(app, LongLocService.class)).create().startCommand(0, 1);

        // The position arrives asynchronously, so the check polls until a kept position has a
        // time.
        assertTrue(waitUntil(() -> PosQerAdapter.getNewPosInfo(app).getTime() != null));
        PosData pos = PosQerAdapter.getNewPosInfo(app);
        // These values must match the stub server's stored position; the coordinates are compared
        // within 1e-6.
        assertEquals("2025-03-07 09:00:00", pos.getTime());
        assertEquals(30.28, pos.getLat(), 1e-6);
        assertEquals(120.13, pos.getLng(), 1e-6);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A successful fix is expected to post a notification titled "定位成功" under posNotifityId.
        assertEquals("定位成功", shadowOf(shadowOf(nm).getNotification(SmsConfig.posNotifityId)).getContentTitle());
    }

    @Test
    public void retriesLaterWhileNoPositionCame() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(FileNameCf.LoginName, Context.MODE_PRIVATE).edit().putString(LoginModel.useridKey, "1").commit();
        // With no stored positions, the server has nothing to return for user "1".
        server.store.positions.clear();
        Robolectric.buildService(LongLocService.class, new Intent(app, LongLocService.class)).create().startCommand(0, 1);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // A retry shows up as an alarm whose PendingIntent aims at AutoLocReceiver.
        assertTrue(waitUntil(() -> shadowOf(alarms).peekNextScheduledAlarm() != null));
        assertEquals("com.ralvalix.broadcast.AutoLocReceiver",
                shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
        // No position was kept, so the kept time stays null.
        assertNull(PosQerAdapter.getNewPosInfo(app).getTime());
    }
}
