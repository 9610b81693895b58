/*
 * Charts body weight in landscape. Each FatData weight string is parsed to a float for the bar
 * height, while color and label come from its BMI type. The legend lists BMI types 0 to 5 through
 * the same helpers, so legend colors match the bar colors for those types.
 */
package com.welrino.health_data.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.FatData;
import com.welrino.health_data.ui.bean.StatusData;

import app.ui.model.AxisRange;
import app.databinding8.DrawableIds;
import health.ui.adapter.StatusAdapter;
import app.health.chart.ChartPoint;
import app.util2.CommonUtils;
import app.format.DateFormatter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/health/WeightLandscapeActivity")
public class WeightLandscapeActivity extends HealthLandscapeActivity<FatData> {

    @Override
    public int getChartBgRes() {
        // bgRes 背景资源
        return DrawableIds.ls_fat_chart_bg;
    }

    @Override
    public AxisRange createChartConfig() {
        // The axis runs from 140 down to 0, the range the parsed weight is drawn against.
        return new AxisRange("", 140.0F, 0.0F, 7);
    }

    @Override
    public ChartPoint toChartItem(FatData sportValueInDto) {
        ChartPoint fatValueInDtoChartPoint = new ChartPoint();
        fatValueInDtoChartPoint.color = HealthColorUtils.getBmiTypeColor(sportValueInDto.getBmitype());
        fatValueInDtoChartPoint.time = sportValueInDto.getCreateTime();
        // Weight is held as text on the record; parseFloatSafe converts it to the float the chart
        // needs.
        fatValueInDtoChartPoint.value = CommonUtils.parseFloatSafe(sportValueInDto.getWeight());
        sportValueInDto.getBmitype();
        fatValueInDtoChartPoint.label = DateFormatter.getBmiStatusText(sportValueInDto.getBmitype());
        return fatValueInDtoChartPoint;
    }

    @Override
    public String describe(FatData sportValueInDto) {
        // The text line uses the weight string as stored rather than the parsed float, so it shows
        // what the record holds, then the separator and the time.
        return sportValueInDto.getWeight() + "" + sportValueInDto.getCreateTime();
    }

    @Override
    public StatusAdapter createAdapter() {

        List<StatusData> itemList = new ArrayList<>();
        // Six legend entries, one for each BMI type 0 to 5, in order.
        for (int i = 0; i < 6; i++) {
            int itemColor = HealthColorUtils.getBmiTypeColor(i);
            String itemName = DateFormatter.getBmiStatusText(i);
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

}
