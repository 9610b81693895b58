/*
 * Sets a guardian phone from the first row of the bracelet settings' warn list. The test checks it
 * in the stub store's health settings for device 2002 and on a reopened fragment. It then taps
 * reset twice. Cancelling the confirm leaves the phone in place. Confirming clears the phone and
 * removes the device's braceletSets entry.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.device.settings.BraceletSetFragment;

/** The bracelet's guardian phones (saved, shown again) and its factory reset behind a confirm. */
@RunWith(RobolectricTestRunner.class)
public class BraceletGuardianTest extends DeviceScreens {

    @Test
    public void guardianPhoneIsSavedThenFactoryResetClearsIt() {
        SmartDeviceActivity smart = BraceletWorkModeTest.smartWithBracelet(server.store);
        BraceletSetFragment bracelet = BraceletSetFragmentTest.openBracelet(smart);
        // Row 0 is the first guardian; confirmInput fills the input dialog and confirms it, and
        // the number lands in sgtel1.
        clickRow(bracelet.viewDataBinding.warnRecycler, 0);
        confirmInput("13700001111");
        assertTrue(waitUntil(() -> "13700001111".equals(phone("sgtel1"))));

        BraceletSetFragment again = BraceletSetFragmentTest.openBracelet(smart);
        // The reopened fragment's guardian adapter shows the saved number as its firstPhone.
        assertTrue(waitUntil(() -> "13700001111".equals(again.guardianAdapter.firstPhone)));

        again.viewDataBinding.resetLayout.performClick();
        // getLatestDialog returns the dialog shown most recently, here the reset confirm, whose
        // prompt text is checked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否恢复出厂设置？", ((TextView) confirm.findViewById(R.id.tv_prompt)).getText().toString());
        confirm.findViewById(R.id.tv_cancel).performClick();
        // Once the cancelled dialog has closed, the stored phone must be unchanged.
        assertTrue(waitUntil(() -> !confirm.isShowing()));
        assertEquals("13700001111", phone("sgtel1"));

        again.viewDataBinding.resetLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // phone returns null both when the field is gone and when the whole settings map is gone.
        assertTrue(waitUntil(() -> phone("sgtel1") == null));
        synchronized (server.store) {
            assertFalse(server.store.braceletSets.containsKey("2002"));
        }
    }

    /**
     * Reads one field of device 2002's health settings under the store's lock; null if either the
     * map or the key is missing.
     */
    private Object phone(String field) {
        synchronized (server.store) {
            Map<String, Object> set = server.store.healthSettings.get("2002");
            return set == null ? null : set.get(field);
        }
    }
}
