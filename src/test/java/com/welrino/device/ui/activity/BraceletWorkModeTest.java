/*
 * Picks the bracelet's second work mode and checks that the stub store's braceletSets entry for
 * device 2002 holds "3". The test sends measure-now from the heart settings and waits for its
 * toast. It then reopens the fragment to see the second mode selected and the first not.
 * smartWithBracelet, which the other bracelet tests share, adds the role and then opens the screen
 * with that role chosen.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.device.settings.BraceletSetFragment;

/** The bracelet's work mode (saved, selected again after reopening) and its measure-now command. */
@RunWith(RobolectricTestRunner.class)
public class BraceletWorkModeTest extends DeviceScreens {

    @Test
    public void workModeIsSavedAndMeasureNowIsSent() {
        SmartDeviceActivity smart = smartWithBracelet(server.store);
        BraceletSetFragment bracelet = BraceletSetFragmentTest.openBracelet(smart);
        assertTrue(waitUntil(() -> bracelet.workModeAdapter.dataList.get(0).isSelected()));   // the default mode 1

        clickRow(bracelet.viewDataBinding.workRecycler, 1);                                    // mode 3
        assertTrue(waitUntil(() -> "修改成功，请下拉刷新！".equals(latestToast())));
        // Stored as the string "3"; read after the success toast without further polling.
        assertEquals("3", saved("workMode"));

        // Tapping the break text sends the measure-now command.
        bracelet.viewDataBinding.heartSet.breakText.performClick();
        assertTrue(waitUntil(() -> "发送成功".equals(latestToast())));

        BraceletSetFragment again = BraceletSetFragmentTest.openBracelet(smart);
        assertTrue(waitUntil(() -> again.workModeAdapter.dataList.get(1).isSelected()));
        // Only one mode is selected at a time.
        assertFalse(again.workModeAdapter.dataList.get(0).isSelected());
    }

    /** The smart-device screen with the bracelet role (the second) chosen. */
    static SmartDeviceActivity smartWithBracelet(stubserver.Store store) {
        // The role goes into the store before the screen opens, so the screen's first role load
        // includes it.
        BraceletSetFragmentTest.addBraceletRole(store);
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.roleAdapter.dataList.size() == 2));
        clickRow(smart.viewDataBinding.deviceList, 1);
        return smart;
    }

    /**
     * Reads one field of device 2002's bracelet settings under the store's lock; null if the map
     * or the key is missing.
     */
    private Object saved(String field) {
        synchronized (server.store) {
            Map<String, Object> set = server.store.braceletSets.get("2002");
            return set == null ? null : set.get(field);
        }
    }
}
