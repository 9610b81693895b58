/*
 * Drives the device list for role "1", reached from the smart-device screen's first function row.
 * It unbinds the watch in row 0 through its confirm dialog, then binds a phone account through the
 * bind screen that row 3 opens. After each step it checks the first role in the stub server's
 * store.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest extends DeviceScreens {

    @Test
    public void unbindsTheWatchAndBindsAPhoneAccount() {
        SmartDeviceActivity smart = openSmartDevice();
        // The function rows act on the loaded role, so wait until one is current before opening
        // the list.
        assertTrue(waitUntil(() -> smart.currentRole != null));
        clickRow(smart.viewDataBinding.functionList, 0);
        DeviceListActivity list = open(awaitStartedActivity());
        assertEquals("1", list.roleData.getId());

        rowView(list.viewDataBinding.recyclerView, 0).findViewById(R.id.device_bind_status).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();
        // Unbinding removes the "communicat" key from the stored role entirely, rather than
        // leaving it blank.
        assertTrue(waitUntil(() -> !server.store.roles.get(0).containsKey("communicat")));

        rowView(list.viewDataBinding.recyclerView, 3).findViewById(R.id.device_bind_status).performClick();
        BindDeviceActivity bind = open(awaitStartedActivity());
        bind.viewDataBinding.deviceAccountInput.setText("13800000000");
        bind.viewDataBinding.devicePasswordInput.setText("123456");
        bind.viewDataBinding.bindButton.performClick();
        // The account typed in becomes the role's "measure" value.
        assertTrue(waitUntil(() -> "13800000000".equals(server.store.roles.get(0).get("measure"))));
        assertTrue(waitUntil(() -> "绑定测量版APP成功".equals(latestToast())));
        // On success both the bind screen and the list beneath it finish; waitUntil also destroys
        // them as they do.
        assertTrue(waitUntil(bind::isFinishing));
        assertTrue(waitUntil(list::isFinishing));
    }
}
