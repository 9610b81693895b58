/*
 * Opens the locate map, taps locate and checks that a DeviceLocationService start was requested.
 * The service is then run by hand, one command a second, until the fragment's last location time
 * changes. The map must then show the success text, a marker at the new point, and a window with
 * the address and the GPS type.
 */
package com.welrino.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.welrino.location.service.DeviceLocationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LocateNowTest extends LocationScreens {

    @Test
    public void locateNowPollsUntilTheDeviceReportsThenShowsItsMarkerAndAddress() {
        signInWithRole();
        LocationFragment map = openLocation();
        String shownBefore = map.lastLocation.getTime();
        assertNotNull(map.viewDataBinding.ivLocation.getDrawable());

        map.viewDataBinding.ivLocation.performClick();
        // A one-element array lets the lambda keep the intent it found.
        Intent[] poll = new Intent[1];
        assertTrue(waitUntil(() -> (poll[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null));
        assertEquals(DeviceLocationService.class.getName(), poll[0].getComponent().getClassName());
        // The alarm starts the service every 10 s until a newer position arrives.
        ServiceController<DeviceLocationService> service = Robolectric.buildService(DeviceLocationService.class, poll[0]).create();
        // tick runs from 1 to 9, so there are at most nine polls; the loop stops as soon as the
        // shown time differs.
        for (int tick = 1; tick < 10 && map.lastLocation.getTime().equals(shownBefore); tick++) {
            service.startCommand(0, tick);
            // Each command is allowed to finish, by waiting for loading to clear, before the pause
            // and the next one.
            waitUntil(() -> !service.get().loading);
            long next = System.currentTimeMillis() + 1000;
            waitUntil(() -> System.currentTimeMillis() > next);
        }
        // The new time string must sort after the old one.
        assertTrue(map.lastLocation.getTime().compareTo(shownBefore) > 0);
        assertEquals("定位远程通讯设备成功", map.viewDataBinding.locationResult.getText().toString());
        assertEquals(new LatLng(30.2741, 120.1551), map.aMap.markers.get(0).getPosition());
        String window = textsOf(map.mapView);
        assertTrue(window, window.contains("浙江省杭州市西湖区文三路90号") && window.contains("GPS 定位"));
    }
}
