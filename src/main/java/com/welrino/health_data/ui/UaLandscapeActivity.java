/*
 * Charts uric acid readings in landscape. Each UaData result is multiplied by 1000 before it is
 * charted or shown as text. Its color and label come from its result type, and the legend lists
 * result types 0 to 3 using the same helpers.
 */
package com.welrino.health_data.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.UaData;
import com.welrino.health_data.ui.bean.StatusData;

import app.ui.model.AxisRange;
import app.databinding8.DrawableIds;
import health.ui.adapter.StatusAdapter;
import app.health.chart.ChartPoint;
import app.format.DateFormatter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/health/UaLandscapeActivity")
public class UaLandscapeActivity extends HealthLandscapeActivity<UaData> {

    @Override
    public int getChartBgRes() {
        // bgRes 背景资源
        return DrawableIds.ls_ua_chart_bg;
    }

    @Override
    public AxisRange createChartConfig() {
        // The axis runs from 490 down to 0 in umol/L, the unit of the scaled value.
        return new AxisRange("umol/L", 490.0F, 0.0F, 7);
    }

    @Override
    public ChartPoint toChartItem(UaData sportValueInDto) {
        ChartPoint uaValueInDtoChartPoint = new ChartPoint();
        uaValueInDtoChartPoint.color = HealthColorUtils.getUaTypeColor(sportValueInDto.getResultType());
        uaValueInDtoChartPoint.time = sportValueInDto.getCreateTime();
        // Scaling by 1000 turns a stored 0.42 into about 420, which lies under the 490 axis top.
        uaValueInDtoChartPoint.value = sportValueInDto.getUaOtherResult() * 1000.0F;
        sportValueInDto.getResultType();
        uaValueInDtoChartPoint.label = DateFormatter.getUaStatusText(sportValueInDto.getResultType());
        return uaValueInDtoChartPoint;
    }

    @Override
    public String describe(UaData sportValueInDto) {
        // Uses the same ×1000 scaling as the chart point, so the text and the bar show the same
        // number, followed by the unit and the creation time.
        return sportValueInDto.getUaOtherResult() * 1000.0F + " umol/L" + "  " + sportValueInDto.getCreateTime();
    }

    @Override
    public StatusAdapter createAdapter() {

        List<StatusData> itemList = new ArrayList<>();
        // Four legend entries, one for each result type 0 to 3.
        for (int i = 0; i < 4; i++) {
            int itemColor = HealthColorUtils.getUaTypeColor(i);
            String itemName = DateFormatter.getUaStatusText(i);
            StatusData endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
        }
        return new StatusAdapter(itemList);
    }

    @Override
    public String getChartTitle() {
        return "";
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
