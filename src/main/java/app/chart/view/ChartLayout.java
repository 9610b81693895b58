/*
 * Lays out a chart as two BaseChartView instances sharing one AxisRange. The first is a fixed
 * y-axis strip drawn in mode 0. The second is a data chart placed in a HorizontalScrollView whose
 * start margin equals the label column width, maxValue. setDotList and setYAxis push new data into
 * the child views and request a new layout and redraw, because the data chart's width depends on
 * its point count and both views derive their spacing from the axis.
 */
package app.chart.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.model.AxisRange;
import app.ui.model.ChartConfig;
import app.ui.model.ScaleValue;

import java.lang.ref.SoftReference;
import java.util.List;

public    class       ChartLayout  extends    LinearLayout {
    public AxisRange yAxis;
    public BaseChartView dataChart;
    public BaseChartView yAxisChart;
    public HorizontalScrollView scrollView;
    public SoftReference<List<List<ScaleValue>>> dotListRef;

    public ChartLayout ( Context context, ChartConfig options,
                            final AxisRange axis ) {

        super(context);
        // Copies the caller's settings into a separate config, so the axis strip can use mode 0
        // without changing the data chart's options.
        final int margin = options.margin;
        final int radius = options.radius;
        final boolean enabled = options.enabled;
        final int height = options.height;
        final int value = options.maxValue;
        final int   thickness    = options.thickness;
        final int spacing = options.spacing;

        ChartConfig options2;
        options2 = new ChartConfig(null);
        options2.maxValue = value;
        options2.thickness = thickness;
        options2.radius = radius;
        // The axis strip's top edge is lowered by the axis text size (radius).
        options2.height = height + radius;
        options2.enabled = enabled;
        options2.mode = 0;
        options2.margin = margin;
        options2.spacing = spacing;

        this.yAxisChart = new BaseChartView(context, options2) {
            public AxisRange createYAxis () {
                // Also stores the axis in this layout. This runs during construction, so getyAxis
                // returns the axis right away.
                return ChartLayout.this.yAxis = axis;
            }
        };

        this.dataChart = new BaseChartView(context, options) {
            public AxisRange createYAxis () {
                return axis;
            }
        };

        // The inflated root must be a RelativeLayout. It is inflated detached and added as a child
        // below.
        final View view = LayoutInflater.from(getContext()).inflate(ResourceLayouts.layout_chart, this, false);
        ((RelativeLayout)view).addView((View)this.yAxisChart);

        scrollView = (HorizontalScrollView)view.findViewById(ResourceIds.scroll_view);
        ((RelativeLayout.LayoutParams)scrollView.getLayoutParams()).setMarginStart(dataChart.getChartOptions().maxValue);
        scrollView.addView((View)this.dataChart);
        addView(view);
        setBackgroundColor(Color.parseColor("#87AAFE"));
    }

    public List<List<ScaleValue>> getDotList() {
        List<List<ScaleValue>> res = null;
        // Returns null if no list was set or the soft reference was cleared. The data chart keeps
        // its own strong reference through setDotList.
        if (dotListRef != null && dotListRef.get() != null) {
            res = dotListRef.get();
        }
        return res;
    }

    public HorizontalScrollView getScrollView() {
        return scrollView;
    }

    public float getXSpace() {
        return this.dataChart.getxSpace();
    }

    public AxisRange getyAxis() {
        return yAxis;
    }

    public void setDotList(final List<List<ScaleValue>> dotList) {
        if (dotListRef != null) {
            dotListRef.clear();
            dotListRef = null;
        }
        dotListRef = new SoftReference<List<List<ScaleValue>>>(dotList);
        dataChart.setDotList(dotList);
        // A new layout pass is needed because the data chart's measured width is point count times
        // xSpace.
        dataChart.requestLayout();
        dataChart.invalidate();
    }

    public void setOnChartChangeListener(final BaseChartView.OnChartChangeListener onChartChangeListener) {
        this.dataChart.setOnChartChangeListener(onChartChangeListener);
    }

    public void setOnClickDotListener(final BaseChartView.OnDotClickListener onDotClickListener) {
        this.dataChart.setOnClickDotListener(onDotClickListener);
    }

    public void setYAxis(final AxisRange yAxis) {
        // Both views need the new axis: the strip for its labels and grid rows, the data chart for
        // point positions and spacing.
        this.yAxis = yAxis;
        this.yAxisChart.setyAxis(yAxis);
        this.yAxisChart.requestLayout();
        this.yAxisChart.invalidate();
        this.dataChart.setyAxis(yAxis);
        this.dataChart.requestLayout();
        this.dataChart.invalidate();
    }
}
