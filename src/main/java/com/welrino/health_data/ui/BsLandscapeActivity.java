/*
 * Specialises the generic landscape chart screen for BsData, with one group, four status legend
 * entries, an axis in mmol/L, and one value per point taken from bsResult.
 */
package com.welrino.health_data.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.BsData;
import com.welrino.health_data.ui.bean.StatusData;

import app.format.DateFormatter;
import app.ui.model.AxisRange;
import app.databinding8.DrawableIds;
import health.ui.adapter.StatusAdapter;
import app.health.chart.ChartPoint;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/health/BsLandscapeActivity")
public class BsLandscapeActivity extends HealthLandscapeActivity<BsData> {
    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public String getChartTitle() {
        return "";
    }

    @Override
    public int getChartBgRes() {
        return DrawableIds.ls_bs_chart_bg;
    }

    @Override
    public StatusAdapter createAdapter() {
        List<StatusData> statusDataList = new ArrayList<>();
        // Four legend entries for status indexes 0 to 3; each pairs the colour and the text for
        // the same index.
        for (int i = 0; i < 4; i++) {
            statusDataList.add(new StatusData(HealthColorUtils.getBsTypeColor(i), DateFormatter.getBsStatusText(i)));
        }
        return new StatusAdapter(statusDataList);
    }

    @Override
    public AxisRange createChartConfig() {
        // The unit is mmol/L with bounds 21 and 0, the same for every type.
        return new AxisRange("mmol/L",21,0, 7);
    }

    @Override
    public ChartPoint toChartItem(BsData data) {
        ChartPoint point = new ChartPoint();
        // The colour and label both come from resultType, so they agree with the legend entry for
        // that index.
        point.color = HealthColorUtils.getBsTypeColor(data.getResultType());
        point.time = data.getCreateTime();
        point.value = data.getBsResult();
        point.label = DateFormatter.getBsStatusText(data.getResultType());
        return point;
    }

    @Override
    public String describe(BsData data) {
        // Gives the result, " mmol/L", two spaces, then the create time; a result printed as 5.6
        // gives "5.6 mmol/L  " followed by the time.
        return data.getBsResult() + " mmol/L" + "  " + data.getCreateTime() ;
    }
}
