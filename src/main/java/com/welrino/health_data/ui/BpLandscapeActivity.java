/*
 * Specialises the generic landscape chart screen for BpData: two groups, six status legend
 * entries, a fixed axis, and chart points that each carry pcp as the value and pdp as the second
 * value.
 */
package com.welrino.health_data.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.BpData;
import com.welrino.health_data.ui.bean.StatusData;

import app.format.DateFormatter;
import app.ui.model.AxisRange;
import app.databinding8.DrawableIds;
import health.ui.adapter.StatusAdapter;
import app.health.chart.ChartPoint;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/health/BpLandscapeActivity")
public class BpLandscapeActivity extends HealthLandscapeActivity<BpData> {
    /**
     * Two groups, and each point from toChartItem fills both value and secondValue.
     */
    @Override
    public int getGroupCount() {
        return 2;
    }

    @Override
    public String getChartTitle() {
        return "";
    }

    @Override
    public int getChartBgRes() {
        return DrawableIds.ls_bp_chart_bg;
    }

    @Override
    public StatusAdapter createAdapter() {
        List<StatusData> statusDataList = new ArrayList<>();
        // Six legend entries for status indexes 0 to 5, each pairing the colour and the text for
        // the same index.
        for (int i = 0; i < 6; i++) {
            statusDataList.add(new StatusData(HealthColorUtils.getBpTypeColor(i), DateFormatter.getBpStatusText(i)));
        }
        return new StatusAdapter(statusDataList);
    }

    @Override
    public AxisRange createChartConfig() {
        // No unit; the bounds 210 and 0 hold whatever the type.
        return new AxisRange("",210,0, 7);
    }

    @Override
    public ChartPoint toChartItem(BpData data) {
        ChartPoint point = new ChartPoint();
        // The colour and label both come from resultType, so a point and its legend entry match
        // when their indexes are the same.
        point.color = HealthColorUtils.getBpTypeColor(data.getResultType());
        point.time = data.getCreateTime();
        point.value = data.getPcp();
        point.secondValue = data.getPdp();
        point.label = DateFormatter.getBpStatusText(data.getResultType());
        return point;
    }

    @Override
    public String describe(BpData data) {
        // Pcp, pdp, pm and create time are appended with empty separators between them, so they
        // run together with nothing in between.
        StringBuilder tooltipText = new StringBuilder();
        tooltipText.append(data.getPcp());
        tooltipText.append("");
        tooltipText.append(data.getPdp());
        tooltipText.append("");
        tooltipText.append(data.getPm());
        tooltipText.append("");
        tooltipText.append(data.getCreateTime());

        return tooltipText.toString();
    }
}
