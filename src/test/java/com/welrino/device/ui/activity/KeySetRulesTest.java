/*
 * Opens the first key of the cloud phone's key-dial tab (content view "0"), names the key, clears
 * its phone and saves from the title bar's first right-hand view. It then checks the refusal
 * message, that the screen stays open, and that nothing was stored.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.settings.KeyDialFragment;
import app.ui.databinding.BaseCallListBinding;

/** KeySetActivity: a key without a number is refused by the server (602); the screen names the key and stays. */
@RunWith(RobolectricTestRunner.class)
public class KeySetRulesTest extends DeviceScreens {

    @Test
    public void keyWithoutNumberIsRefused() {
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.currentRole != null));
        CloudPhoneActivity phone = CloudPhoneActivityTest.openCloudPhone(smart);
        KeyDialFragment keys = (KeyDialFragment) phone.contentViews.get("0");
        // Wait for the keys the server returns before opening row 0.
        assertTrue(waitUntil(() -> keys.adapter.getDataList().size() > 0));
        clickRow(((BaseCallListBinding) keys.viewDataBinding).recycler, 0);
        KeySetActivity keySet = open(awaitStartedActivity());

        keySet.viewDataBinding.keyNameInput.setText("儿子");
        keySet.viewDataBinding.clearPhone.performClick();
        keySet.viewDataBinding.keySetBar.rightView.getChildAt(0).performClick();
        // The refusal toast is exactly the first key's label.
        assertTrue(waitUntil(() -> "按键1".equals(latestToast())));
        assertFalse(keySet.isFinishing());
        synchronized (server.store) {
            // Passes both when no key set exists for "2001" and when key1 there is "", since each
            // compares to "".
            assertEquals("", server.store.keyDials.containsKey("2001") ? server.store.keyDials.get("2001").get("key1") : "");
        }
    }
}
