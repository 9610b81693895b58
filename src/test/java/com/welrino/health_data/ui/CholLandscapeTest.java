package com.welrino.health_data.ui;

import static com.welrino.health_data.ui.HealthCharts.addReading;
import static com.welrino.health_data.ui.HealthCharts.bindingOf;
import static com.welrino.health_data.ui.HealthCharts.chartOf;
import static com.welrino.health_data.ui.HealthCharts.tapDot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.health.chart.BaseHealthChartFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CholLandscapeTest extends AppTestSupport {

    @Test
    public void landscapeChartShowsTheSelectedCholesterolTypeWithItsLegend() {
        addReading(server.store, "chol", "501", "2025-03-05 08:00:00.000", "tc", "480", "tg", "120", "hdl", "142", "ldl", "290");
        addReading(server.store, "chol", "502", "2025-03-06 08:00:00.000", "tc", "520", "tg", "150", "hdl", "135", "ldl", "310");
        signIn();
        ARouter.getInstance().build("/health/HealthValueActivity").withInt("health_type", 2).navigation();
        BaseHealthChartFragment chart = chartOf(open(awaitStartedActivity()));
        assertTrue(waitUntil(() -> chart.adapter.getCount() == 2));
        tapRow(bindingOf(chart).typeSelectList, 1);
        tapRow(bindingOf(chart).bottomView.viewDataBinding.recyclerView, 2);
        CholLandscapeActivity landscape = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> landscape.dotView.getDotList() != null));
        assertEquals(2, landscape.type);
        assertEquals(4, landscape.viewDataBinding.statusList.getAdapter().getItemCount());
        tapDot(landscape, 1);
        String described = landscape.viewDataBinding.valueShowText.getText().toString();
        assertTrue(described, described.contains("1.42 mmol/L"));
        landscape.viewDataBinding.landscapeInfoLayout.performClick();
        assertEquals(true, landscape.viewDataBinding.landscapeInfoLayout.getTag());
    }
}
