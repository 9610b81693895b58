/*
 * Charts body temperature readings in landscape. Each TptData record becomes a point whose color
 * and label both come from its result type. createAdapter builds the legend with the same two
 * helpers for result types 0 to 5, so for those types the legend entries match the point colors.
 */
package com.welrino.health_data.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.TptData;
import com.welrino.health_data.ui.bean.StatusData;

import app.ui.model.AxisRange;
import app.databinding8.DrawableIds;
import health.ui.adapter.StatusAdapter;
import app.health.chart.ChartPoint;
import app.format.DateFormatter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/health/TptLandscapeActivity")
public class TptLandscapeActivity extends HealthLandscapeActivity<TptData> {

    @Override
    public int getChartBgRes() {
        // bgRes 背景资源
        return DrawableIds.ls_tpt_chart_bg;
    }

    @Override
    public AxisRange createChartConfig() {
        // A fixed axis from 42 down to 32, a narrow band around body temperature.
        return new AxisRange("", 42.0F, 32.0F, 7);
    }

    @Override
    public ChartPoint toChartItem(TptData sportValueInDto) {
        ChartPoint tptValue = new ChartPoint();
        // Color and label are taken from the same getResultType value, so they always agree for a
        // record.
        tptValue.color = HealthColorUtils.getTptTypeColor(sportValueInDto.getResultType());
        tptValue.time = sportValueInDto.getCreateTime();
        tptValue.value = sportValueInDto.getBody_temperature();
        sportValueInDto.getResultType();
        tptValue.label = DateFormatter.getTptStatusText(sportValueInDto.getResultType());
        return tptValue;
    }

    @Override
    public String describe(TptData sportValueInDto) {
        // The temperature, then the separator string, then the creation time.
        return sportValueInDto.getBody_temperature() + "" + sportValueInDto.getCreateTime();
    }

    @Override
    public StatusAdapter createAdapter() {

        List<StatusData> itemList = new ArrayList<>();
        // Six legend entries, one for each result type 0 to 5, in that order.
        for (int i = 0; i < 6; i++) {
            int itemColor = HealthColorUtils.getTptTypeColor(i);
            String itemName = DateFormatter.getTptStatusText(i);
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
