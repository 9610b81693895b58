/*
 * Seeds eighteen daily blood pressure readings, opens the list once so it loads them, then closes
 * it and opens it again. A newer reading is added before more pages load. The next page reaches
 * the oldest reading but not the new one, so history paging runs back from the list's newest
 * cached time.
 */
package com.ralvalix.cloudsg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** A reopened blood pressure list pages its history from its newest cached time: older pages, no readings taken since. */
@RunWith(RobolectricTestRunner.class)
public class BpHistoryPageTest extends LegacyScreens {

    /**
     * Adds one blood pressure reading for user "1" to the stub store, built from flat key/value
     * pairs.
     */
    void addBp(String id, String time, String pcp, String pdp, String pm) {
        Map<String, Object> r = new LinkedHashMap<>();
        String[] fields = {"kind", "bp", "userid", "1", "id", id, "createTime", time, "pcp", pcp, "pdp", pdp, "pm", pm};
        for (int i = 0; i < fields.length; i += 2) r.put(fields[i], fields[i + 1]);
        server.store.readings.add(r);
    }

    @Test
    public void historyPagesStopAtTheListsNewestTime() {
        addBp("200", "2025-02-01 07:00:00.000", "99", "66", "55");
        // Days 2 to 18 add seventeen readings, on top of the one of February 1.
        for (int day = 2; day <= 18; day++) addBp("2" + day, String.format("2025-02-%02d 07:00:00.000", day), "110", "70", "60");
        View sg = page(legacySignIn(), R.id.ll_sg, CloudSg.class).getView();
        BpTread first = open(tap(sg, R.id.tv_bptread));
        assertTrue(waitUntil(() -> ((ListView) first.findViewById(R.id.scrolllistView)).getAdapter().getCount() >= 20));
        first.finish();

        BpTread bp = open(tap(sg, R.id.tv_bptread));
        // This reading is added only after the second open, with a time later than every earlier
        // reading.
        addBp("300", "2025-03-08 08:00:00.000", "160", "100", "80");
        bp.onLoadMore();
        ListView list = bp.findViewById(R.id.scrolllistView);
        // The oldest reading, 99/66/55, shows that the older page was loaded.
        assertTrue(waitUntil(() -> listTexts(list).contains("99|66|55|")));
        // The reading added after opening stays out, because paging only goes back from the newest
        // cached time.
        assertFalse(listTexts(list).contains("160|100|80|"));
    }
}
