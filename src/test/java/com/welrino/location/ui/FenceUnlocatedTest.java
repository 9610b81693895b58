package com.welrino.location.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FenceUnlocatedTest extends LocationScreens {

    /** The device never reported a position and the phone has none yet: adding a fence still opens its map. */
    @Test
    public void opensTheFenceMapBeforeAnyPosition() {
        synchronized (server.store) {
            server.store.devicePositions.clear();
        }
        signInWithRole();
        FenceInfoActivity fences = openRoute("/location/ui/FenceInfoActivity");
        assertTrue(waitUntil(() -> fences.fenceAdapter.getItemCount() > 0));
        assertNotNull(addFence(fences, 1).fenceFragment.getView());
    }
}
