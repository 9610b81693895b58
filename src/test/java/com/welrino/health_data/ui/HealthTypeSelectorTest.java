/*
 * Seeds one "chol" and one "fat" reading, then for several histories taps a type selector entry
 * and compares the first row's texts before and after. Stored integers are shown divided by 100:
 * tc 520 as 5.2, hdl 135 as 1.35, weight 6250 as 62.5 and fat 2150 as 21.5. Oxygen and sleep
 * values come from the stub's own data.
 */
package com.welrino.health_data.ui;

import static com.welrino.health_data.ui.HealthCharts.addReading;
import static com.welrino.health_data.ui.HealthCharts.bindingOf;
import static com.welrino.health_data.ui.HealthCharts.chartOf;
import static com.welrino.health_data.ui.HealthCharts.rowText;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.health.chart.BaseHealthChartFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HealthTypeSelectorTest extends AppTestSupport {

    /** Opens the history of a health type, taps type selector entry i and returns the first row's texts before and after. */
    private static String[] selectType(int healthType, int entry) {
        ARouter.getInstance().build("/health/HealthValueActivity").withInt("health_type", healthType).navigation();
        BaseHealthChartFragment chart = chartOf(open(awaitStartedActivity()));
        assertTrue(waitUntil(() -> chart.adapter.getCount() > 0));
        // Captured only after the first load, so it is the default type's text.
        String before = rowText(chart, 0);
        tapRow(bindingOf(chart).typeSelectList, entry);
        // The wait's result is ignored: if the text never changes, both returned texts are equal
        // and the caller's contains checks fail instead.
        waitUntil(() -> !rowText(chart, 0).equals(before));
        return new String[]{before, rowText(chart, 0)};
    }

    @Test
    public void cholesterolOxygenAndFatSelectorsSwitchTheShownValue() {
        addReading(server.store, "chol", "201", "2025-03-06 08:00:00.000", "tc", "520", "tg", "150", "hdl", "135", "ldl", "310", "apoplexy", "385");
        addReading(server.store, "fat", "202", "2025-03-06 08:30:00.000", "weight", "6250", "height", "170", "fat", "2150",
                "visceralFat", "9", "bmr", "1450", "sex", "1", "age", "60");
        signIn();
        // health_type 2 switches from the tc value (5.2) to the hdl value (1.35).
        String[] chol = selectType(2, 1);
        assertTrue(chol[0] + " / " + chol[1], chol[0].contains("|5.2| mmol/L|") && chol[1].contains("|1.35| mmol/L|"));
        String[] oxygen = selectType(3, 1);
        assertTrue(oxygen[0] + " / " + oxygen[1], oxygen[0].contains("|97| %|") && oxygen[1].contains("|72| bpm|"));
        String[] fat = selectType(5, 1);
        assertTrue(fat[0] + " / " + fat[1], fat[0].contains("|62.5||") && fat[1].contains("|21.5| %|"));
        // For health_type 9, entries 1 and 2 select clock times, 22:30 and 06:30, in place of the
        // default 450.
        String[] asleep = selectType(9, 1);
        assertTrue(asleep[0] + " / " + asleep[1], asleep[0].contains("|450|") && asleep[1].contains("|22:30|"));
        String[] wake = selectType(9, 2);
        assertTrue(wake[1], wake[1].contains("|06:30|"));
    }
}
