/*
 * Plugs blood pressure records into the shared health chart fragment. It supplies the background
 * drawable, a BpPresenter view model, an EcgAdapter for the list, the axis settings, the landscape
 * route and the title. createPoint(Serializable) turns each BpData record into one ChartPoint. The
 * period filter is answered from the record's creation time through the base class's
 * isTimeInQuantum.
 */
package app.health.chart;

import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.BpData;

import java.io.Serializable;

import app.format.DateFormatter;
import app.databinding8.DrawableIds;
import app.health.presenter.BpPresenter;
import health.ui.adapter.ChartAdapter;
import health.ui.adapter.EcgAdapter;
import app.ui.model.AxisRange;
import app.ui.state.viewmodel.BaseViewModel;

public class BpChartActivity extends BaseHealthChartFragment {
    @Override
    public int getBackgroundResId() {
        return DrawableIds.ls_bp_chart_bg;
    }


    @Override
    public BaseViewModel getViewModel() {
        return new BpPresenter();
    }

    @Override
    public int getSeriesCount() {
        // Reports two series, and createPoint fills both the main value and the second value of
        // each point.
        return 2;
    }

    @Override
    public ChartAdapter createAdapter() {
        return new EcgAdapter();
    }

    @Override
    public AxisRange createChartConfig() {
        // Axis labelled mmHg, running from 210 down to 0 in seven segments.
        return new AxisRange("mmHg", 210f, 0f, 7);
    }

    @Override
    public String getRoute() {
        return "/health/BpLandscapeActivity";
    }

    @Override
    public String getTitle() {
        return "血压数据";
    }

    @Override
    public ChartPoint createPoint(Serializable value) {
        BpData bpData = (BpData) value;
        ChartPoint point = new ChartPoint();
        // Colour and status label both come from the same result type, so a point's colour always
        // agrees with its text.
        point.color = HealthColorUtils.getBpTypeColor(bpData.getResultType());
        point.time = bpData.getCreateTime();
        point.value = bpData.getPcp();
        point.setSecondValue(bpData.getPdp());
        int healthType = bpData.getResultType();
        point.label = DateFormatter.getBpStatusText(healthType);
        return point;
    }

    @Override
    public ChartPoint createPoint(Serializable item, int dotIndex) {
        BpData data = (BpData) item;
        return null;
    }

    @Override
    public boolean isInTimeQuantum(int startYear, int startMonth, int endYear, int endMonth, Serializable item) {
        return isTimeInQuantum(startYear, startMonth, endYear, endMonth, ((BpData) item).getCreateTime());
    }
}
