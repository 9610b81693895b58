/*
 * Adds a second device position on a day of its own, copied from the first stored one under a new
 * id. It then picks that day on the track screen and checks that the time list holds one point and
 * that the play button answers with a no-data toast.
 */
package com.welrino.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvalix.clez.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DayTrackOnePointTest extends LocationScreens {

    @Test
    public void aDayOfOnePointHasNothingToPlay() {
        // The fake server's store is changed only under its lock.
        synchronized (server.store) {
            // Copying the first position keeps all its other fields, so only the id and the time
            // differ.
            Map<String, Object> pos = new HashMap<>(server.store.devicePositions.get(0));
            pos.put("dtid", "9");
            pos.put("createtime", "2025-03-07 08:00:00.000");
            server.store.devicePositions.add(pos);
        }
        signInWithRole();
        LocationLocusActivity screen = openRoute("/location/ui/LocationLocusActivity");
        LocationLocusFragment map = (LocationLocusFragment) screen.getSupportFragmentManager().findFragmentById(R.id.location_locus_fragment);
        screen.dateView.performClick();
        // The picker's fields are set directly as strings before confirming, with no leading zero
        // on the month, instead of turning its wheels.
        screen.datePicker.year = "2025";
        screen.datePicker.month = "3";
        screen.datePicker.day = "7";
        screen.datePicker.confirmButton.performClick();
        assertTrue(waitUntil(() -> screen.viewDataBinding.locusTimeView.adapter.getCount() == 1));

        map.viewDataBinding.ivPlay.performClick();
        assertEquals("无数据", latestToast());
    }
}
