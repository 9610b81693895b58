/*
 * Pulse landscape chart built on HealthLandscapeActivity. It charts one series of BpData pm values
 * against a fixed AxisRange, colors and labels each point by its result type, and supplies a
 * four-entry status legend.
 */
package com.welrino.health_data.ui;

import app.format.DateFormatter;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.ui.model.AxisRange;
import com.app.health.R;
import health.ui.adapter.StatusAdapter;
import app.health.chart.ChartPoint;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.BpData;
import com.welrino.health_data.ui.bean.StatusData;


import java.util.ArrayList;
import java.util.List;

@Route(path = "/health/HeartLandscapeActivity")
public class HeartLandscapeActivity extends HealthLandscapeActivity<BpData> {

    @Override
    public String getChartTitle() {
        return "";
    }

    @Override
    public AxisRange createChartConfig() {
        return new AxisRange("", 140, 0, 7);
    }

    @Override
    public int getChartBgRes() {
        return R.drawable.ls_bp_chart_bg;
    }

    @Override
    public ChartPoint toChartItem(BpData item) {
        ChartPoint point = new ChartPoint();
        // Color and label both come from the result type, so a point matches the legend entry for
        // the same type.
        point.color = HealthColorUtils.getPmTypeColor(item.getResultType());
        point.time = item.getCreateTime();
        point.value = item.getPm();
        item.getResultType();
        point.label = DateFormatter.getPulseStatusText(item.getResultType());
        return point;
    }

    @Override
    public String describe(BpData item) {
        // Concatenates pm and creation time with no separator between them.
        return ""+item.getPm()+item.getCreateTime();
    }

    @Override
    public int getGroupCount() {
        // One group, so loadData never reads secondValue.
        return 1;
    }

    @Override
    public StatusAdapter createAdapter() {
        List<StatusData> data = new ArrayList<>();
        // Legend covers result types 0 to 3 and uses the same color and text helpers as
        // toChartItem, so the entries line up with the plotted colors.
        for (int i = 0; i < 4; i++) {
            data.add(new StatusData(
                    HealthColorUtils.getPmTypeColor(i),
                    DateFormatter.getPulseStatusText(i)
            ));
        }
        return new StatusAdapter(data);
    }
}
