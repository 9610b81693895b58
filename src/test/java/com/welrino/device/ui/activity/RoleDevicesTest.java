package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RoleListActivity: a tap on a role opens its four device slots. */
@RunWith(RobolectricTestRunner.class)
public class RoleDevicesTest extends DeviceScreens {

    @Test
    public void tapOnARoleOpensItsDevices() {
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.roleList != null && !smart.roleList.isEmpty()));
        smart.viewDataBinding.moreImage.performClick();
        RoleListActivity roles = open(awaitStartedActivity());
        clickRow(roles.viewDataBinding.roleList, 0);
        DeviceListActivity devices = open(awaitStartedActivity());
        assertEquals("1", devices.roleData.getId());
        assertTrue(waitUntil(() -> rowCount(devices.viewDataBinding.recyclerView) == 4));
    }
}
