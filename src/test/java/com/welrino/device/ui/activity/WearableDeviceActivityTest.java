/*
 * Turns off the watch's SOS switch, checks it is stored as sossw "0" under "2001", and checks it
 * shows off when the settings open again. openWatchSettings is shared with WatchSettingsTest.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding5.SwitchInfoBinding;
import app.device.settings.DeviceSettingFragment;
import app.ui.databinding.SosSettingsBaseBinding;

@RunWith(RobolectricTestRunner.class)
public class WearableDeviceActivityTest extends DeviceScreens {

    @Test
    public void watchSosSwitchIsSavedAndShownAgain() {
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.currentRole != null));
        SosSettingsBaseBinding watch = openWatchSettings(smart);
        assertTrue(waitUntil(() -> sos(watch).switchStatus.isChecked()));
        sos(watch).switchStatus.performClick();
        // The set may not exist yet, so its presence is checked before reading sossw.
        assertTrue(waitUntil(() -> {
            synchronized (server.store) {
                return server.store.healthSettings.containsKey("2001")
                        && "0".equals(server.store.healthSettings.get("2001").get("sossw"));
            }
        }));

        SosSettingsBaseBinding again = openWatchSettings(smart);
        // Either interval radio being checked means the reopened screen has loaded its settings;
        // only then is the switch read.
        assertTrue(waitUntil(() -> again.tenMinutesRadio.isChecked() || again.sixtyMinutesRadio.isChecked()));
        assertFalse(sos(again).switchStatus.isChecked());
    }

    /**
     * The SOS switch is an included layout, whose binding is cast out of the include.
     */
    static SwitchInfoBinding sos(SosSettingsBaseBinding b) {
        return (SwitchInfoBinding) b.sosSwitch.getViewDataBinding();
    }

    /**
     * Function row 1 opens the wearable screen. Its first fragment is taken as the settings form,
     * and that form's binding is returned.
     */
    static SosSettingsBaseBinding openWatchSettings(SmartDeviceActivity smart) {
        clickRow(smart.viewDataBinding.functionList, 1);
        WearableDeviceActivity wearable = open(awaitStartedActivity());
        DeviceSettingFragment fragment = (DeviceSettingFragment) wearable.getSupportFragmentManager().getFragments().get(0);
        return (SosSettingsBaseBinding) fragment.viewDataBinding;
    }
}
