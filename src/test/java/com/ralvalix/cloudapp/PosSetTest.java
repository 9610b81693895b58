/*
 * Tests the locator settings screen against device "1" in the stub server's health settings.
 * Tapping the SOS row saves its switch as off. The track interval row opens WarningTrack, whose
 * second choice saves an interval of 10.
 */
package com.ralvalix.cloudapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.warning.WarningTrack;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The locator's settings: the SOS switch and the track interval saved on the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PosSetTest extends LegacyScreens {

    @Test
    public void savesTheSosSwitchAndTheTrackInterval() {
        PosSet set = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_posset));
        ListView list = set.findViewById(R.id.listview);
        // The same map is read in the waits, so the server must change it in place.
        Map<String, Object> saved = server.store.healthSettings.get("1");
        // Row 3 is the SOS switch; one tap saves it as 0.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        assertTrue(waitUntil(() -> "0".equals(saved.get("sossw"))));

        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        WarningTrack track = open(shadowOf(set).getNextStartedActivityForResult().intent);
        ListView times = track.findViewById(R.id.listview);
        // Row 1 of the interval list is the choice saved as 10.
        times.performItemClick(times.getAdapter().getView(1, null, times), 1, 1);
        track.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "10".equals(saved.get("intervaltime"))));
        // Saving the interval also stores the upload switch as 1.
        assertEquals("1", saved.get("sguploadsw"));
    }
}
