/*
 * Changes one reminder's time through AlarmSetTime. It opens the reminders from the application
 * page and waits until the local adapter holds eight entries. It then opens the time screen of row
 * 2 and checks that confirming an unchanged time is refused with a toast while the screen stays
 * open. Finally it picks 07:30 in the time dialog, confirms, and reads the saved reminder from the
 * stub server's health clocks for user "1".
 */
package com.ralvalix.cloudapp.alarmset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.AlarmSet;
import com.ralvalix.cloudapp.CloudApp;
import com.ralvalix.db.AlarmSetDataBaseAdapter;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A reminder's time: refused while unchanged, then picked in the time dialog and saved on the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSetTimeTest extends LegacyScreens {

    @Test
    public void setsAReminderTimeByThePicker() {
        AlarmSet alarms = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_alarmset));
        // Eight entries in the local adapter mark the reminders as loaded. Rows count from 0, so
        // row 2 is saved under "clock3".
        assertTrue(waitUntil(() -> new AlarmSetDataBaseAdapter(alarms).loadData().size() == 8));
        ListView list = alarms.findViewById(R.id.listview);
        list.getAdapter().getView(2, null, list).findViewById(R.id.tv_time).performClick();
        AlarmSetTime time = open(shadowOf(alarms).getNextStartedActivityForResult().intent);
        time.findViewById(R.id.tv_sure).performClick();
        // The unchanged time is refused with "请修改时间". The screen not finishing shows that nothing
        // was saved.
        assertEquals("请修改时间", latestToast());
        assertFalse(time.isFinishing());

        time.findViewById(R.id.et_name).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TimePicker clock = picker.findViewById(R.id.timePicker);
        // Hour and minute are set separately on the picker, in 24-hour form.
        clock.setHour(7);
        clock.setMinute(30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The field shows the picked time zero-padded, so 7 and 30 become "07:30".
        assertTrue(waitUntil(() -> "07:30".equals(((TextView) time.findViewById(R.id.et_name)).getText().toString())));
        time.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "闹铃时间修改成功".equals(latestToast())));
        // The saved string carries the picked 7 and 30 as its third and fourth "@"-separated
        // fields.
        assertEquals("3@血压测量1@7@30@0@0", server.store.healthClocks.get("1").get("clock3"));
    }
}
