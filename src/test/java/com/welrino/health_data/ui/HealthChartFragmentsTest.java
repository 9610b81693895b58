/*
 * Seeds a blood-sugar reading and a weight reading, then signs in and opens the health data list
 * from the third home tile. From the list's rows it opens three charts: blood sugar, blood oxygen
 * and weight. It checks each chart's fragment type and row text. It also checks the sugar chart's
 * layout and background and that its meal-time filter narrows the rows.
 */
package com.welrino.health_data.ui;

import static com.welrino.health_data.ui.HealthCharts.addReading;
import static com.welrino.health_data.ui.HealthCharts.bindingOf;
import static com.welrino.health_data.ui.HealthCharts.chartOf;
import static com.welrino.health_data.ui.HealthCharts.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.basehealth.ui.widget.TimeTypeWindow;
import com.welrino.user.ui.MainActivity;

import core.framework.global.config.GlobalConfig;

import app.health.chart.BaseHealthChartFragment;
import app.health.chart.BsChartActivity;
import app.health.chart.Spo2hChartActivity;
import app.health.chart.WeightChartActivity;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HealthChartFragmentsTest extends AppTestSupport {

    @Test
    public void latestValueRowsOpenSugarOxygenAndWeightHistories() {
        // bds "54" is ten times the value and must show as 5.4 mmol/L, and mensType "2" must show
        // as before a meal (餐前).
        addReading(server.store, "bs", "301", "2025-03-06 06:50:00.000", "bds", "54", "mensType", "2");
        // weight "6250" is 100 times the value and must show as 62.5 kg.
        addReading(server.store, "fat", "302", "2025-03-06 08:30:00.000", "weight", "6250", "height", "170");
        MainActivity main = open(signIn());
        // Runs the services that sign-in started. The next wait needs roleId "1" before the data
        // list opens.
        runStartedServices();
        assertTrue(waitUntil(() -> "1".equals(GlobalConfig.userData.roleId)));
        HealthDataActivity data = open(clickHomeTile(main, 2));

        // Row 1 of the data list opens the sugar chart.
        tapRow(data.viewDataBinding.listView, 1);
        BaseHealthChartFragment sugar = chartOf(open(awaitStartedActivity()));
        assertTrue(sugar instanceof BsChartActivity);
        assertTrue(waitUntil(() -> sugar.adapter.getCount() == 2));
        // Row text separates value and unit with pipes. The failure message shows the whole row.
        assertTrue(rowText(sugar, 0), rowText(sugar, 0).contains("|5.4| mmol/L（餐前）|"));
        // the chart leaves room for the readings and the bottom buttons (全屏 ...)
        assertTrue(bindingOf(sugar).bottomView.getGlobalVisibleRect(new Rect()));
        // the chart's white labels read on its background
        assertTrue(android.graphics.Color.luminance(((android.graphics.drawable.GradientDrawable) sugar.chartView.getBackground()).getColor().getDefaultColor()) < 0.3f);
        TimeTypeWindow.TimeTypeAdapter meals = sugar.typeWindow.timeTypeAdapter;
        // Choosing meal entry 1 through the window adapter's listener, with no view, acts as a tap
        // on the after-meal choice.
        meals.onClickItemListener.onItemClick(null, 1, meals.dataList.get(1));
        // Only one row is left once the filter is applied, and it must read after a meal (餐后).
        assertTrue(waitUntil(() -> sugar.adapter.getCount() == 1));
        assertTrue(rowText(sugar, 0), rowText(sugar, 0).contains(" mmol/L（餐后）|"));

        // Row 3 of the data list opens the blood-oxygen chart.
        tapRow(data.viewDataBinding.listView, 3);
        BaseHealthChartFragment oxygen = chartOf(open(awaitStartedActivity()));
        assertTrue(oxygen instanceof Spo2hChartActivity);
        assertTrue(waitUntil(() -> oxygen.adapter.getCount() == 1));
        assertTrue(rowText(oxygen, 0), rowText(oxygen, 0).contains("|97| %|"));

        // Row 7 of the data list opens the weight chart.
        tapRow(data.viewDataBinding.listView, 7);
        BaseHealthChartFragment weight = chartOf(open(awaitStartedActivity()));
        assertTrue(weight instanceof WeightChartActivity);
        assertTrue(waitUntil(() -> weight.adapter.getCount() == 1));
        assertTrue(rowText(weight, 0), rowText(weight, 0).contains("|62.5| kg|"));
        // The chart's first dot list must hold exactly one dot, matching its one row.
        assertEquals(1, weight.chartView.getDotList().get(0).size());
    }
}
