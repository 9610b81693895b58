/*
 * Drives the landscape chart screen for body-composition records, and the inherited type field
 * picks one of eleven metrics (1 to 11). Every override here branches on type with the same
 * numbering, so adding or renumbering a metric means changing the matching branch in
 * createAdapter, createChartConfig, toChartItem and describe together. createAdapter builds the
 * colour legend and createChartConfig the fixed axis bounds. toChartItem turns each FatData into a
 * coloured, timed ChartPoint, and describe builds the text line for one record. type must already
 * hold its value when these run, because it is the only input any of them uses to choose a metric.
 */
package com.welrino.health_data.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.basehealth.utils.ColorConfigure;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.FatData;
import com.welrino.health_data.ui.bean.StatusData;

import app.format.DateFormatter;
import app.ui.model.AxisRange;
import app.databinding8.DrawableIds;
import health.ui.adapter.StatusAdapter;
import app.health.chart.ChartPoint;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 脂肪
 * type: 1 weight, 2 body fat, 3 BMI, 4 muscle, 5 protein, 6 body water,
 * 7 bone, 8 visceral fat, 9 BMR, 10 body age, 11 score
 */
@Route(path = "/health/FatLandscapeActivity")
public class FatLandscapeActivity extends HealthLandscapeActivity<FatData> {
    /**
     * Builds the legend as one StatusData per status index: loop index i goes to both a colour
     * helper and a label helper for that metric. Types 1 to 3 list six statuses and types 4 to 9
     * list four. Type 11 lists three fixed colours, and type 10 returns null instead of an
     * adapter. Any other type falls through to an adapter over an empty list.
     */
    @Override
    public StatusAdapter createAdapter() {
        List<StatusData> statusDataList = new ArrayList<>();
        if (type == 1) {
            for (int i = 0; i < 6; i++) {
                statusDataList.add(new StatusData(HealthColorUtils.getBmiTypeColor(i), DateFormatter.getBmiStatusText(i)));
            }
        } else if (type == 2) {
            for (int i = 0; i < 6; i++) {
                statusDataList.add(new StatusData(HealthColorUtils.getFatTypeColor(i), DateFormatter.getBodyFatLabel(i)));
            }

        } else if (type == 3) {
            for (int i = 0; i < 6; i++) {
                statusDataList.add(new StatusData(HealthColorUtils.getBmiTypeColor(i), DateFormatter.getBmiStatusText(i)));
            }
        } else if (type == 4) {
            for (int i = 0; i < 4; i++) {
                statusDataList.add(new StatusData(HealthColorUtils.getMuscleTypeColor(i), DateFormatter.getMuscleLabel(i)));
            }
        } else if (type == 5) {
            for (int i = 0; i < 4; i++) {
                statusDataList.add(new StatusData(HealthColorUtils.getProteinTypeColor(i), DateFormatter.getProteinLabel(i)));
            }

        } else if (type == 6) {
            for (int i = 0; i < 4; i++) {
                statusDataList.add(new StatusData(HealthColorUtils.getBodyWaterTypeColor(i), DateFormatter.getBodyWaterLabel(i)));
            }

        } else if (type == 7) {
            for (int i = 0; i < 4; i++) {
                statusDataList.add(new StatusData(HealthColorUtils.getBoneTypeColor(i), DateFormatter.getBoneLabel(i)));
            }

        } else if (type == 8) {
            for (int i = 0; i < 4; i++) {
                statusDataList.add(new StatusData(HealthColorUtils.getVisFatTypeColor(i), DateFormatter.getVisceralFatLabel(i)));
            }

        } else if (type == 9) {
            for (int i = 0; i < 4; i++) {
                statusDataList.add(new StatusData(HealthColorUtils.getBmrTypeColor(i), DateFormatter.getBmrLabel(i)));
            }

        } else if (type == 10) {
            // No legend adapter is built for type 10, so whatever uses createAdapter must accept
            // null for this metric.
            return null;

        } else if (type == 11) {
            // Gray, green and red are the only three colours toChartItem can give a score point,
            // listed in the order zero, at least 60, below 60.
            statusDataList.add(new StatusData(ColorConfigure.GRAY, ""));
            statusDataList.add(new StatusData(ColorConfigure.GREEN, ""));
            statusDataList.add(new StatusData(ColorConfigure.RED, ""));
        }

        return new StatusAdapter(statusDataList);
    }

    /**
     * Returns fixed bounds per metric, independent of the records. Nothing in this class clamps a
     * value that falls outside them. Every range shares the same first and last arguments, and
     * only the two middle numbers change by metric.
     */
    @Override
    public AxisRange createChartConfig() {
        if (type == 1) {
            return new AxisRange("", 120, 20, 7);
        } else if (type == 2) {
            return new AxisRange("", 49, 0, 7);
        } else if (type == 3) {
            return new AxisRange("", 42, 0, 7);
        } else if (type == 4) {
            return new AxisRange("", 100, 0, 7);
        } else if (type == 5) {
            return new AxisRange("", 42, 0, 7);
        } else if (type == 6) {
            return new AxisRange("", 100, 0, 7);
        } else if (type == 7) {
            return new AxisRange("", 21, 0, 7);
        } else if (type == 8) {
            return new AxisRange("", 20, 0, 7);
        } else if (type == 9) {
            return new AxisRange("", 3100, 500, 7);
        } else if (type == 10) {
            return new AxisRange("", 105, 0, 7);
        } else if (type == 11) {
            return new AxisRange("", 100, 0, 7);
        }
        // Types outside 1 to 11 fall back to the same numbers as type 7.
        return new AxisRange("", 21, 0, 7);
    }

    @Override
    public String getChartTitle() {
        return "";
    }

    /**
     * For types 1 to 9 the point takes its colour from the record's stored status type and its
     * time from createTime. Its value is the metric's string field parsed with parseFloatSafe, and
     * its label is the status text for the same status type. For a type outside 1 to 11 the point
     * is returned with no field assigned.
     */
    @Override
    public ChartPoint toChartItem(FatData info) {
        ChartPoint item = new ChartPoint();
        if (type == 1) {
            item.color = HealthColorUtils.getFatTypeColor(info.getBmitype());
            item.time = info.getCreateTime();
            info.getBmitype();
            item.value = CommonUtils.parseFloatSafe(info.getWeight());
            item.label = DateFormatter.getBmiStatusText(info.getBmitype());
        } else if (type == 2) {
            item.color = HealthColorUtils.getFatTypeColor(info.getBodyfattype());
            item.time = info.getCreateTime();
            info.getBodyfattype();
            item.value = CommonUtils.parseFloatSafe(info.getBodyfat());
            item.label = DateFormatter.getBodyFatLabel(info.getBodyfattype());
        } else if (type == 3) {
            item.color = HealthColorUtils.getFatTypeColor(info.getBmitype());
            item.time = info.getCreateTime();
            info.getBmitype();
            item.value = CommonUtils.parseFloatSafe(info.getBmi());
            item.label = DateFormatter.getBmiStatusText(info.getBmitype());
        } else if (type == 4) {
            item.color = HealthColorUtils.getMuscleTypeColor(info.getMuscletype());
            item.time = info.getCreateTime();
            info.getMuscletype();
            item.value = CommonUtils.parseFloatSafe(info.getMuscle());
            item.label = DateFormatter.getMuscleLabel(info.getMuscletype());
        } else if (type == 5) {
            item.color = HealthColorUtils.getProteinTypeColor(info.getProteintype());
            item.time = info.getCreateTime();
            info.getProteintype();
            item.value = CommonUtils.parseFloatSafe(info.getProtein());
            item.label = DateFormatter.getProteinLabel(info.getProteintype());
        } else if (type == 6) {
            item.color = HealthColorUtils.getBodyWaterTypeColor(info.getBodywatertype());
            item.time = info.getCreateTime();
            info.getBodywatertype();
            item.value = CommonUtils.parseFloatSafe(info.getBodywater());
            item.label = DateFormatter.getBodyWaterLabel(info.getBodywatertype());
        } else if (type == 7) {
            item.color = HealthColorUtils.getBoneTypeColor(info.getBonetype());
            item.time = info.getCreateTime();
            info.getBonetype();
            item.value = CommonUtils.parseFloatSafe(info.getBone());
            item.label = DateFormatter.getBoneLabel(info.getBonetype());
        } else if (type == 8) {
            item.color = HealthColorUtils.getVisFatTypeColor(info.getVisfattype());
            item.time = info.getCreateTime();
            info.getVisfattype();
            item.value = CommonUtils.parseFloatSafe(info.getVisceralfat());
            item.label = DateFormatter.getVisceralFatLabel(info.getVisfattype());
        } else if (type == 9) {
            item.color = HealthColorUtils.getBmrTypeColor(info.getBmrtype());
            item.time = info.getCreateTime();
            info.getBmrtype();
            item.value = CommonUtils.parseFloatSafe(info.getBmr());
            item.label = DateFormatter.getBmrLabel(info.getBmrtype());
        } else if (type == 10) {
            // Body age carries no per-record status here, so every point gets the same green
            // colour and no label.
            item.color = ColorConfigure.GREEN;
            item.time = info.getCreateTime();
            item.value = CommonUtils.parseFloatSafe(info.getBodyAge());
            item.label = "";
            item.label = "";
        } else if (type == 11) {
            // The parsed integer is both the plotted value and the colour key. A score of 59 is
            // drawn red, and one of 85 is drawn green.
            int score = CommonUtils.parseIntSafe(info.getScore());
            // no score yet is gray, 60 and above is green
            if (score == 0) {
                item.color = ColorConfigure.GRAY;
            } else {
                item.color = score >= 60 ? ColorConfigure.GREEN : ColorConfigure.RED;
            }
            item.time = info.getCreateTime();
            item.value = score;
            item.label = "";
            item.label = "";
        }
        return item;
    }

    /**
     * Builds the line for one record: the metric's field appended exactly as stored rather than
     * parsed as in toChartItem, then a two-space gap, then createTime. Each branch differs only in
     * which getter supplies the first part. A type outside 1 to 11 appends nothing and returns an
     * empty string.
     */
    @Override
    public String describe(FatData info) {
        StringBuilder content = new StringBuilder();
        if (type == 1) {
            content.append(UrlBuilder.joinToBuilder("").append(info.getWeight()).toString());
            content.append("");
            content.append("  ");
            content.append(info.getCreateTime());
        } else if (type == 2) {
            content.append(UrlBuilder.joinToBuilder("").append(info.getBodyfat()).toString());
            content.append("");
            content.append("  ");
            content.append(info.getCreateTime());
        } else if (type == 3) {
            content.append(UrlBuilder.joinToBuilder("").append(info.getBmi()).toString());
            content.append(" ");
            content.append("  ");
            content.append(info.getCreateTime());
        } else if (type == 4) {
            content.append(UrlBuilder.joinToBuilder("").append(info.getMuscle()).toString());
            content.append("");
            content.append("  ");
            content.append(info.getCreateTime());
        } else if (type == 5) {
            content.append(UrlBuilder.joinToBuilder("").append(info.getProtein()).toString());
            content.append("");
            content.append("  ");
            content.append(info.getCreateTime());
        } else if (type == 6) {
            content.append(UrlBuilder.joinToBuilder("").append(info.getBodywater()).toString());
            content.append("");
            content.append("  ");
            content.append(info.getCreateTime());
        } else if (type == 7) {
            content.append(UrlBuilder.joinToBuilder("").append(info.getBone()).toString());
            content.append("");
            content.append("  ");
            content.append(info.getCreateTime());
        } else if (type == 8) {
            content.append(UrlBuilder.joinToBuilder("").append(info.getVisceralfat()).toString());
            content.append("");
            content.append("  ");
            content.append(info.getCreateTime());
        } else if (type == 9) {
            content.append(UrlBuilder.joinToBuilder("").append(info.getBmr()).toString());
            content.append("");
            content.append("  ");
            content.append(info.getCreateTime());
        } else if (type == 10) {
            content.append(UrlBuilder.joinToBuilder("").append(info.getBodyAge()).toString());
            content.append("");
            content.append("  ");
            content.append(info.getCreateTime());
        } else if (type == 11) {
            content.append(UrlBuilder.joinToBuilder("").append(info.getScore()).toString());
            content.append("");
            content.append("  ");
            content.append(info.getCreateTime());
        }
        return content.toString();
    }

    /**
     * The drawable is the same for every metric, so the background does not change when type
     * changes.
     */
    @Override
    public int getChartBgRes() {
        return DrawableIds.ls_fat_chart_bg;
    }

    /**
     * Reports a single group to the base screen for every type.
     */
    @Override
    public int getGroupCount() {
        return 1;
    }

}
