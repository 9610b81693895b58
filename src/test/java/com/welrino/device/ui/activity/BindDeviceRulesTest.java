/*
 * Opens the device list from the first function row and taps the bind status of its second device.
 * BindDeviceActivity is then fed three bad inputs in turn. Empty fields give a toast, and the two
 * server refusals give dialog messages. Last, the test checks that the screen stays open and that
 * the first role gained no AIO entry.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BindDeviceActivity's checks: blank account or password, wrong password (600), wrong slot type (603). */
@RunWith(RobolectricTestRunner.class)
public class BindDeviceRulesTest extends DeviceScreens {

    @Test
    public void bindIsRefusedWithItsMessages() {
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.currentRole != null));
        // Function row 0 leads to DeviceListActivity.
        clickRow(smart.viewDataBinding.functionList, 0);
        DeviceListActivity list = open(awaitStartedActivity());
        rowView(list.viewDataBinding.recyclerView, 1).findViewById(R.id.device_bind_status).performClick();
        BindDeviceActivity bind = open(awaitStartedActivity());

        // With both fields empty the refusal is immediate, so the toast is read without waiting.
        bind.viewDataBinding.bindButton.performClick();
        assertEquals("身份证号以及密码不能为空", latestToast());

        bind.viewDataBinding.deviceAccountInput.setText("A1001");
        bind.viewDataBinding.devicePasswordInput.setText("654321");
        bind.viewDataBinding.bindButton.performClick();
        // The server's refusals arrive later, in a dialog, so these checks poll.
        assertTrue(waitUntil(() -> "绑定一体机失败：绑定账号密码错误".equals(latestDialogMessage())));

        bind.viewDataBinding.deviceAccountInput.setText("G1001");
        bind.viewDataBinding.devicePasswordInput.setText("123456");
        bind.viewDataBinding.bindButton.performClick();
        assertTrue(waitUntil(() -> "绑定一体机失败：绑定账号类型错误".equals(latestDialogMessage())));
        assertFalse(bind.isFinishing());
        synchronized (server.store) {
            // No AIO key on the first role means neither attempt bound anything.
            assertFalse(server.store.roles.get(0).containsKey("AIO"));
        }
    }
}
