/*
 * Runs seven histories in turn and waits for rows on each, switching the type selector where
 * asked. It checks the portrait chart's first dot, then taps the last bottom button to start a
 * landscape screen. There it taps the first dot and checks the value line. Value-line mismatches
 * are collected over every screen and asserted once at the end, so one wrong screen does not hide
 * the others. Other checks stop at once, with the screen name as message. Only the "bs" and
 * "urine" readings are added; the other histories come from the stub's own data.
 */
package com.welrino.health_data.ui;

import static com.welrino.health_data.ui.HealthCharts.addReading;
import static com.welrino.health_data.ui.HealthCharts.bindingOf;
import static com.welrino.health_data.ui.HealthCharts.chartOf;
import static com.welrino.health_data.ui.HealthCharts.tapDot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.health.chart.BaseHealthChartFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HealthLandscapeScreensTest extends AppTestSupport {

    /** Opens a landscape screen so that the test can close it (back) before the next one, as a user does. */
    @SuppressWarnings("unchecked")
    private static ActivityController<HealthLandscapeActivity> openLandscape(Intent intent) {
        // Builds the activity from the started intent's component class, so the test holds its
        // controller and can pause, stop and destroy it before the next screen.
        try {
            Class<HealthLandscapeActivity> type = (Class<HealthLandscapeActivity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded becomes a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachSeededHistoryOpensItsLandscapeChartAndDescribesATappedDot() {
        addReading(server.store, "bs", "601", "2025-03-06 06:50:00.000", "bds", "54", "mensType", "2");
        addReading(server.store, "urine", "602", "2025-03-06 07:10:00.000", "LEUsv", "@", "LEUst", "1", "LEUmv", "2");
        signIn();
        // The arrays are parallel; entry i gives the health type and the selector entry to tap (0
        // keeps the default). It also gives the landscape class, text expected in the value line
        // and the portrait chart's first dot. Type 9 appears twice, and selector entry 1 switches
        // it to a clock time whose dot for 22:30 is 22.
        int[] healthTypes = {1, 3, 6, 8, 9, 9, 12};
        int[] selected = {0, 0, 0, 0, 0, 1, 0};
        String[] screens = {"BsLandscapeActivity", "BoLandscapeActivity", "TptLandscapeActivity", "SportLandscapeActivity", "SleepLandscapeActivity",
                "SleepLandscapeActivity", "UrtLandscapeActivity"};
        String[] described = {"5.4 mmol/L", "97", "36.5", "6520", "450", "22:30", "阳性(1)"};
        float[] dots = {5.4f, 97, 36.5f, 6520, 450, 22, 2};
        StringBuilder failures = new StringBuilder();
        for (int i = 0; i < healthTypes.length; i++) {
            ARouter.getInstance().build("/health/HealthValueActivity").withInt("health_type", healthTypes[i]).navigation();
            BaseHealthChartFragment chart = chartOf(open(awaitStartedActivity()));
            assertTrue(screens[i], waitUntil(() -> chart.adapter.getCount() > 0));
            if (selected[i] > 0) tapRow(bindingOf(chart).typeSelectList, selected[i]);
            float dot = dots[i];
            // Compared within 0.01 because the expected values are floats such as 5.4f and 36.5f.
            assertTrue(screens[i], waitUntil(() -> Math.abs(chart.chartView.getDotList().get(0).get(0).value - dot) < 0.01));
            // The landscape button is taken as the bottom bar's last item, found by count.
            int landscapeButton = bindingOf(chart).bottomView.getBottomAdapter().getItemCount() - 1;
            tapRow(bindingOf(chart).bottomView.viewDataBinding.recyclerView, landscapeButton);
            ActivityController<HealthLandscapeActivity> screen = openLandscape(awaitStartedActivity());
            HealthLandscapeActivity<?> landscape = screen.get();
            assertEquals(screens[i], landscape.getClass().getSimpleName());
            assertTrue(screens[i], waitUntil(() -> landscape.dotView.getDotList() != null));
            // the chart leaves room for the status legend below it
            assertTrue(screens[i], landscape.viewDataBinding.statusList.getAdapter() == null
                    || landscape.viewDataBinding.statusList.getGlobalVisibleRect(new android.graphics.Rect()));
            tapDot(landscape, 0);
            String text = landscape.viewDataBinding.valueShowText.getText().toString();
            // A mismatch is only noted, so the loop goes on to the remaining screens.
            if (!text.contains(described[i])) failures.append(screens[i]).append(": ").append(text).append('\n');
            // Each landscape screen is torn down before the next health type is routed.
            screen.pause().stop().destroy();
        }
        // An empty string means every value line held its text; otherwise the message lists each
        // failing screen with its actual text.
        assertEquals("", failures.toString());
    }
}
