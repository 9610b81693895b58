/*
 * Opens the watch settings through WearableDeviceActivityTest's helper and first waits for the
 * loaded defaults: the sixty-minute radio and positioning on. It then changes three settings one
 * after another, waiting for each to reach the stub store before the next. Finally it opens the
 * screen again to see all three shown. The watch's values land in the same settings map under
 * "2001" that the health screen uses.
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
import app.ui.databinding.SosSettingsBaseBinding;

/** The watch's positioning switch, upload interval and a guardian phone: saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest extends DeviceScreens {

    @Test
    public void positioningIntervalAndGuardianPhoneAreSavedAndShownAgain() {
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.currentRole != null));
        SosSettingsBaseBinding watch = WearableDeviceActivityTest.openWatchSettings(smart);
        // Both conditions sit in one wait, since each reflects the same load.
        assertTrue(waitUntil(() -> watch.sixtyMinutesRadio.isChecked() && positioning(watch).switchStatus.isChecked()));

        positioning(watch).switchStatus.performClick();
        assertTrue(waitUntil(() -> "0".equals(saved("positionsw"))));
        watch.tenMinutesRadio.performClick();
        // The ten-minute radio stores the interval as "10".
        assertTrue(waitUntil(() -> "10".equals(saved("intervaltime"))));
        assertFalse(watch.sixtyMinutesRadio.isChecked() || watch.thirtyMinutesRadio.isChecked());   // one radio at a time
        // Row 0 of the members list is the guardian stored as "sgtel1".
        clickRow(watch.membersList, 0);
        confirmInput("13700003333");
        assertTrue(waitUntil(() -> "13700003333".equals(saved("sgtel1"))));

        SosSettingsBaseBinding again = WearableDeviceActivityTest.openWatchSettings(smart);
        assertTrue(waitUntil(() -> again.tenMinutesRadio.isChecked()));
        assertFalse(positioning(again).switchStatus.isChecked());
        // The guardian row fills after its own load, so its text is waited for.
        assertTrue(waitUntil(() -> textsOf(rowAt(again.membersList, 0)).contains("13700003333")));
    }

    /**
     * Null until the set for "2001" exists; the store is locked while the server may be writing
     * it.
     */
    private Object saved(String field) {
        synchronized (server.store) {
            Map<String, Object> set = server.store.healthSettings.get("2001");
            return set == null ? null : set.get(field);
        }
    }

    /**
     * The positioning switch is the layout included as messageSwitch.
     */
    static SwitchInfoBinding positioning(SosSettingsBaseBinding b) {
        return (SwitchInfoBinding) b.messageSwitch.getViewDataBinding();
    }
}
