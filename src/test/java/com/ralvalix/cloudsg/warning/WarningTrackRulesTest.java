/*
 * Covers the track interval screen reached from the PosSet page. When the stub server holds the
 * track switch off, picking an interval only raises a toast. With the switch left as the server
 * holds it, tapping the switch row after picking an interval must not reset the interval that is
 * saved.
 */
package com.ralvalix.cloudsg.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.CloudApp;
import com.ralvalix.cloudapp.PosSet;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The track interval can't be picked while the track switch is off (the stub server holds it off). */
@RunWith(RobolectricTestRunner.class)
public class WarningTrackRulesTest extends LegacyScreens {

    @Test
    public void refusesAnIntervalWhileTheTrackIsOff() {
        // The setting is changed before signing in, so the settings that the login keeps already
        // show the switch off.
        server.store.healthSettings.get("1").put("sguploadsw", "0");
        PosSet set = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_posset));
        ListView list = set.findViewById(R.id.listview);
        // Row 5 of the PosSet list opens the track editor, started for a result.
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        WarningTrack track = open(shadowOf(set).getNextStartedActivityForResult().intent);
        ListView times = track.findViewById(R.id.listview);
        // Row 1 is an interval choice, which the editor refuses while the switch is off.
        times.performItemClick(times.getAdapter().getView(1, null, times), 1, 1);
        assertEquals("请先打开轨迹开关", latestToast());
    }

    @Test
    public void keepsTheIntervalWhenTheSwitchRowIsTapped() {
        PosSet set = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_posset));
        ListView list = set.findViewById(R.id.listview);
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        WarningTrack track = open(shadowOf(set).getNextStartedActivityForResult().intent);
        ListView times = track.findViewById(R.id.listview);
        // Row 1 picks an interval, and row 0, the switch row, is tapped afterwards to check that
        // it leaves the pick alone.
        times.performItemClick(times.getAdapter().getView(1, null, times), 1, 1);
        times.performItemClick(times.getAdapter().getView(0, null, times), 0, 0);
        track.findViewById(R.id.tv_sure).performClick();
        Map<String, Object> saved = server.store.healthSettings.get("1");
        // The wait lasts until the stored interval moves off "30", so the assertion below reads
        // the saved value and not the earlier one.
        assertTrue(waitUntil(() -> !"30".equals(saved.get("intervaltime"))));
        // The interval picked from row 1 is expected to be saved as "10".
        assertEquals("10", saved.get("intervaltime"));
    }
}
