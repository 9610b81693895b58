/*
 * Drives from the smart-device screen through the cloud phone's alarm tab into AlarmSetActivity
 * for the first alarm slot. The test saves once with the time cleared and once with it filled in.
 * It reads the outcome from the clock1 entry that the stub store holds for device 2001.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.settings.AlarmFragment;
import app.ui.databinding.AlarmListBaseBinding;

/** AlarmSetActivity: no time is refused ("请选择闹铃时间"); the ring mode and the on switch are saved. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSetRulesTest extends DeviceScreens {

    @Test
    public void alarmWithoutTimeIsRefusedThenSavedWithRingModeAndOn() {
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.currentRole != null));
        CloudPhoneActivity phone = CloudPhoneActivityTest.openCloudPhone(smart);
        // Row 1 of the tab list is the alarm page; its fragment sits under the key "1" in
        // contentViews.
        clickRow(phone.viewDataBinding.contentList, 1);
        AlarmFragment alarms = (AlarmFragment) phone.contentViews.get("1");
        assertTrue(waitUntil(() -> alarms.adapter.getDataList().size() > 0));
        clickRow(((AlarmListBaseBinding) alarms.viewDataBinding).alarmList, 0);
        AlarmSetActivity alarmSet = open(awaitStartedActivity());

        // With the time cleared, the save runs into the missing-time check. The refusal is a toast
        // read at once, and the screen must stay open.
        alarmSet.viewDataBinding.clearTime.performClick();
        alarmSet.viewDataBinding.alarmSetBar.rightView.getChildAt(0).performClick();
        assertEquals("请选择闹铃时间", latestToast());
        assertFalse(alarmSet.isFinishing());

        alarmSet.viewDataBinding.alarmNameInput.setText("起床");
        // Tapping the time field opens a picker, and its confirm accepts whatever time it shows,
        // so the test doesn't depend on a chosen hour.
        alarmSet.viewDataBinding.alarmTimeInput.performClick();
        alarmSet.ringModePresenter.confirmView.performClick();
        alarmSet.viewDataBinding.alarmWayInput.performClick();
        // Row 2 of the ring-mode list gives mode 2, the value expected near the end of clock1.
        clickRow(alarmSet.alarmPresenter.ringModeList, 2);
        assertEquals(2, alarmSet.ringMode.getMode());
        alarmSet.viewDataBinding.alarmSwitch.setChecked(true);
        alarmSet.viewDataBinding.alarmSetBar.rightView.getChildAt(0).performClick();
        // clock1 is @-joined: a leading 1 and the name, then the time, and it must end with ring
        // mode 2 and switch on as 1.
        assertTrue(waitUntil(() -> clock1().startsWith("1@起床@")));
        assertTrue(clock1(), clock1().endsWith("@2@1"));
    }

    /**
     * Returns "" rather than null when device 2001 has no clocks, so startsWith in the polling
     * lambda can't throw; a missing clock1 key reads as the string "null".
     */
    private String clock1() {
        synchronized (server.store) {
            java.util.Map<String, Object> clocks = server.store.healthClocks.get("2001");
            return clocks == null ? "" : String.valueOf(clocks.get("clock1"));
        }
    }
}
