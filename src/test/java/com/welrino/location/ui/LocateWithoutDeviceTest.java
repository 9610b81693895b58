/*
 * Empties the first role's device id and name, signs in, and checks that tapping locate shows the
 * bind-a-device message at once, with no wait.
 */
package com.welrino.location.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocateWithoutDeviceTest extends LocationScreens {

    @Test
    public void aRoleWithoutADeviceIsToldToBindOne() {
        // Both fields are set to empty strings rather than removed from the role.
        synchronized (server.store) {
            server.store.roles.get(0).put("communicatId", "");
            server.store.roles.get(0).put("communicat", "");
        }
        signInWithRole();
        LocationActivity screen = openRoute("/location/ui/LocationActivity");
        LocationFragment map = (LocationFragment) screen.getSupportFragmentManager().findFragmentById(com.ralvalix.clez.R.id.location_fragment);
        map.viewDataBinding.ivLocation.performClick();
        assertEquals("请先绑定通讯设备！", map.viewDataBinding.locationResult.getText().toString());
    }
}
