/*
 * Runs at a 360x720 dp phone size and seeds six "bp" readings of 140/90/80 on the first six days
 * of February. It drives the blood-pressure history through paging, month filters and a range
 * option. It then opens the landscape chart, where tapping the second dot shows 122. Values beyond
 * the seeds, such as the 135/88/76 row and March's readings, come from the stub's own data.
 */
package com.welrino.health_data.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.health.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import app.chart.view.BaseChartView;
import app.health.chart.BpChartActivity;
import app.health.databinding.AbstractHealthDataBinding;
import app.ui.model.ScaleValue;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class HealthValueActivityTest extends AppTestSupport {

    @Test
    public void bloodPressureHistoryPagesFiltersAndOpensItsLandscapeChart() {
        // Ids run 101 to 106; the day is pasted after "0", so the loop's days stay single-digit.
        for (int day = 1; day <= 6; day++) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("kind", "bp");
            r.put("userid", "1");
            r.put("id", "10" + day);
            r.put("createTime", "2025-02-0" + day + " 07:00:00.000");
            r.put("pcp", "140");
            r.put("pdp", "90");
            r.put("pm", "80");
            server.store.readings.add(r);
        }
        signIn();
        ARouter.getInstance().build("/health/HealthValueActivity").withInt("health_type", 0).navigation();
        HealthValueActivity screen = open(awaitStartedActivity(HealthValueActivity.class));
        BpChartActivity chart = (BpChartActivity) screen.getSupportFragmentManager().findFragmentById(R.id.health_data_fragment_layout);
        // The first page must hold 7 adapter items before any further step.
        assertTrue(waitUntil(() -> chart.adapter.items.size() == 7));
        // at phone size two readings, each with its values side by side, lie whole within the list
        android.widget.ListView values = ((AbstractHealthDataBinding) chart.viewDataBinding).dataList;
        // With the first visible position at 0, headers plus one is the second reading row.
        View second = values.getChildAt(values.getHeaderViewsCount() + 1);
        assertTrue(second != null && second.getBottom() <= values.getHeight());
        // 135/88/76 is not among the seeded values, so this row is one of the stub's own readings.
        assertTrue(textsOf(second).contains("135|mmHg|88|mmHg|76|bpm|"));
        ((AbstractHealthDataBinding) chart.viewDataBinding).dataList.listener.onLoadMore();
        // Going from 7 to 9 shows that load-more appends to the list rather than replacing it.
        assertTrue(waitUntil(() -> chart.adapter.items.size() == 9));

        chart.datePicker.listener.onDateSelected("2025", "2", "1");
        // Both the chart's data and the list must hold exactly February's 6 entries.
        assertTrue(waitUntil(() -> chart.dataList.size() == 6 && chart.adapter.items.size() == 6));
        chart.datePicker.listener.onDateSelected("2025", "3", "1");
        assertTrue(waitUntil(() -> chart.dataList.size() == 3 && chart.adapter.items.size() == 3));
        tapRow(((AbstractHealthDataBinding) chart.viewDataBinding).bottomView.viewDataBinding.recyclerView, 0);
        // The first bottom button opens the range window; option 2 is chosen by calling its click
        // listener directly and must narrow the list to 2.
        chart.quantumWindow.adapter.onClickItemListener.onItemClick(null, 2, chart.quantumWindow.adapter.dataList.get(2));
        assertTrue(waitUntil(() -> chart.adapter.items.size() == 2));

        tapRow(((AbstractHealthDataBinding) chart.viewDataBinding).bottomView.viewDataBinding.recyclerView, 2);
        BpLandscapeActivity landscape = open(awaitStartedActivity());
        // The landscape screen receives the 2 filtered entries, so the chosen range carries over.
        assertTrue(waitUntil(() -> landscape.dataList != null && landscape.dataList.size() == 2));
        BaseChartView dots = landscape.dotView.dataChart;
        assertTrue(waitUntil(() -> landscape.dotView.getDotList() != null));
        // Measures at most 1920 wide and exactly 800 tall, then lays out and draws into a bitmap
        // of the measured width. The width is at least 1 pixel, since createBitmap rejects zero.
        // This gives the dots their positions before the touch.
        dots.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        dots.layout(0, 0, dots.getMeasuredWidth(), 800);
        dots.draw(new Canvas(Bitmap.createBitmap(Math.max(1, dots.getMeasuredWidth()), 800, Bitmap.Config.ARGB_8888)));
        // The touch goes to (dot.min, dot.max), which the test uses as the second dot's drawn x
        // and y.
        ScaleValue dot = landscape.dotView.getDotList().get(0).get(1);
        dots.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, dot.min, dot.max, 0));
        // A down followed by an up 10 ms later forms a tap on that dot.
        dots.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, dot.min, dot.max, 0));
        assertTrue(landscape.viewDataBinding.valueShowText.getText().toString().contains("122"));
    }
}
