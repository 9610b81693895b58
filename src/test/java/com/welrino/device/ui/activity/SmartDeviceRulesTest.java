/*
 * Feeds each refused name through the add-role dialog in turn and reads the message it produces.
 * It ends by checking that no refused attempt reached the store.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The add-role checks: blank, longer than four, a name the user has, the role limit. */
@RunWith(RobolectricTestRunner.class)
public class SmartDeviceRulesTest extends DeviceScreens {

    @Test
    public void addRoleIsRefusedWithItsMessages() {
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.roleAdapter.dataList.size() == 1));
        addRole(smart, " ");
        // Read without waiting: the blank-name toast is already shown when the confirm click
        // returns.
        assertEquals("请输入角色名称", latestToast());

        smart.addRoleDialog.listener.onConfirm("abcde");   // the dialog's filter cuts typed text at four
        // This refusal comes as a dialog message, not a toast.
        assertEquals("角色名称不能超过四个字", latestDialogMessage());

        addRole(smart, "爸爸");
        // Waited for, since this answer may come only after a request.
        assertTrue(waitUntil(() -> "角色名称已存在".equals(latestToast())));

        synchronized (server.store) {
            // With one role already stored, a limit of 1 makes any further add hit the limit.
            server.store.roleLimit = 1;
        }
        addRole(smart, "妈妈");
        assertTrue(waitUntil(() -> "创建角色已达上线".equals(latestToast())));
        synchronized (server.store) {
            assertEquals(1, server.store.roles.size());
        }
    }

    /**
     * Opens the add-role dialog from the title bar and confirms the given text in it.
     */
    static void addRole(SmartDeviceActivity smart, String name) {
        smart.viewDataBinding.titleBar.rightView.getChildAt(0).performClick();
        confirmInput(name);
    }
}
