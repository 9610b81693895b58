/*
 * Empties the server's admin records and starts the welcome screen. It then checks that no further
 * screen is opened and that a dialog reports the init failure.
 */
package com.welrino.user.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class InitFailureTest extends AppTestSupport {

    @Test
    public void withoutAdminRecordWelcomeStopsWithInitFailure() {
        synchronized (server.store) {
            // The admin records are cleared under the store's lock because server threads read the
            // store.
            server.store.admins.clear();
        }
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertNull(awaitStartedActivity());
        assertTrue(latestDialogMessage().contains("初始化信息失败"));
    }
}
