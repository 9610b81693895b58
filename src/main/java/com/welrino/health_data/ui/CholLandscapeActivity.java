/*
 * Specialises the generic landscape chart screen for CholData. The inherited type value, 1 to 4,
 * picks which of four result and status pairs is charted and described. Type 1 uses cholResult
 * with type, 2 uses the hdl pair, 3 the ldl pair and 4 the trig pair. Any other type gives an
 * empty description and a null chart point. The legend also passes type to the colour lookup, so
 * its colours follow the chosen series while its texts do not.
 */
package com.welrino.health_data.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.CholData;
import com.welrino.health_data.ui.bean.StatusData;

import app.format.DateFormatter;
import app.ui.model.AxisRange;
import app.databinding8.DrawableIds;
import health.ui.adapter.StatusAdapter;
import app.health.chart.ChartPoint;
import app.text.UrlBuilder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/health/CholLandscapeActivity")
public class CholLandscapeActivity extends HealthLandscapeActivity<CholData> {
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
        return DrawableIds.ls_chol_chart_bg;
    }

    @Override
    public StatusAdapter createAdapter() {
        List<StatusData> statusDataList = new ArrayList<>();
        // Four legend entries for status indexes 0 to 3. The inherited type is the second colour
        // argument, so the same index can get a different colour in each of the four modes.
        for (int i = 0; i < 4; i++) {
            statusDataList.add(new StatusData(HealthColorUtils.getCholTypeColor(i, type), DateFormatter.getCholStatusText(i)));
        }
        return new StatusAdapter(statusDataList);
    }

    @Override
    public AxisRange createChartConfig() {
        // The unit is mmol/L with bounds 21 and 0, shared by all four modes.
        return new AxisRange("mmol/L", 21, 0, 7);
    }

    @Override
    public String describe(CholData data) {
        StringBuilder tooltipText = new StringBuilder();
        // Every branch builds the same shape: the result, " mmol/L", two spaces, then the create
        // time. Only the result getter differs, and a type outside 1 to 4 leaves the builder
        // empty, so the result is "".
        int type = this.type;
        if (type == 1) {
            tooltipText.append(UrlBuilder.joinToBuilder("").append(data.getCholResult()).toString());
            tooltipText.append(" mmol/L");
            tooltipText.append("  ");
            tooltipText.append(data.getCreateTime());
        } else if (type == 2) {
            tooltipText.append(UrlBuilder.joinToBuilder("").append(data.getCholHdlResult()).toString());
            tooltipText.append(" mmol/L");
            tooltipText.append("  ");
            tooltipText.append(data.getCreateTime());
        } else if (type == 3) {
            tooltipText.append(UrlBuilder.joinToBuilder("").append(data.getCholLdlResult()).toString());
            tooltipText.append(" mmol/L");
            tooltipText.append("  ");
            tooltipText.append(data.getCreateTime());
        } else if (type == 4) {
            tooltipText.append(UrlBuilder.joinToBuilder("").append(data.getTrigResult()).toString());
            tooltipText.append(" mmol/L");
            tooltipText.append("  ");
            tooltipText.append(data.getCreateTime());
        }
        return tooltipText.toString();
    }

    @Override
    public ChartPoint toChartItem(CholData data) {
        int type = this.type;
        if (type == 1) {
            ChartPoint point = new ChartPoint();
            // Each branch passes its own constant 1 to 4 as the colour mode, the same value as
            // this.type in that branch, together with the status field that matches its result.
            point.color = HealthColorUtils.getCholTypeColor(data.getType(), 1);
            point.time = data.getCreateTime();
            point.value = data.getCholResult();
            point.label = DateFormatter.getCholStatusText(data.getType());
            return point;
        } else if (type == 2) {
            ChartPoint point = new ChartPoint();
            point.color = HealthColorUtils.getCholTypeColor(data.getHdlType(), 2);
            point.time = data.getCreateTime();
            point.value = data.getCholHdlResult();
            point.label = DateFormatter.getCholStatusText(data.getHdlType());
            return point;
        } else if (type == 3) {
            ChartPoint point = new ChartPoint();
            point.color = HealthColorUtils.getCholTypeColor(data.getLdlType(), 3);
            point.time = data.getCreateTime();
            point.value = data.getCholLdlResult();
            point.label = DateFormatter.getCholStatusText(data.getLdlType());
            return point;
        } else if (type == 4) {
            ChartPoint point = new ChartPoint();
            point.color = HealthColorUtils.getCholTypeColor(data.getTrigType(), 4);
            point.time = data.getCreateTime();
            point.value = data.getTrigResult();
            point.label = DateFormatter.getCholStatusText(data.getTrigType());
            return point;
        }
        // A type outside 1 to 4 gives no point; the base class receives null for every record.
        return null;
    }
}
