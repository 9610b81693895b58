package com.ralvalix.cloudapp.alarmset;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** A reminder's ring mode (AlarmSetMode) and alert state (AlarmSetState) chosen from a list, saved on the stub server and shown on its row. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSetChoiceTest extends LegacyScreens {

    @Test
    public void setsAReminderToWorkdaysAndSwitchesAnotherOn() {
        AlarmSet alarms = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_alarmset));
        assertTrue(waitUntil(() -> new AlarmSetDataBaseAdapter(alarms).loadData().size() == 8));
        ListView list = alarms.findViewById(R.id.listview);

        choose(alarms, list, 4, R.id.tv_ringmode, AlarmSetMode.class, 2, "clock5", "5@血糖测量1@8@0@2@0");
        assertTrue(textsOf(list.getAdapter().getView(4, null, list)).contains("工作日|"));
        choose(alarms, list, 7, R.id.tv_alertstate, AlarmSetState.class, 0, "clock8", "8@闹铃提醒2@8@0@0@1");
        assertTrue(textsOf(list.getAdapter().getView(7, null, list)).contains("开启|"));
    }

    /** Taps a row's field, picks a choice on the screen of type that it opens, confirms, waits for the stub's clock and hands the result back. */
    private void choose(AlarmSet alarms, ListView list, int row, int field, Class<? extends Activity> type, int choice, String clock, String saved) {
        list.getAdapter().getView(row, null, list).findViewById(field).performClick();
        Intent switching = shadowOf(alarms).getNextStartedActivityForResult().intent;
        Activity screen = open(switching);
        assertTrue(type.isInstance(screen));
        ListView choices = screen.findViewById(R.id.listview);
        choices.performItemClick(choices.getAdapter().getView(choice, null, choices), choice, choice);
        screen.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> server.store.healthClocks.containsKey("1") && saved.equals(server.store.healthClocks.get("1").get(clock))));
        shadowOf(alarms).receiveResult(switching, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
