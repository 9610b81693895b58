/*
 * Opens the bracelet's one-key dial list and edits its first key in KeySetActivity. The test
 * checks that the stub store's key1 entry for device 2002 holds the name and phone joined by @. It
 * then reopens the list to see the new number. openKeys taps the key row of the bracelet settings
 * and returns BraceletCallActivity's first fragment once it has rows.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.settings.BraceletSetFragment;
import app.device.settings.KeyDialFragment;
import app.ui.databinding.BaseCallListBinding;
import com.welrino.device.ui.adapter.bean.KeyData;

/** The bracelet's one-key dial: a key set through KeySetActivity, sent to the bracelet (keynumber) and seen again. */
@RunWith(RobolectricTestRunner.class)
public class BraceletCallActivityTest extends DeviceScreens {

    @Test
    public void braceletKeyIsSetAndSeenAgain() {
        SmartDeviceActivity smart = BraceletWorkModeTest.smartWithBracelet(server.store);
        BraceletSetFragment bracelet = BraceletSetFragmentTest.openBracelet(smart);
        KeyDialFragment keys = openKeys(bracelet);
        // The bracelet offers three key slots.
        assertEquals(3, keys.adapter.getDataList().size());

        // Row 0 is the slot stored as key1.
        clickRow(((BaseCallListBinding) keys.viewDataBinding).recycler, 0);
        KeySetActivity keySet = open(awaitStartedActivity());
        keySet.viewDataBinding.keyNameInput.setText("女儿");
        keySet.viewDataBinding.keyPhoneInput.setText("13700002222");
        keySet.viewDataBinding.keySetBar.rightView.getChildAt(0).performClick();
        // The save is answered later, so the test waits for the success toast before it reads the
        // store.
        assertTrue(waitUntil(() -> "修改一键拨号信息成功，请下拉刷新".equals(latestToast())));
        synchronized (server.store) {
            assertEquals("女儿@13700002222", server.store.keyDials.get("2002").get("key1"));
        }

        KeyDialFragment again = openKeys(bracelet);
        // The reopened list fetches its data again, so its first phone is polled.
        assertTrue(waitUntil(() -> "13700002222".equals(((KeyData) again.adapter.getDataList().get(0)).getPhone())));
    }

    static KeyDialFragment openKeys(BraceletSetFragment bracelet) {
        bracelet.viewDataBinding.keyLayout.performClick();
        BraceletCallActivity activity = open(awaitStartedActivity());
        KeyDialFragment fragment = (KeyDialFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The wait's result isn't asserted here; the caller checks the row count itself.
        waitUntil(() -> fragment.adapter.getDataList().size() > 0);
        return fragment;
    }
}
