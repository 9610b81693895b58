/*
 * Checks that a weighing held by the stub server reaches the user's height and weight screen, both
 * as a list row and as drawn chart pixels, and that the chart button opens a landscape chart that
 * also draws. The reading is stored before the screen opens, so the screen's first load finds it.
 */
package com.ralvalix.cloudsg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.human.HumanTreadLandscape;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

/** The height and weight list loads the user's weighings and charts them, on its landscape chart too. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HumanTreadTest extends LegacyScreens {

    @Test
    public void listsWeighingsAndOpensTheChart() {
        // A LinkedHashMap keeps the fields in insertion order, and every value is a string, the
        // form the stub server's readings hold.
        Map<String, Object> weighing = new LinkedHashMap<>();
        weighing.put("kind", "fat");
        weighing.put("id", "31");
        weighing.put("userid", "1");
        // The stored weight 6550 is expected to be listed as 65.5, which is the stored value
        // divided by 100.
        weighing.put("weight", "6550");
        weighing.put("height", "170");
        weighing.put("createTime", "2025-03-05 07:00:00.000");
        server.store.readings.add(weighing);
        // This signs in as the demo account, shows the CloudSg tab page and taps its height and
        // weight entry; tap returns the Intent that this click started.
        HumanTread human = open(tap(page(legacySignIn(), R.id.ll_sg, CloudSg.class).getView(), R.id.tv_humantread));
        ListView list = human.findViewById(R.id.scrolllistView);
        // The list fills after the server answers, so the check polls rather than reading the list
        // once.
        assertTrue(waitUntil(() -> listTexts(list).contains("65.5|")));
        // chartInk lays the screen out at 1080x2160 and counts non-transparent pixels, so any
        // count above zero means the reading was drawn.
        assertTrue(chartInk(human, R.id.humanTreadView) > 0);

        // The click goes through the screen's own window; tap first clears the earlier started
        // activities, so only the chart's Intent is returned.
        HumanTreadLandscape chart = open(tap(human.getWindow().getDecorView(), R.id.iv_tread));
        assertTrue(chartInk(chart, R.id.bs_draw) > 0);
        assertFalse(chart.isFinishing());
    }
}
