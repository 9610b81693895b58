package com.ralvalix.cloudapp.alarmset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.AlarmSet;
import com.ralvalix.cloudapp.CloudApp;
import com.ralvalix.db.AlarmSetDataBaseAdapter;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reminder set to ring on workdays in AlarmSetMode is saved on the stub server and shown on its row. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSetModeTest extends LegacyScreens {

    @Test
    public void setsAReminderToWorkdays() {
        AlarmSet alarms = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_alarmset));
        assertTrue(waitUntil(() -> new AlarmSetDataBaseAdapter(alarms).loadData().size() == 8));
        ListView list = alarms.findViewById(R.id.listview);
        list.getAdapter().getView(4, null, list).findViewById(R.id.tv_ringmode).performClick();
        Intent switching = shadowOf(alarms).getNextStartedActivityForResult().intent;
        AlarmSetMode state = open(switching);
        ListView choices = state.findViewById(R.id.listview);
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, 2);
        state.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> server.store.healthClocks.containsKey("1")));
        assertEquals("5@血糖测量1@8@0@2@0", server.store.healthClocks.get("1").get("clock5"));
        shadowOf(alarms).receiveResult(switching, shadowOf(state).getResultCode(), shadowOf(state).getResultIntent());
        assertTrue(textsOf(list.getAdapter().getView(4, null, list)).contains("工作日|"));
    }
}
