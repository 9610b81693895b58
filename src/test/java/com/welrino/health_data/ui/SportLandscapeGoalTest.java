/*
 * Adds a sport reading with tratime 30 and switches the sport history (type 8) to selector entry
 * 2. The dots are checked against the goal: 30 is below it and red, 65 above it and green. The
 * landscape chart opened from the last bottom button must report type 3 and the same values and
 * colours in the same order.
 */
package com.welrino.health_data.ui;

import static com.welrino.health_data.ui.HealthCharts.addReading;
import static com.welrino.health_data.ui.HealthCharts.bindingOf;
import static com.welrino.health_data.ui.HealthCharts.chartOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.basehealth.utils.ColorConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.health.chart.BaseHealthChartFragment;
import app.ui.model.ScaleValue;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SportLandscapeGoalTest extends AppTestSupport {

    /**
     * Turns each dot into its value cast to int, so 30.0 becomes "30", plus a colour word taken
     * from its index. Any index other than the two ColorConfigure constants shows as "other" in
     * the failure message.
     */
    private static List<String> colours(List<ScaleValue> dots) {
        List<String> shown = new ArrayList<>();
        for (ScaleValue dot : dots) {
            shown.add((int) dot.value + (dot.index == ColorConfigure.GREEN ? " green" : dot.index == ColorConfigure.RED ? " red" : " other"));
        }
        return shown;
    }

    @Test
    public void exerciseTimeBarsAreGreenAboveTheGoalAndRedBelowIt() {
        // the goal is 60 min (the stub's default); the seed holds 65 min on 2025-03-04
        addReading(server.store, "sport", "701", "2025-03-06 21:00:00.000", "step", "3000", "distance", "2000", "bc", "90", "tratime", "30");
        signIn();
        ARouter.getInstance().build("/health/HealthValueActivity").withInt("health_type", 8).navigation();
        BaseHealthChartFragment chart = chartOf(open(awaitStartedActivity()));
        // Two rows: the added reading and the stub's own one.
        assertTrue(waitUntil(() -> chart.adapter.getCount() == 2));
        tapRow(bindingOf(chart).typeSelectList, 2);                                     // exercise time
        // Waits until the first dot reads 30, which shows the switch to exercise time has reached
        // the chart.
        assertTrue(waitUntil(() -> chart.chartView.getDotList().get(0).get(0).value == 30));
        List<String> history = colours(chart.chartView.getDotList().get(0));
        assertEquals("[30 red, 65 green]", history.toString());
        tapRow(bindingOf(chart).bottomView.viewDataBinding.recyclerView, bindingOf(chart).bottomView.getBottomAdapter().getItemCount() - 1);
        SportLandscapeActivity landscape = open(awaitStartedActivity());
        // Selector entry 2 must carry over to the landscape screen as type 3.
        assertEquals(3, landscape.type);
        assertTrue(waitUntil(() -> landscape.dotView.getDotList() != null));
        assertEquals(history, colours(landscape.dotView.getDotList().get(0)));
    }
}
