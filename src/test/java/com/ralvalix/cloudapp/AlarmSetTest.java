/*
 * Tests renaming a reminder. After sign-in, the test waits until the local database holds eight
 * clocks, then taps the first row's name, which opens the naming screen for a result. Confirming
 * that screen sends the new name to the stub server, and the result is then fed back so the list
 * shows the name.
 */
package com.ralvalix.cloudapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.alarmset.AlarmSetName;
import com.ralvalix.db.AlarmSetDataBaseAdapter;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reminders: the device's eight clocks are loaded and one is renamed on the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSetTest extends LegacyScreens {

    @Test
    public void renamesAReminder() {
        AlarmSet alarms = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_alarmset));
        // The clocks arrive asynchronously, so the test waits on the database count rather than
        // the list.
        assertTrue(waitUntil(() -> new AlarmSetDataBaseAdapter(alarms).loadData().size() == 8));
        ListView list = alarms.findViewById(R.id.listview);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name).performClick();
        Intent naming = shadowOf(alarms).getNextStartedActivityForResult().intent;
        AlarmSetName name = open(naming);
        ((EditText) name.findViewById(R.id.et_name)).setText("早餐药");
        name.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "闹铃名称修改成功".equals(latestToast())));

        // The server keeps clock1 of device "1" as fields joined by '@', with the new name in the
        // second field.
        assertEquals("1@早餐药@8@0@0@0", server.store.healthClocks.get("1").get("clock1"));
        // The naming screen's result is delivered to the alarm screen by hand through the shadow,
        // and the list then shows the new name.
        shadowOf(alarms).receiveResult(naming, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertTrue(listTexts(list).contains("早餐药|"));
    }
}
