/*
 * Checks three rules of the health history screen against the stub server, seeded here with one
 * "bp" reading on the last evening of December. A type with no readings toasts its no-data text,
 * and picking a month fetches only that month's readings. Once a month is picked, a load-more
 * request leaves the list alone. The month picker and the list are driven by calling their
 * listeners directly.
 */
package com.welrino.health_data.ui;

import static com.welrino.health_data.ui.HealthCharts.addReading;
import static com.welrino.health_data.ui.HealthCharts.bindingOf;
import static com.welrino.health_data.ui.HealthCharts.chartOf;
import static com.welrino.health_data.ui.HealthCharts.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.health.chart.BaseHealthChartFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HealthChartRulesTest extends AppTestSupport {

    @Test
    public void emptyHistoriesSayNoDataDecemberEndsInJanuaryAndAMonthListDoesNotPage() {
        addReading(server.store, "bp", "401", "2024-12-31 20:00:00.000", "pcp", "131", "pdp", "85", "pm", "70");
        signIn();
        // The test expects this type's history to be empty, so the screen should toast instead of
        // filling rows.
        ARouter.getInstance().build("/health/HealthValueActivity").withInt("health_type", 4).navigation();
        open(awaitStartedActivity());
        assertTrue(waitUntil(() -> "暂无数据".equals(latestToast())));

        ARouter.getInstance().build("/health/HealthValueActivity").withInt("health_type", 0).navigation();
        BaseHealthChartFragment chart = chartOf(open(awaitStartedActivity()));
        // Waits for the first load of four rows, so the month picks below replace a loaded list.
        assertTrue(waitUntil(() -> chart.adapter.getCount() == 4));
        // Clears earlier toasts, so latestToast can match only a toast raised by the November
        // pick.
        ShadowToast.reset();
        chart.datePicker.listener.onDateSelected("2024", "11", "1");
        assertTrue(waitUntil(() -> "暂无数据".equals(latestToast())));
        // December's range ends in the next year and must still cover the reading at 20:00 on its
        // last day.
        chart.datePicker.listener.onDateSelected("2024", "12", "1");
        assertTrue(waitUntil(() -> chart.adapter.getCount() == 1));
        assertTrue(rowText(chart, 0), rowText(chart, 0).contains("2024年12月31日 20:00"));
        // With a month chosen, load-more must keep the page at 0 and the single row.
        bindingOf(chart).dataList.listener.onLoadMore();
        assertEquals(0, chart.pageParams.getPage());
        assertEquals(1, chart.adapter.getCount());
    }
}
