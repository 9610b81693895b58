/*
 * Goes through the cloud phone screen of the default role. The test sets key1 in KeySetActivity
 * and clock1 in AlarmSetActivity, and checks both in the stub store for device 2001. It then
 * reopens the screen and looks for both values again. It also checks two layout points on the
 * first page. openCloudPhone opens the screen from function row 3; the alarm and contact tests
 * reuse it.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.settings.AlarmFragment;
import app.device.settings.KeyDialFragment;
import app.ui.databinding.BaseCallListBinding;
import app.ui.databinding.AlarmListBaseBinding;
import com.welrino.device.ui.adapter.bean.AlarmItem;
import com.welrino.device.ui.adapter.bean.CloudPhoneTitle;
import com.welrino.device.ui.adapter.bean.KeyData;

@RunWith(RobolectricTestRunner.class)
public class CloudPhoneActivityTest extends DeviceScreens {

    @Test
    public void watchSetsAKeyDialAndAnAlarmAndSeesThemAgain() {
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.currentRole != null));
        CloudPhoneActivity phone = openCloudPhone(smart);
        // With the role's default device type there are two tabs; the contact tests set
        // communicatDevtype to 1 to get a third.
        assertEquals(2, phone.adapter.getDataList().size());

        // contentViews holds each tab's fragment under its index as a string, and "0" is the
        // key-dial page.
        KeyDialFragment keys = (KeyDialFragment) phone.contentViews.get("0");
        assertTrue(waitUntil(() -> keys.adapter.getDataList().size() > 0));
        // the title sits on the coloured band, and the tab row leaves the page its room: a whole key row shows
        assertNotNull(((View) phone.viewDataBinding.titleBar.getParent()).getBackground());
        RecyclerView keyList = ((BaseCallListBinding) keys.viewDataBinding).recycler;
        Rect row = new Rect();
        // getGlobalVisibleRect fills row with the visible part and returns false when nothing
        // shows. Equal heights mean the first row is not clipped: a row 120 high with only 80
        // visible fails.
        assertTrue(waitUntil(() -> keyList.getChildCount() > 0 && keyList.getChildAt(0).getGlobalVisibleRect(row)
                && row.height() == keyList.getChildAt(0).getHeight()));
        clickRow(((BaseCallListBinding) keys.viewDataBinding).recycler, 0);
        KeySetActivity keySet = open(awaitStartedActivity());
        keySet.viewDataBinding.keyNameInput.setText("儿子");
        keySet.viewDataBinding.keyPhoneInput.setText("13700005678");
        keySet.viewDataBinding.keySetBar.rightView.getChildAt(0).performClick();
        // KeySetActivity is destroyed once its save completes, so the store is read only after
        // that.
        assertTrue(waitUntil(() -> keySet.isDestroyed()));
        synchronized (server.store) {
            assertEquals("儿子@13700005678", server.store.keyDials.get("2001").get("key1"));
        }

        // Row 1 switches to the alarm tab.
        clickRow(phone.viewDataBinding.contentList, 1);
        AlarmFragment alarms = (AlarmFragment) phone.contentViews.get("1");
        assertTrue(waitUntil(() -> alarms.adapter.getDataList().size() > 0));
        clickRow(((AlarmListBaseBinding) alarms.viewDataBinding).alarmList, 0);
        AlarmSetActivity alarmSet = open(awaitStartedActivity());
        alarmSet.viewDataBinding.alarmNameInput.setText("吃药");
        alarmSet.viewDataBinding.alarmTimeInput.performClick();
        alarmSet.ringModePresenter.confirmView.performClick();
        // The time is read after the picker, so the check matches whatever time was preset.
        String time = alarmSet.viewDataBinding.alarmTimeInput.getText().toString();
        alarmSet.viewDataBinding.alarmSetBar.rightView.getChildAt(0).performClick();
        assertTrue(waitUntil(() -> "设置闹铃成功".equals(latestToast())));
        String[] hm = time.split(":");
        synchronized (server.store) {
            // parseInt drops leading zeros, so a time of 08:05 has to appear as 8@5 after the
            // name.
            assertTrue(String.valueOf(server.store.healthClocks.get("2001").get("clock1"))
                    .startsWith("1@吃药@" + Integer.parseInt(hm[0]) + "@" + Integer.parseInt(hm[1]) + "@"));
        }

        // A new screen fetches its data again, so both checks below poll.
        CloudPhoneActivity again = openCloudPhone(smart);
        KeyDialFragment keysAgain = (KeyDialFragment) again.contentViews.get("0");
        assertTrue(waitUntil(() -> "13700005678".equals(((KeyData) keysAgain.adapter.getDataList().get(0)).getPhone())));
        AlarmFragment alarmsAgain = (AlarmFragment) again.contentViews.get("1");
        assertTrue(waitUntil(() -> alarmsAgain.adapter.getDataList().size() > 0
                && "吃药".equals(((AlarmItem) alarmsAgain.adapter.getDataList().get(0)).getTitle())));
    }

    static CloudPhoneActivity openCloudPhone(SmartDeviceActivity smart) {
        clickRow(smart.viewDataBinding.functionList, 3);
        return open(awaitStartedActivity());
    }
}
