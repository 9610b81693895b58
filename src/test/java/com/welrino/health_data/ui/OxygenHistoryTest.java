/*
 * Seeds a "spo2h" record with pulseRate, pi and testingTime but no oxygen sample, then opens the
 * history from row 3 of the health data screen. The history must show two rows, with row 1 still
 * reading 97 %, so the sample-less record takes a row without disturbing the other.
 */
package com.welrino.health_data.ui;

import static com.welrino.health_data.ui.HealthCharts.addReading;
import static com.welrino.health_data.ui.HealthCharts.chartOf;
import static com.welrino.health_data.ui.HealthCharts.rowText;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.user.ui.MainActivity;

import core.framework.global.config.GlobalConfig;

import app.health.chart.BaseHealthChartFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class OxygenHistoryTest extends AppTestSupport {

    @Test
    public void oxygenHistoryShowsARecordWithoutOxygenSamples() {
        addReading(server.store, "spo2h", "303", "2025-03-07 08:00:00.000", "pulseRate", "70", "pi", "5", "testingTime", "1");
        MainActivity main = open(signIn());
        runStartedServices();
        // The health data screen needs the role in place before it loads.
        assertTrue(waitUntil(() -> "1".equals(GlobalConfig.userData.roleId)));
        HealthDataActivity data = open(clickHomeTile(main, 2));
        tapRow(data.viewDataBinding.listView, 3);
        BaseHealthChartFragment oxygen = chartOf(open(awaitStartedActivity()));
        // Two rows: the added record and one from the stub's own data.
        assertTrue(waitUntil(() -> oxygen.adapter.getCount() == 2));
        assertTrue(rowText(oxygen, 1), rowText(oxygen, 1).contains("|97| %|"));
    }
}
