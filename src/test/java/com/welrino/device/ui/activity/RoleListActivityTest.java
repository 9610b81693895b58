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

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RoleListActivityTest extends DeviceScreens {

    @Test
    public void addsRenamesSetsDefaultAndDeletesRoles() {
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.roleList != null && !smart.roleList.isEmpty()));
        smart.viewDataBinding.moreImage.performClick();
        RoleListActivity roles = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> roles.adapter.dataList.size() == 1));
        assertEquals(1, ((SmartDevice) roles.adapter.dataList.get(0)).deviceCount);

        roles.viewDataBinding.roleListBar.rightView.getChildAt(0).performClick();
        confirmInput("妈妈");
        assertTrue(waitUntil(() -> roles.adapter.dataList.size() == 2));

        operate(roles, 1, 1);          // 编辑角色
        confirmInput("奶奶");
        assertTrue(waitUntil(() -> "奶奶".equals(((SmartDevice) roles.adapter.dataList.get(1)).getName())));

        operate(roles, 1, 0);          // 设为默认
        assertTrue(waitUntil(() -> stateOf(1) == 1 && stateOf(0) == 0));

        // the default role is listed first: 奶奶, 爸爸
        assertTrue(waitUntil(() -> "奶奶".equals(((SmartDevice) roles.adapter.dataList.get(0)).getName())));
        operate(roles, 1, 2);          // 删除 爸爸
        assertTrue(waitUntil(() -> roles.adapter.dataList.size() == 1));
        synchronized (server.store) {
            assertEquals(1, server.store.roles.size());
            assertEquals("奶奶", server.store.roles.get(0).get("name"));
        }
    }

    private int stateOf(int i) {
        synchronized (server.store) {
            Map<String, Object> r = server.store.roles.get(i);
            return Integer.parseInt(String.valueOf(r.get("state")));
        }
    }

    static void confirmInput(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    /** Long-presses role row {@code row} and picks operation {@code op} of its popup. */
    static void operate(RoleListActivity roles, int row, int op) {
        rowView(roles.viewDataBinding.roleList, row).performLongClick();
        clickRow(roles.popupMenu.operateList, op);
    }
}
