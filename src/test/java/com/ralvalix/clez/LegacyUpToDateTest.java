package com.ralvalix.clez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralvalix.adapter.VersionRegisterAdapter;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An install registered (client) at the server's newest version gets no update screen; once the server has a newer one, it does. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUpToDateTest extends LegacyScreens {

    @Test
    public void offersAnUpdateOnlyWhenTheServerHasANewerVersion() {
        startLegacy();
        assertTrue(waitUntil(() -> new VersionRegisterAdapter().getRegFlag(RuntimeEnvironment.getApplication()) != null));
        startLegacy();
        assertNull(awaitStartedActivity(CheckVersion.class));

        server.store.versions.get("*").put("vsNum", "2.0");
        startLegacy();
        assertEquals(CheckVersion.class.getName(), startedClassName(awaitStartedActivity(CheckVersion.class)));
    }
}
