/*
 * Builds the smart-device screen with the bracelet role and opens its alarm list. The test edits
 * the first alarm through AlarmSetActivity and checks the clock1 entry that the stub store holds
 * for device 2002. It then reopens the list to see the new title. openAlarms taps the alarm row of
 * the bracelet settings, takes the activity's first fragment and waits until the server's alarms
 * have replaced the placeholder rows.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.settings.BraceletAlarmFragment;
import app.device.settings.BraceletSetFragment;
import app.ui.databinding.AlarmListRefreshBaseBinding;
import com.welrino.device.ui.adapter.bean.AlarmItem;

/** The bracelet's alarms: one set through AlarmSetActivity (EDIT_ALARM) and seen after reopening. */
@RunWith(RobolectricTestRunner.class)
public class BraceletAlarmActivityTest extends DeviceScreens {

    @Test
    public void braceletAlarmIsSetAndSeenAgain() {
        SmartDeviceActivity smart = BraceletWorkModeTest.smartWithBracelet(server.store);
        BraceletSetFragment bracelet = BraceletSetFragmentTest.openBracelet(smart);
        BraceletAlarmFragment alarms = openAlarms(bracelet);
        // Once openAlarms returns, the list holds three rows.
        assertEquals(3, alarms.adapter.getDataList().size());
        // The edit starts only after the fragment's braceletAlarms field is filled.
        assertTrue(waitUntil(() -> alarms.braceletAlarms != null));

        clickRow(((AlarmListRefreshBaseBinding) alarms.viewDataBinding).alarmList, 0);
        AlarmSetActivity alarmSet = open(awaitStartedActivity());
        alarmSet.viewDataBinding.alarmNameInput.setText("散步");
        alarmSet.viewDataBinding.alarmTimeInput.performClick();
        // The confirm accepts whatever time the picker shows, so only the name is checked in the
        // store.
        alarmSet.ringModePresenter.confirmView.performClick();
        alarmSet.viewDataBinding.alarmSetBar.rightView.getChildAt(0).performClick();
        // The success toast asks for a pull-to-refresh, so the new title is checked on a reopened
        // list and not on this fragment.
        assertTrue(waitUntil(() -> "修改闹铃设置成功，请下拉刷新！".equals(latestToast())));
        synchronized (server.store) {
            // 2002 is the communicatId that addBraceletRole gives the bracelet role.
            assertTrue(String.valueOf(server.store.healthClocks.get("2002").get("clock1")).startsWith("1@散步@"));
        }

        BraceletAlarmFragment again = openAlarms(bracelet);
        // The reopened list loads again, so its first title is polled.
        assertTrue(waitUntil(() -> "散步".equals(((AlarmItem) again.adapter.getDataList().get(0)).getTitle())));
    }

    static BraceletAlarmFragment openAlarms(BraceletSetFragment bracelet) {
        bracelet.viewDataBinding.alarmLayout.performClick();
        BraceletAlarmActivity activity = open(awaitStartedActivity());
        // The alarm fragment is the activity's first fragment.
        BraceletAlarmFragment fragment = (BraceletAlarmFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // the rows the server's alarms fill (numbered from 1), not the placeholders before them
        assertTrue(waitUntil(() -> fragment.adapter.getDataList().size() > 0 && ((AlarmItem) fragment.adapter.getDataList().get(0)).getIndex() > 0));
        return fragment;
    }
}
