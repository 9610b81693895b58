/*
 * Tests the bracelet settings fragment and holds helpers that the other bracelet tests use.
 * addBraceletRole adds a second role to the stub store. openBracelet opens WearableDeviceActivity
 * from function row 1 and returns its first fragment. lastRowWhole checks that a list's last row
 * is laid out in full. The test sets the heart-rate interval, which is refused at 5 and accepted
 * at 30, and reads it back on a reopened fragment.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.device.settings.BraceletSetFragment;

@RunWith(RobolectricTestRunner.class)
public class BraceletSetFragmentTest extends DeviceScreens {

    @Test
    public void heartIntervalRefusesFiveAndKeepsThirty() {
        addBraceletRole(server.store);
        SmartDeviceActivity smart = openSmartDevice();
        // Two roles: the demo user's own and the bracelet added above.
        assertTrue(waitUntil(() -> smart.roleAdapter.dataList.size() == 2));
        // Choosing row 1 switches to the bracelet, whose function list has three entries.
        clickRow(smart.viewDataBinding.deviceList, 1);
        assertEquals(3, smart.functionAdapter.dataList.size());

        BraceletSetFragment bracelet = openBracelet(smart);
        bracelet.viewDataBinding.heartSet.breakLayout.performClick();
        // 5 is below the lower bound of 10, so the refusal toast comes at once and is read without
        // waiting.
        confirmInput("5");
        assertEquals("请输入10到720分钟之间的间隔", latestToast());
        bracelet.viewDataBinding.heartSet.breakLayout.performClick();
        confirmInput("30");
        // 30 lies within 10 to 720 and is saved; the answer comes later, so the test polls.
        assertTrue(waitUntil(() -> "修改成功，请下拉刷新！".equals(latestToast())));

        BraceletSetFragment again = openBracelet(smart);
        assertTrue(waitUntil(() -> "30分钟".equals(again.viewDataBinding.heartSet.heartSetItem.timeContent.getText().toString())));
        // the set rows and both lists share one scroll: each list lays out all its rows, the last one whole
        assertTrue(lastRowWhole(again.viewDataBinding.workRecycler));
        assertTrue(lastRowWhole(again.viewDataBinding.warnRecycler));
    }

    static boolean lastRowWhole(RecyclerView list) {
        // findViewHolderForAdapterPosition is null when the row isn't laid out, and an empty
        // adapter asks for position -1, so both count as not whole. For a list 600 high, a last
        // row ending at 600 passes and one ending at 601 fails.
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return last != null && last.itemView.getHeight() > 0 && last.itemView.getBottom() <= list.getHeight();
    }

    static BraceletSetFragment openBracelet(SmartDeviceActivity smart) {
        // Function row 1 leads to the wearable settings.
        clickRow(smart.viewDataBinding.functionList, 1);
        WearableDeviceActivity wearable = open(awaitStartedActivity());
        return (BraceletSetFragment) wearable.getSupportFragmentManager().getFragments().get(0);
    }

    /** A second role of the demo user whose communication slot holds the bracelet 13900002222 (type 7). */
    static void addBraceletRole(stubserver.Store store) {
        // The role is added under the store's lock, like the tests' other store access.
        synchronized (store) {
            Map<String, Object> role = new LinkedHashMap<>();
            role.put("bindId", "2");
            role.put("userId", "1");
            role.put("name", "奶奶");
            role.put("state", 0);
            role.put("communicat", "13900002222");
            // 2002 is the device key that the bracelet tests read from healthClocks, keyDials,
            // braceletSets and healthSettings.
            role.put("communicatId", "2002");
            role.put("communicatLoginNo", "13900002222");
            role.put("communicatDevtype", 7);
            role.put("communicatDevstr", "智能手环");
            role.put("communicatDevmodel", "B1");
            store.roles.add(role);
            // Moved to 3, one past this role's bindId of 2.
            store.nextRoleId = 3;
        }
    }
}
