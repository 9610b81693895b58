/*
 * Marks device 2001 offline in the store and taps locate. The screen must say the device is
 * offline, the button must stay clickable, and no report may be queued on the server.
 */
package com.welrino.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocateOfflineTest extends LocationScreens {

    @Test
    public void anOfflineDeviceIsNotAskedToLocate() {
        synchronized (server.store) {
            // An online value of 0 is what the store holds for an offline device here.
            server.store.devicePlaces.get("2001").put("online", 0);
        }
        signInWithRole();
        LocationFragment map = openLocation();
        map.viewDataBinding.ivLocation.performClick();
        assertTrue(waitUntil(() -> "当前设备离线".equals(map.viewDataBinding.locationResult.getText().toString())));
        assertTrue(map.viewDataBinding.ivLocation.isClickable());
        assertEquals(0, server.store.pendingReports.size());
    }
}
