/*
 * Checks that the health-settings screen, opened from function row 2, saves a doctor phone and
 * turns off the message warning, and shows both again when it is opened anew. Each change is read
 * back from the settings set the stub server keeps under "2001".
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.databinding5.SwitchInfoBinding;

@RunWith(RobolectricTestRunner.class)
public class HealthSetActivityTest extends DeviceScreens {

    @Test
    public void doctorPhoneAndMessageWarnAreSavedAndShownAgain() {
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.currentRole != null));
        HealthSetActivity health = openHealthSet(smart);
        // The warning starts on; waiting for that means the loaded settings are shown before
        // anything is changed.
        assertTrue(waitUntil(() -> warn(health).switchStatus.isChecked()));

        clickRow(health.viewDataBinding.membersNumbersList, 0);
        confirmInput("13700001234");
        // each change sends the whole set: the next waits for this one's answer, as a user would
        assertTrue(waitUntil(() -> "13700001234".equals(saved("doctortel"))));
        warn(health).switchStatus.performClick();
        assertTrue(waitUntil(() -> "0".equals(saved("messagesw"))));
        // Turning the warning off resends the whole set, so the phone saved just before must
        // survive it.
        assertEquals("13700001234", saved("doctortel"));

        HealthSetActivity again = openHealthSet(smart);
        assertTrue(waitUntil(() -> "13700001234".equals(again.adapter.firstPhone)));
        assertFalse(warn(again).switchStatus.isChecked());
    }

    /**
     * Returns null until a set for "2001" exists, so a waitUntil condition can poll it from the
     * start; the store is locked while the stub server may be writing it.
     */
    private Object saved(String field) {
        synchronized (server.store) {
            Map<String, Object> set = server.store.healthSettings.get("2001");
            return set == null ? null : set.get(field);
        }
    }

    /**
     * The warning switch is an included layout, so its own binding is cast out of the include.
     */
    static SwitchInfoBinding warn(HealthSetActivity health) {
        return (SwitchInfoBinding) health.viewDataBinding.messageWarnSwitch.getViewDataBinding();
    }

    static HealthSetActivity openHealthSet(SmartDeviceActivity smart) {
        clickRow(smart.viewDataBinding.functionList, 2);
        return open(awaitStartedActivity());
    }
}
