/*
 * Sleep landscape chart where the inherited type field picks the charted SleepData measure, the
 * axis range, the colors and the legend. Types 1 to 6 chart all_day, fall_asleep_int, wake_up_int,
 * deep_sleep, latent_sleep and sober in that order, each parsed to float per record. Types 2, 3
 * and 5 return no legend adapter, so the base class hides the legend panel. There is always one
 * series.
 */
package com.welrino.health_data.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.ui.model.AxisRange;
import com.app.health.R;
import health.ui.adapter.StatusAdapter;
import app.health.chart.ChartPoint;
import app.util2.CommonUtils;
import com.welrino.basehealth.net.bean.SleepData;
import com.welrino.basehealth.utils.ColorConfigure;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.health_data.ui.bean.StatusData;

import java.util.ArrayList;
import java.util.List;

/**
 * 睡眠横屏图表
 */
@Route(path = "/health/SleepLandscapeActivity")
public class SleepLandscapeActivity extends HealthLandscapeActivity<SleepData> {

    @Override
    public String getChartTitle() {
        return "";
    }

    /**
     * Types 2, 3 and 6 each get their own range; every other type, including 0, 1, 4 and 5, shares
     * the last one.
     */
    @Override
    public AxisRange createChartConfig() {
        if (type == 2) {
            return new AxisRange("", 24f, 12, 6);
        } else if (type == 3) {
            return new AxisRange("", 12f, 6f, 6);
        }else if (type ==6){
            return new AxisRange("", 1400f, 0, 7);
        }
        return new AxisRange("", 720f, 0, 7);
    }

    @Override
    public int getChartBgRes() {
        return R.drawable.ls_sleep_chart_bg;
    }

    /**
     * Types 1, 4 and 6 get a green and a red entry, and 2, 3 and 5 return null. Any other type
     * gets an adapter over an empty list, which still leaves the panel visible.
     */
    @Override
    public StatusAdapter createAdapter() {
        List<StatusData> datas = new ArrayList<>();
        if (type == 1) {
            datas.add(new StatusData(ColorConfigure.GREEN, ""));
            datas.add(new StatusData(ColorConfigure.RED, ""));
        } else if (type == 2) {
            return null;
        } else if (type == 3) {
            return null;
        } else if (type == 4) {
            datas.add(new StatusData(ColorConfigure.GREEN, ""));
            datas.add(new StatusData(ColorConfigure.RED, ""));
        } else if (type == 5) {
            return null;
        } else if (type ==6){
            datas.add(new StatusData(ColorConfigure.GREEN, ""));
            datas.add(new StatusData(ColorConfigure.RED, ""));
        }
        return new StatusAdapter(datas);
    }

    @Override
    public ChartPoint toChartItem(SleepData item) {
        ChartPoint point = new ChartPoint();
        point.time = item.getCreateTime();
        item.getSleepType();
        // Default color comes from the sleep type; types 2 and 3 replace it with green.
        point.color = HealthColorUtils.getSleepTypeColor(item.getSleepType());
        int sleepType = item.getSleepType();
        point.label = sleepType == 0 ? "" : sleepType == 1 ? "" : "";
        // For a type outside 1 to 6 no value is assigned.
        if (type == 1) {
            point.value = CommonUtils.parseFloatSafe(item.getAll_day());
        } else if (type == 2) {
            point.color = ColorConfigure.GREEN;
            point.label = "";
            point.value = CommonUtils.parseFloatSafe(item.getFall_asleep_int());
        } else if (type == 3) {
            point.color = ColorConfigure.GREEN;
            point.label = "";
            point.value = CommonUtils.parseFloatSafe(item.getWake_up_int());
        } else if (type == 4) {
            point.value = CommonUtils.parseFloatSafe(item.getDeep_sleep());
        } else if (type == 5) {
            point.value = CommonUtils.parseFloatSafe(item.getLatent_sleep());
        } else if (type ==6){
            point.value = CommonUtils.parseFloatSafe(item.getSober());
        }
        return point;
    }

    /**
     * Builds the readout per type. Types 1, 4, 5 and 6 add the creation time after two spaces;
     * types 2 and 3 show getFall_asleep and getWake_up, not the _int fields that are charted. For
     * any other type nothing is appended.
     */
    @Override
    public String describe(SleepData item) {
        StringBuilder sb = new StringBuilder();
        if (type == 1) {
            sb.append("").append(item.getAll_day());
            sb.append("");
            sb.append("  ").append(item.getCreateTime());
        } else if (type == 2) {
            sb.append("").append(item.getFall_asleep());
        } else if (type == 3) {
            sb.append("").append(item.getWake_up());
        } else if (type == 4) {
            sb.append("").append(item.getDeep_sleep());
            sb.append("");
            sb.append("  ").append(item.getCreateTime());
        } else if (type == 5) {
            sb.append("").append(item.getLatent_sleep());
            sb.append("");
            sb.append("  ").append(item.getCreateTime());
        } else if (type ==6){
            sb.append("").append(item.getSober());
            sb.append("");
            sb.append("  ").append(item.getCreateTime());
        }
        return sb.toString();
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

}
