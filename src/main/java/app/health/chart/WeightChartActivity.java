/*
 * Plugs body weight records into the shared health chart fragment, supplying the background, a
 * FatHistoryPresenter view model, a WeightValueAdapter, the axis, the route and the title. Each
 * FatData record becomes one ChartPoint whose colour and status come from its BMI type. Period
 * filtering uses the record's creation time.
 */
package app.health.chart;

import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.FatData;

import java.io.Serializable;

import app.format.DateFormatter;
import app.databinding8.DrawableIds;
import app.health.presenter.FatHistoryPresenter;
import health.ui.adapter.ChartAdapter;
import app.ui.model.AxisRange;
import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;

public class WeightChartActivity extends BaseHealthChartFragment {
    @Override
    public int getBackgroundResId() {
        return DrawableIds.ls_fat_chart_bg;
    }


    @Override
    public BaseViewModel getViewModel() {
        return new FatHistoryPresenter();
    }


    @Override
    public ChartAdapter createAdapter() {
        return new WeightValueAdapter(this);
    }

    @Override
    public AxisRange createChartConfig() {
        // Axis labelled kg, running from 140 down to 0 in seven segments.
        return  new AxisRange("kg", 140f, 0f, 7);
    }

    @Override
    public String getRoute() {
        return "/health/WeightLandscapeActivity";
    }

    @Override
    public String getTitle() {
        return "体重数据";
    }

    @Override
    public ChartPoint createPoint(Serializable value) {
        FatData bpData = (FatData) value;
        ChartPoint point = new ChartPoint();
        point.color = HealthColorUtils.getBmiTypeColor(bpData.getBmitype());
        point.time = bpData.getCreateTime();
        // The plotted value is the weight parsed by parseFloatSafe, while colour and label both
        // follow the BMI type rather than the weight itself.
        point.value = CommonUtils.parseFloatSafe(bpData.getWeight());
        int healthType = bpData.getBmitype();
        point.label = DateFormatter.getBmiStatusText(healthType);
        return point;
    }

    @Override
    public ChartPoint createPoint(Serializable item, int dotIndex) {
        FatData data = (FatData) item;
        return null;
    }

    @Override
    public boolean isInTimeQuantum(int startYear, int startMonth, int endYear, int endMonth, Serializable item) {
        return isTimeInQuantum(startYear, startMonth, endYear, endMonth, ((FatData) item).getCreateTime());
    }
}
