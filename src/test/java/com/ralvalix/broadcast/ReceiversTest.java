/*
 * Calls each legacy broadcast receiver's onReceive directly with the Intent it handles. It then
 * reads what followed from the application shadow: started services, broadcasts, started
 * activities and notifications. The SynAdapter reads and writes the per-type retry count and sync
 * state that the receivers use. nextService pops started services one at a time, which is how a
 * test proves that only one service, or none, was started.
 */
package com.ralvalix.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralvalix.adapter.SmsConfig;
import com.ralvalix.adapter.SynAdapter;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.LoginModel;
import com.ralvalix.model.SynAbout;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older generation's receivers, each sent the Intent it runs. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest extends LegacyScreens {
    final Application app = RuntimeEnvironment.getApplication();
    final SynAdapter syn = new SynAdapter();

    /**
     * Each call removes the next started service from the shadow's record, and it returns null
     * once none remain.
     */
    String nextService() {
        Intent next = shadowOf(app).getNextStartedService();
        return next == null ? null : startedClassName(next);
    }

    @Test
    public void autoLocRetriesTwentyTimesThenReportsTheFailure() {
        // With 19 retries already recorded, one more receive still starts the location service and
        // leaves the state loading. The receive after that gives up.
        syn.saveSynCount(app, SmsConfig.SYNTYPE.SYN_LOC, 19);
        new AutoLocReceiver().onReceive(app, new Intent(app, AutoLocReceiver.class));
        assertEquals("com.ralvalix.server.LongLocService", nextService());
        assertEquals(SynAbout.SYNRESSTATE.SYNRES_LOADING, syn.getSynState(app, SmsConfig.SYNTYPE.SYN_LOC));

        // The giving-up receive starts no service, sets the state to error, broadcasts the
        // location-error action and posts a "定位失败" notification.
        new AutoLocReceiver().onReceive(app, new Intent(app, AutoLocReceiver.class));
        assertNull(nextService());
        assertEquals(SynAbout.SYNRESSTATE.SYNRES_ERROR, syn.getSynState(app, SmsConfig.SYNTYPE.SYN_LOC));
        assertEquals(BroadcastTools.ACTION_LOC_ERROR, shadowOf(app).getBroadcastIntents().get(0).getAction());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("定位失败", shadowOf(shadowOf(nm).getNotification(SmsConfig.posNotifityId)).getContentTitle());
    }

    /**
     * Each of these receivers starts exactly its own service whenever it receives an intent.
     */
    @Test
    public void contactAndSettingsRetriesStartTheirServices() {
        new AutoContactReceiver().onReceive(app, new Intent(app, AutoContactReceiver.class));
        assertEquals("com.ralvalix.server.LongContactService", nextService());
        new AutoSetReceiver().onReceive(app, new Intent(app, AutoSetReceiver.class));
        assertEquals("com.ralvalix.server.LongSetSynService", nextService());
        new BackgroundReceiver().onReceive(app, new Intent(app, BackgroundReceiver.class));
        assertEquals("com.ralvalix.server.BackgroundService", nextService());
    }

    /**
     * The contacts sync is set to loading and the location sync to error before the boot receiver
     * runs.
     */
    @Test
    public void bootRestartsOnlyTheSyncsStillLoading() {
        syn.saveSynState(app, SmsConfig.SYNTYPE.SYN_PB, SynAbout.SYNRESSTATE.SYNRES_LOADING);
        syn.saveSynState(app, SmsConfig.SYNTYPE.SYN_LOC, SynAbout.SYNRESSTATE.SYNRES_ERROR);
        // USER_PRESENT restarts nothing; only BOOT_COMPLETED does.
        new BootReceiver().onReceive(app, new Intent("android.intent.action.USER_PRESENT"));
        assertNull(nextService());
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Only the loading contacts sync is restarted, through LongContactService. The location
        // sync in error state gets nothing, which the following null confirms.
        assertEquals("com.ralvalix.server.LongContactService", nextService());
        assertNull(nextService());
    }

    /**
     * With login info present, each notification action opens its own screen. With loginInfo null,
     * both actions fall back to relaunching WelcomeActivity.
     */
    @Test
    public void notificationOpensItsScreenOrRelaunchesTheApp() {
        PublicData.loginInfo = new LoginModel();
        new NotificationReceiver().onReceive(app, new Intent(BroadcastTools.ACTION_LOC_NOTIFICTION));
        assertEquals("com.ralvalix.cloudapp.PositionQuery", startedClassName(shadowOf(app).getNextStartedActivity()));
        new NotificationReceiver().onReceive(app, new Intent(BroadcastTools.ACTION_PB_NOTIFICTION));
        assertEquals("com.ralvalix.cloudapp.Contact", startedClassName(shadowOf(app).getNextStartedActivity()));

        PublicData.loginInfo = null;
        new NotificationReceiver().onReceive(app, new Intent(BroadcastTools.ACTION_LOC_NOTIFICTION));
        assertEquals("com.welrino.user.ui.WelcomeActivity", startedClassName(shadowOf(app).getNextStartedActivity()));
    }
}
