/*
 * Charts urine test results in landscape, one test item at a time, chosen by the inherited type
 * value: 1 LEU, 2 NIT, 3 UBG, 4 PRO, 5 pH, 6 BLD, 7 SG, 8 KET, 9 BIL, 10 GLU, 11 VC. toChartItem
 * reads that item's value and, for every item but pH, maps it to a level that sets the point's
 * color and label. describe formats the same item as text, and createAdapter builds a two-color
 * legend, or none for pH and SG. All three branch on the same type numbers, so adding an item
 * means touching each of them.
 */
package com.welrino.health_data.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.basehealth.utils.ColorConfigure;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.UrtData;
import com.welrino.health_data.ui.bean.StatusData;
import com.welrino.health_judgement.configure.UrtType;

import app.text.UrlBuilder;
import app.ui.model.AxisRange;
import app.health.report.HealthReportHelper;
import app.databinding8.DrawableIds;
import health.ui.adapter.StatusAdapter;
import app.health.chart.ChartPoint;
import app.format.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter registers this screen under the path, so it can be opened by the path string.
 */
@Route(path = "/health/UrtLandscapeActivity")
public class UrtLandscapeActivity extends HealthLandscapeActivity<UrtData> {

    @Override
    public int getChartBgRes() {
        // bgRes 背景资源
        return DrawableIds.ls_chol_chart_bg;
    }

    @Override
    public AxisRange createChartConfig() {
        // A single axis range, from 7 down to 0, serves all eleven items.
        return new AxisRange("", 7.0F, 0.0F, 7);
    }

    @Override
    public ChartPoint toChartItem(UrtData sportValueInDto) {
        // Each branch builds a fresh point and returns at once, so only one branch runs per
        // record.
        if (type == 1) { // URT_LEU
            ChartPoint UrtValue = new ChartPoint();
            UrtValue.time = sportValueInDto.getCreateTime();
            UrtValue.value = sportValueInDto.getiLEU();
            // The cast drops any fraction before the lookup, so a value of 2.7 is looked up as 2.
            int level = HealthReportHelper.getUrineLevel((int) UrtValue.value, UrtType.LEU);
            // Color and label both come from the same level, so a point's color always matches its
            // text.
            UrtValue.color = HealthColorUtils.getUrtTypeColor(level);
            UrtValue.label = DateFormatter.getLevelText(level);
            return UrtValue;
        }
        if (type == 2) {// URT_NIT
            ChartPoint UrtValue = new ChartPoint();
            UrtValue.time = sportValueInDto.getCreateTime();
            // Reads getiNIT and looks it up as UrtType.NIT; the getter and the UrtType in each
            // branch must name the same item, or the level is judged by another item's rules.
            UrtValue.value = sportValueInDto.getiNIT();
            int level = HealthReportHelper.getUrineLevel((int) UrtValue.value, UrtType.NIT);
            UrtValue.color = HealthColorUtils.getUrtTypeColor(level);
            UrtValue.label = DateFormatter.getLevelText(level);
            return UrtValue;
        }
        if (type == 3) {// URT_UBG
            ChartPoint UrtValue = new ChartPoint();
            UrtValue.time = sportValueInDto.getCreateTime();
            // UBG follows the same read, cast, level, color and label steps as LEU.
            UrtValue.value = sportValueInDto.getiUBG();
            int level = HealthReportHelper.getUrineLevel((int) UrtValue.value, UrtType.UBG);
            UrtValue.color = HealthColorUtils.getUrtTypeColor(level);
            UrtValue.label = DateFormatter.getLevelText(level);
            return UrtValue;
        }
        if (type == 4) {// URT_PRO
            ChartPoint UrtValue = new ChartPoint();
            UrtValue.time = sportValueInDto.getCreateTime();
            // PRO uses its own UrtType, so its level rules come from getUrineLevel for that item,
            // not from this class.
            UrtValue.value = sportValueInDto.getiPRO();
            int level = HealthReportHelper.getUrineLevel((int) UrtValue.value, UrtType.PRO);
            UrtValue.color = HealthColorUtils.getUrtTypeColor(level);
            UrtValue.label = DateFormatter.getLevelText(level);
            return UrtValue;
        }
        if (type == 5) {// URT_PH
            ChartPoint UrtValue = new ChartPoint();
            UrtValue.time = sportValueInDto.getCreateTime();
            // No level is computed for pH, so the point gets a fixed label and no color is set on
            // it here.
            UrtValue.value = sportValueInDto.getiPH();
            UrtValue.label = "";
            return UrtValue;
        }
        if (type == 6) {// URT_BLD
            ChartPoint UrtValue = new ChartPoint();
            UrtValue.time = sportValueInDto.getCreateTime();
            // BLD takes the same level path as LEU.
            UrtValue.value = sportValueInDto.getiBLD();
            int level = HealthReportHelper.getUrineLevel((int) UrtValue.value, UrtType.BLD);
            UrtValue.color = HealthColorUtils.getUrtTypeColor(level);
            UrtValue.label = DateFormatter.getLevelText(level);
            return UrtValue;
        }
        if (type == 7) {// URT_SG
            ChartPoint UrtValue = new ChartPoint();
            UrtValue.time = sportValueInDto.getCreateTime();
            // SG is read with getiSG and gets a level-based color here, like the leveled items.
            UrtValue.value = sportValueInDto.getiSG();
            int level = HealthReportHelper.getUrineLevel((int) UrtValue.value, UrtType.SG);
            UrtValue.color = HealthColorUtils.getUrtTypeColor(level);
            UrtValue.label = DateFormatter.getLevelText(level);
            return UrtValue;
        }
        if (type == 8) {// URT_KET
            ChartPoint UrtValue = new ChartPoint();
            UrtValue.time = sportValueInDto.getCreateTime();
            // KET follows the same level path with UrtType.KET.
            UrtValue.value = sportValueInDto.getiKET();
            int level = HealthReportHelper.getUrineLevel((int) UrtValue.value, UrtType.KET);
            UrtValue.color = HealthColorUtils.getUrtTypeColor(level);
            UrtValue.label = DateFormatter.getLevelText(level);
            return UrtValue;
        }
        if (type == 9) {// URT_BIL
            ChartPoint UrtValue = new ChartPoint();
            UrtValue.time = sportValueInDto.getCreateTime();
            // BIL follows the same level path with UrtType.BIL.
            UrtValue.value = sportValueInDto.getiBIL();
            int level = HealthReportHelper.getUrineLevel((int) UrtValue.value, UrtType.BIL);
            UrtValue.color = HealthColorUtils.getUrtTypeColor(level);
            UrtValue.label = DateFormatter.getLevelText(level);
            return UrtValue;
        }
        if (type == 10) {// URT_GLU
            ChartPoint UrtValue = new ChartPoint();
            UrtValue.time = sportValueInDto.getCreateTime();
            // GLU follows the same level path with UrtType.GLU.
            UrtValue.value = sportValueInDto.getiGLU();
            int level = HealthReportHelper.getUrineLevel((int) UrtValue.value, UrtType.GLU);
            UrtValue.color = HealthColorUtils.getUrtTypeColor(level);
            UrtValue.label = DateFormatter.getLevelText(level);
            return UrtValue;
        }
        if (type == 11) {// URT_VC
            ChartPoint UrtValue = new ChartPoint();
            UrtValue.time = sportValueInDto.getCreateTime();
            // VC is the last item number; any higher type falls through to the null below.
            UrtValue.value = sportValueInDto.getiVC();
            int level = HealthReportHelper.getUrineLevel((int) UrtValue.value, UrtType.VC);
            UrtValue.color = HealthColorUtils.getUrtTypeColor(level);
            UrtValue.label = DateFormatter.getLevelText(level);
            return UrtValue;
        }

        // Reached only for a type outside 1 to 11, leaving that record without a point.
        return null;
    }

    @Override
    public String describe(UrtData sportValueInDto) {
        // The if blocks all test the single type value, so at most one appends; an unknown type
        // returns an empty string.
        StringBuilder builder = new StringBuilder();
        if (type == 1) {
            // Each leveled item appends the text from its own Content getter, called with false,
            // followed by the time.
            builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getLEUContent(false)).toString());
            builder.append("  ");
            builder.append(sportValueInDto.getCreateTime());
        }
        if (type == 2) {
            builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getNITContent(false)).toString());
            builder.append("  ");
            builder.append(sportValueInDto.getCreateTime());
        }
        if (type == 3) {
            builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getUBGContent(false)).toString());
            builder.append("  ");
            builder.append(sportValueInDto.getCreateTime());
        }
        if (type == 4) {
            builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getPROContent(false)).toString());
            builder.append("  ");
            builder.append(sportValueInDto.getCreateTime());
        }
        if (type == 5) {
            // pH appends the plain getPH result rather than a Content getter; SG below does the
            // same with getSG.
            builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getPH()).toString());
            builder.append("  ");
            builder.append(sportValueInDto.getCreateTime());
        }
        if (type == 6) {
            builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getBLDContent(false)).toString());
            builder.append("  ");
            builder.append(sportValueInDto.getCreateTime());
        }
        if (type == 7) {
            builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getSG()).toString());
            builder.append("  ");
            builder.append(sportValueInDto.getCreateTime());
        }
        if (type == 8) {
            builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getKETContent(false)).toString());
            builder.append("  ");
            builder.append(sportValueInDto.getCreateTime());
        }
        if (type == 9) {
            builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getBILContent(false)).toString());
            builder.append("  ");
            builder.append(sportValueInDto.getCreateTime());
        }
        if (type == 10) {
            builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getGLUContent(false)).toString());
            builder.append("  ");
            builder.append(sportValueInDto.getCreateTime());
        }
        if (type == 11) {
            builder.append(UrlBuilder.joinToBuilder("").append(sportValueInDto.getVCContent(false)).toString());
            builder.append("  ");
            builder.append(sportValueInDto.getCreateTime());
        }

        return builder.toString();
    }

    @Override
    public StatusAdapter createAdapter() {

        // Every leveled item gets the same two entries, green first and then red.
        List<StatusData> itemList = new ArrayList<>();
        if (type == 1) { // URT_LEU
            int itemColor = ColorConfigure.GREEN;
            String itemName = "";
            StatusData endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
            itemColor = ColorConfigure.RED;
            itemName = "";
            endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
        } else if (type == 2) {// URT_NIT
            int itemColor = ColorConfigure.GREEN;
            String itemName = "";
            StatusData endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
            itemColor = ColorConfigure.RED;
            itemName = "";
            endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
        } else if (type == 3) {// URT_UBG
            int itemColor = ColorConfigure.GREEN;
            String itemName = "";
            StatusData endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
            itemColor = ColorConfigure.RED;
            itemName = "";
            endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
        } else if (type == 4) {// URT_PRO
            int itemColor = ColorConfigure.GREEN;
            String itemName = "";
            StatusData endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
            itemColor = ColorConfigure.RED;
            itemName = "";
            endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
        } else if (type == 5) {// URT_PH
            // pH gets no legend adapter; null is returned before the list is used.
            return null;
        } else if (type == 6) {// URT_BLD
            int itemColor = ColorConfigure.GREEN;
            String itemName = "";
            StatusData endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
            itemColor = ColorConfigure.RED;
            itemName = "";
            endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
        } else if (type == 7) {// URT_SG
            // SG also returns null here, although toChartItem still gives its points level colors.
            return null;
        } else if (type == 8) {// URT_KET
            int itemColor = ColorConfigure.GREEN;
            String itemName = "";
            StatusData endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
            itemColor = ColorConfigure.RED;
            itemName = "";
            endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
        } else if (type == 9) {// URT_BIL
            int itemColor = ColorConfigure.GREEN;
            String itemName = "";
            StatusData endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
            itemColor = ColorConfigure.RED;
            itemName = "";
            endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
        } else if (type == 10) {// URT_GLU
            int itemColor = ColorConfigure.GREEN;
            String itemName = "";
            StatusData endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
            itemColor = ColorConfigure.RED;
            itemName = "";
            endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
        } else if (type == 11) {// URT_VC
            int itemColor = ColorConfigure.GREEN;
            String itemName = "";
            StatusData endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
            itemColor = ColorConfigure.RED;
            itemName = "";
            endBean = new StatusData(itemColor, itemName);
            itemList.add(endBean);
        }
        // A type outside 1 to 11 reaches here with an empty list, which gives an empty legend.
        return new StatusAdapter(itemList);
    }

    @Override
    public String getChartTitle() {
        return "";
    }

    @Override
    public int getGroupCount() {
        // Reports a single group to the base class.
        return 1;
    }

}
