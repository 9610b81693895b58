/*
 * Seeds seven reminders of type 0 with warnType 3 to 9, then opens the message list from home tile
 * 0 and its first row. The warning screen must list 9 rows: row 0 a blood-pressure warning with
 * its time, row 1 a count. Each of rows 0 to 7 must start the history screen with the health type
 * mapped to its kind. Row 8 must start no history screen.
 */
package com.welrino.health_data.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.welrino.message.ui.MessageActivity;
import com.welrino.user.ui.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HealthWarnActivityTest extends AppTestSupport {

    @Test
    public void healthWarningMessageListsEachKindAndOpensItsChart() {
        for (int kind = 3; kind <= 9; kind++) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("userId", "1");
            r.put("type", 0);
            r.put("warnType", kind);
            r.put("tips", "warning " + kind);
            // The day's last digit is 9 minus kind, so higher kinds get earlier days: 6 for kind 3
            // down to 0 for kind 9.
            r.put("date", "2025-02-1" + (9 - kind) + " 09:00:00.000");
            server.store.reminders.add(r);
        }
        MainActivity main = open(signIn());
        MessageActivity messages = open(clickHomeTile(main, 0));
        tapRow(messages.viewDataBinding.recyclerView, 0);
        HealthWarnActivity warn = open(awaitStartedActivity());
        RecyclerView list = warn.viewDataBinding.warnList;
        // Nine rows from seven seeded reminders; row 0's 150/95 reading is not among the seeds, so
        // rows also come from the stub's own data.
        assertEquals(9, list.getAdapter().getItemCount());
        assertTrue(textsOf(rowAt(list, 0)).contains("血压偏高：150/95"));
        assertTrue(textsOf(rowAt(list, 0)).contains("2025-03-07 08:05"));
        assertTrue(textsOf(rowAt(list, 1)).contains("1条"));

        // warning kinds 1-8: blood pressure, sugar, uric acid, cholesterol, temperature, heart rate, oxygen, urine
        int[] healthTypes = {0, 1, 4, 2, 6, 11, 3, 12};
        // Row i must open healthTypes[i]; for example row 5, heart rate, opens type 11.
        for (int row = 0; row < 8; row++) {
            tapRow(list, row);
            Intent chart = awaitStartedActivity();
            assertEquals(HealthValueActivity.class.getName(), startedClassName(chart));
            assertEquals(healthTypes[row], chart.getIntExtra("health_type", -1));
        }
        tapRow(list, 8);
        Intent next;
        // Drains every started intent, so a history screen started anywhere in the queue is
        // caught.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(HealthValueActivity.class.getName(), startedClassName(next));
        }
    }
}
