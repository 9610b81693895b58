/*
 * Fires BackgroundReceiver directly after signing in and runs the services it starts. It expects
 * the stub server to record the demo account's lastOnline, and expects an alarm to be set that
 * brings BackgroundReceiver back.
 */
package com.ralvalix.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.ralvalix.broadcast.BackgroundReceiver;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** While the older generation runs, BackgroundService tells the stub server the user is online and comes back later. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServiceTest extends LegacyScreens {

    @Test
    public void notesTheUserOnlineAndSchedulesTheNextCheck() {
        legacySignIn();
        Context app = RuntimeEnvironment.getApplication();
        // Services started during sign-in are cleared, so only the services the receiver starts
        // are run next.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // The receiver is called directly, as a fired alarm would call it.
        new BackgroundReceiver().onReceive(app, new Intent(app, BackgroundReceiver.class));
        runStartedServices();
        // The demo account 13800000000 gains lastOnline only once the service has reached the
        // server.
        assertTrue(waitUntil(() -> server.store.users.get("13800000000").get("lastOnline") != null));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertTrue(waitUntil(() -> shadowOf(alarms).peekNextScheduledAlarm() != null));
        // The next alarm's PendingIntent aims at BackgroundReceiver itself, which closes the loop
        // of repeated checks.
        assertEquals("com.ralvalix.broadcast.BackgroundReceiver",
                shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }
}
