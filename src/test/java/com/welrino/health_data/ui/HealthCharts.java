package com.welrino.health_data.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.app.health.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.health.chart.BaseHealthChartFragment;
import app.health.databinding.AbstractHealthDataBinding;
import stubserver.Store;
import testsupport.AppTestSupport;

/** Shared steps of the health chart tests: the chart a history screen shows, its rows' texts, readings in the store. */
final class HealthCharts {

    private HealthCharts() {
    }

    static BaseHealthChartFragment chartOf(HealthValueActivity screen) {
        return (BaseHealthChartFragment) screen.getSupportFragmentManager().findFragmentById(R.id.health_data_fragment_layout);
    }

    static AbstractHealthDataBinding bindingOf(BaseHealthChartFragment chart) {
        return (AbstractHealthDataBinding) chart.viewDataBinding;
    }

    /** The texts row i of the chart's list shows. */
    static String rowText(BaseHealthChartFragment chart, int i) {
        android.widget.ListView list = bindingOf(chart).dataList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(i + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        return row == null ? "" : AppTestSupport.textsOf(row);
    }

    /** Draws a landscape chart on a 1920x800 screen and taps dot index of its first series. */
    static void tapDot(HealthLandscapeActivity<?> landscape, int index) {
        app.chart.view.BaseChartView dots = landscape.dotView.dataChart;
        dots.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        dots.layout(0, 0, dots.getMeasuredWidth(), 800);
        dots.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, dots.getMeasuredWidth()), 800, android.graphics.Bitmap.Config.ARGB_8888)));
        app.ui.model.ScaleValue dot = landscape.dotView.getDotList().get(0).get(index);
        dots.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, dot.min, dot.max, 0));
        dots.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, dot.min, dot.max, 0));
    }

    /** Adds a reading of the demo user as the measuring uploads store it: kind, time, then field/value pairs. */
    static void addReading(Store store, String kind, String id, String createTime, String... fields) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("kind", kind);
        r.put("userid", "1");
        r.put("id", id);
        r.put("createTime", createTime);
        for (int i = 0; i < fields.length; i += 2) {
            r.put(fields[i], fields[i + 1]);
        }
        store.readings.add(r);
    }
}
