/*
 * Seeds two cholesterol readings, then opens the cholesterol values screen by its route. From the
 * chart it picks a type and taps a bottom button that starts CholLandscapeActivity. It checks the
 * landscape screen's type, its four-entry legend, and the text for a tapped dot. It also checks
 * that the legend, once raised, lies below the chart and inside the screen.
 */
package com.welrino.health_data.ui;

import static com.welrino.health_data.ui.HealthCharts.addReading;
import static com.welrino.health_data.ui.HealthCharts.bindingOf;
import static com.welrino.health_data.ui.HealthCharts.chartOf;
import static com.welrino.health_data.ui.HealthCharts.tapDot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.health.chart.BaseHealthChartFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CholLandscapeTest extends AppTestSupport {

    @Test
    public void landscapeChartShowsTheSelectedCholesterolTypeWithItsLegend() throws Exception {
        // Values are stored as 100 times themselves, so this reading's hdl "142" is the 1.42
        // mmol/L the tapped dot must describe.
        addReading(server.store, "chol", "501", "2025-03-05 08:00:00.000", "tc", "480", "tg", "120", "hdl", "142", "ldl", "290");
        addReading(server.store, "chol", "502", "2025-03-06 08:00:00.000", "tc", "520", "tg", "150", "hdl", "135", "ldl", "310");
        signIn();
        // health_type 2 is the one the cholesterol tile passes, and it opens the cholesterol
        // chart.
        ARouter.getInstance().build("/health/HealthValueActivity").withInt("health_type", 2).navigation();
        BaseHealthChartFragment chart = chartOf(open(awaitStartedActivity()));
        // One list row per seeded reading.
        assertTrue(waitUntil(() -> chart.adapter.getCount() == 2));
        // Choosing row 1 of the type list must give the landscape screen type 2, as checked below.
        tapRow(bindingOf(chart).typeSelectList, 1);
        // Row 2 of the bottom view's buttons is the one that starts the landscape screen.
        tapRow(bindingOf(chart).bottomView.viewDataBinding.recyclerView, 2);
        RuntimeEnvironment.setQualifiers("w720dp-h360dp-xxhdpi"); // the phone turns as the landscape screen opens
        CholLandscapeActivity landscape = open(awaitStartedActivity());
        // The dots are only set once the screen has loaded its data, so the test waits for them
        // before tapping.
        assertTrue(waitUntil(() -> landscape.dotView.getDotList() != null));
        assertEquals(2, landscape.type);
        // The legend must list four entries for the chosen type.
        assertEquals(4, landscape.viewDataBinding.statusList.getAdapter().getItemCount());
        assertNotNull(landscape.viewDataBinding.statusSelectorImage.getDrawable());   // the strip shows its image
        // Dot 1's value must be the hdl of the first seeded reading.
        tapDot(landscape, 1);
        String described = landscape.viewDataBinding.valueShowText.getText().toString();
        assertTrue(described, described.contains("1.42 mmol/L"));
        landscape.viewDataBinding.landscapeInfoLayout.performClick();
        // A tag of true after the click is what marks the legend as raised.
        assertEquals(true, landscape.viewDataBinding.landscapeInfoLayout.getTag());
        // once raised, the legend lies whole on the 2160x1080 screen, below the chart
        View screen = landscape.getWindow().getDecorView();
        // 720 dp by 360 dp at xxhdpi (3x) is 2160 by 1080 px. Laying the window out at exactly
        // that size gives real positions to compare.
        screen.measure(View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 2160, 1080);
        // Idling the main looper for a second runs work posted during layout before the positions
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] legend = new int[2];
        int[] chartAt = new int[2];
        landscape.viewDataBinding.statusList.getLocationInWindow(legend);
        landscape.viewDataBinding.chartLayout.getLocationInWindow(chartAt);
        // The legend's top must sit at or below the chart's bottom, and its bottom within the 1080
        // px height.
        assertTrue(legend[1] >= chartAt[1] + landscape.viewDataBinding.chartLayout.getHeight()
                && legend[1] + landscape.viewDataBinding.statusList.getHeight() <= 1080);
    }
}
