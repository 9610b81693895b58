/*
 * Plugs blood sugar records into the shared health chart fragment, supplying the background, a
 * BsPresenter view model, a BsDotAdapter for the list, the axis, the route and the title. Each
 * BsData record becomes one ChartPoint through createPoint(Serializable). Because usesTimeType
 * returns true, records are also filtered by their time-of-day type through matchesTypeFilter.
 */
package app.health.chart;

import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.BsData;

import java.io.Serializable;

import app.format.DateFormatter;
import app.databinding8.DrawableIds;
import app.health.presenter.BsPresenter;
import health.ui.adapter.ChartAdapter;
import app.ui.model.AxisRange;
import app.ui.state.viewmodel.BaseViewModel;

public class BsChartActivity extends BaseHealthChartFragment {

    @Override
    public int getBackgroundResId() {
        return DrawableIds.ls_bs_chart_bg;
    }

    @Override
    public BaseViewModel getViewModel() {
        return new BsPresenter();
    }

    @Override
    public ChartAdapter createAdapter() {
        return new BsDotAdapter(this);
    }

    @Override
    public AxisRange createChartConfig() {
        // Axis labelled mmol/L, running from 21 down to 0 in seven segments.
        return new AxisRange("mmol/L", 21f,0f, 7);
    }

    /**
     * Turns on time-type filtering, which goes through matchesTypeFilter.
     */
    @Override
    public boolean usesTimeType() {
        return true;
    }
    @Override
    public String getRoute() {
        return "/health/BsLandscapeActivity";
    }

    @Override
    public String getTitle() {
        return "血糖数据";
    }

    @Override
    public ChartPoint createPoint(Serializable value) {
        BsData data = (BsData) value;
        ChartPoint point = new ChartPoint();
        point.color = HealthColorUtils.getBsTypeColor(data.getResultType());
        point.time = data.getCreateTime();
        point.value = data.getBsResult();
        int healthType = data.getResultType();
        point.label = DateFormatter.getBsStatusText(healthType);
        return point;
    }

    @Override
    public ChartPoint createPoint(Serializable item, int dotIndex) {
        BsData data = (BsData)item;
        return null;
    }


    @Override
    public boolean matchesTypeFilter(int timeType, Serializable item) {
        BsData data = (BsData) item;
        // A timeType of -1 matches every record. Any other value passes only exact matches, so
        // timeType 3 keeps only records whose own time type is 3.
        return timeType == -1 || data.getTimeType() == timeType;
    }
}
