/*
 * Shows sport records in a landscape bar chart. The inherited type value picks the metric: 1
 * steps, 2 distance, 3 exercise time, 4 calories. createChartConfig sets the fixed axis top and
 * step for that metric, toChartItem turns each SportData record into a colored bar, and describe
 * builds the text line for one record. The base HealthLandscapeActivity calls these overrides, and
 * every switch here reads the same type, so the axis, the bars and the text always describe one
 * metric.
 */
package com.welrino.health_data.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.basehealth.net.bean.SportData;
import com.welrino.basehealth.utils.ColorConfigure;

import app.text.UrlBuilder;
import app.ui.model.AxisRange;
import app.databinding8.DrawableIds;
import app.health.chart.ChartPoint;

/**
 * ARouter registers this screen under the path, so other modules can open it by the path string
 * without referring to the class.
 */
@Route(path = "/health/SportLandscapeActivity")
public class SportLandscapeActivity extends HealthLandscapeActivity<SportData> {

    @Override
    public int getChartBgRes() {
        // bgRes 背景资源
        return DrawableIds.ls_sport_chart_bg;
    }


    @Override
    public AxisRange createChartConfig() {
        // Starts from a zero range and fills it per metric; for a type outside 1 to 4 the zero
        // range is returned unchanged.
        AxisRange config = new AxisRange("", 0.0F, 0.0F);
        // the axis step is the top value divided by the segment count
        switch (type) {
            case 1:
                config.start = 21000.0F;
                config.end = 0.0F;
                config.label = "";
                // With 7 segments, for example, 21000 / 7 gives a step of 3000, so the gridlines
                // fall at 3000, 6000 and so on up to 21000.
                config.step = 21000 / config.segments;
                break;
            case 2:
                config.start = 14000.0F;
                config.end = 0.0F;
                config.label = "";
                config.step = 14000 / config.segments;
                break;
            case 3:
                config.start = 420.0F;
                config.end = 0.0F;
                // Only the time metric carries a unit label, minutes, which matches the "min"
                // suffix that describe writes for the same type.
                config.label = "min";
                config.step = 420 / config.segments;
                break;
            case 4:
                config.start = 700.0F;
                config.end = 0.0F;
                config.label = "";
                config.step = 700 / config.segments;
                break;
        }

        return config;
    }

    @Override
    public ChartPoint toChartItem(SportData sportValueInDto) {
        // Stays null for a type outside 1 to 4, so such a record produces no bar.
        ChartPoint barChartPoint = null;
        switch (type) {
            case 1:
                // Each metric has its own goal flag on the record. A flag of 1 colors the bar
                // green and any other value colors it red; the same rule repeats for distance,
                // time and calories below.
                boolean isGoal = sportValueInDto.getStepType() == 1;
                int color = isGoal ? ColorConfigure.GREEN : ColorConfigure.RED;
                barChartPoint = new ChartPoint();
                barChartPoint.label = isGoal ? "" : "";
                barChartPoint.color = color;
                barChartPoint.time = sportValueInDto.getCreateTime();
                barChartPoint.value = sportValueInDto.getStep();
                break;
            case 2:
                isGoal = sportValueInDto.getDistanceType() == 1;
                color = isGoal ? ColorConfigure.GREEN : ColorConfigure.RED;
                barChartPoint = new ChartPoint();
                barChartPoint.color = color;
                barChartPoint.time = sportValueInDto.getCreateTime();
                barChartPoint.value = sportValueInDto.getDistance();
                barChartPoint.label = isGoal ? "" : "";
                break;
            case 3:
                isGoal = sportValueInDto.getSpendTimeType() == 1;
                color = isGoal ? ColorConfigure.GREEN : ColorConfigure.RED;
                barChartPoint = new ChartPoint();
                barChartPoint.color = color;
                barChartPoint.time = sportValueInDto.getCreateTime();
                // Exercise time is charted as raw minutes against the 420 axis top set in
                // createChartConfig.
                barChartPoint.value = sportValueInDto.getSpendTime();
                barChartPoint.label = isGoal ? "" : "";
                break;
            case 4:
                isGoal = sportValueInDto.getCalType() == 1;
                color = isGoal ? ColorConfigure.GREEN : ColorConfigure.RED;
                barChartPoint = new ChartPoint();
                barChartPoint.color = color;
                barChartPoint.time = sportValueInDto.getCreateTime();
                barChartPoint.value = sportValueInDto.getCal();
                barChartPoint.label = isGoal ? "" : "";
                break;
        }
        return barChartPoint;
    }

    @Override
    public String describe(SportData sportValueInDto) {
        // An unknown type matches no case, so the builder stays empty and an empty string is
        // returned.
        StringBuilder builder = new StringBuilder();
        switch (type) {
            case 1:
                builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getStep()).toString());
                builder.append("");
                builder.append("  ");
                builder.append(sportValueInDto.getCreateTime());
                break;
            case 2:
                builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getDistance()).toString());
                builder.append("");
                builder.append("  ");
                builder.append(sportValueInDto.getCreateTime());
                break;
            case 3:
                int minuteSpend = sportValueInDto.getSpendTime();
                // Up to and including 60 minutes is shown as plain minutes, so 60 gives "60min".
                // Above that the text is the whole hours, the separator string, the leftover
                // minutes and "min"; for 95 that is 1 hour followed by 35 minutes.
                if (minuteSpend <= 60) {
                    builder.append(minuteSpend + "min");
                } else {
                    builder.append(minuteSpend/60 + "" + minuteSpend%60 + "min");
                }
                builder.append("  ");
                builder.append(sportValueInDto.getCreateTime());
                break;
            case 4:
                builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getCal()).toString());
                builder.append("");
                builder.append("  ");
                builder.append(sportValueInDto.getCreateTime());
        }

        return builder.toString();
    }

    @Override
    public int getGroupCount() {
        // Reports a single group to the base class.
        return 1;
    }

    @Override
    public String getChartTitle() {
        return "";
    }

}
