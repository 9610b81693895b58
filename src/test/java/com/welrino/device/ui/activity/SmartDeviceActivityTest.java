/*
 * Opens the smart-device screen from the Me tab and checks the seeded single role and the four
 * function rows. It then adds a role by typing a name into the dialog the title bar's first
 * right-hand view opens.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.ralvalix.clez.R;
import com.welrino.device.ui.adapter.bean.SmartDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class SmartDeviceActivityTest extends DeviceScreens {

    @Test
    public void meMenuOpensRolesAndAddsOne() {
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.roleAdapter.dataList.size() == 1));
        assertEquals("爸爸", ((SmartDevice) smart.roleAdapter.dataList.get(0)).getName());
        assertEquals(4, smart.functionAdapter.dataList.size());

        smart.viewDataBinding.titleBar.rightView.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("妈妈");
        dialog.findViewById(R.id.tv_sure).performClick();
        // The list grows only once the server has answered. The new role is stored second, after
        // the seed's.
        assertTrue(waitUntil(() -> smart.roleAdapter.dataList.size() == 2));
        synchronized (server.store) {
            assertEquals("妈妈", server.store.roles.get(1).get("name"));
        }
    }
}
