/*
 * Opens the sport (health_type 8) and sleep (health_type 9) histories and taps the first view on
 * the right of each title bar. Sport's opens its settings screen, where a step goal of 9000 is
 * confirmed. The test then waits for the still-open sport chart's healthSet to carry it. Sleep's
 * must start SleepSettingActivity.
 */
package com.welrino.health_data.ui;

import static com.welrino.health_data.ui.HealthCharts.bindingOf;
import static com.welrino.health_data.ui.HealthCharts.chartOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.health.chart.BaseHealthChartFragment;
import app.health.chart.SportChartFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HealthChartSettingsEntryTest extends AppTestSupport {

    @Test
    public void sportAndSleepChartsOpenTheirSettingsAndASavedStepGoalReachesTheChart() {
        signIn();
        ARouter.getInstance().build("/health/HealthValueActivity").withInt("health_type", 8).navigation();
        SportChartFragment sportChart = (SportChartFragment) chartOf(open(awaitStartedActivity()));
        // The chart's settings must be loaded first, so the later change of its step value shows
        // that the settings screen reached it.
        assertTrue(waitUntil(() -> sportChart.healthSet != null));
        bindingOf(sportChart).backTitleView.rightView.getChildAt(0).performClick();
        SportSettingActivity sport = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> sport.healthSet != null));
        // Selects row 0, so the editor's confirm applies to that row; confirm is called on its
        // listener directly.
        tapRow(sport.viewDataBinding.recyclerView, 0);
        sport.editHelper.listener.onConfirm("9000");
        assertTrue(waitUntil(() -> "9000".equals(sportChart.healthSet.getStep())));

        ARouter.getInstance().build("/health/HealthValueActivity").withInt("health_type", 9).navigation();
        BaseHealthChartFragment sleepChart = chartOf(open(awaitStartedActivity()));
        bindingOf(sleepChart).backTitleView.rightView.getChildAt(0).performClick();
        // Only the started intent is checked here; the sleep settings screen is not opened.
        assertEquals(SleepSettingActivity.class.getName(), startedClassName(awaitStartedScreen()));
    }
}
