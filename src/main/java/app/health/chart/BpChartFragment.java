/*
 * Heart-rate chart: plots each BpData's pm value as a single series, with the colour and status
 * label taken from its result type. It supplies the list adapter, background, presenter, bpm y
 * axis, title and landscape route. It keeps the base hooks, so points come from the one-argument
 * createPoint and the quantum window, which filters on create time, is used.
 */
package app.health.chart;

import app.format.DateFormatter;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.BpData;

import java.io.Serializable;

import app.ui.state.viewmodel.BaseViewModel;
import app.health.presenter.BpDataPresenter;
import app.ui.model.AxisRange;
import app.suite.healthdata.R;
import health.ui.adapter.ChartAdapter;

public class BpChartFragment extends BaseHealthChartFragment {

    @Override
    public ChartAdapter createAdapter() {
        return new BpValueFormatter(this);
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.ls_bp_chart_bg;
    }

    @Override
    public BaseViewModel getViewModel() {
        return new BpDataPresenter();
    }

    @Override
    public AxisRange createChartConfig() {
        // The y axis is labelled in bpm.
        return new AxisRange("bpm", 140f, 0f, 7);
    }

    @Override
    public ChartPoint createPoint(Serializable serializable) {
        BpData data = (BpData) serializable;
        ChartPoint point = new ChartPoint();
        point.color = HealthColorUtils.getPmTypeColor(data.getResultType());
        point.time = data.getCreateTime();
        // Only value is set, since getSeriesCount stays 1 and the second series is never built.
        point.value = data.getPm();
        data.getResultType();
        point.label = DateFormatter.getPulseStatusText(data.getResultType());
        return point;
    }

    @Override
    public ChartPoint createPoint(Serializable serializable, int type) {
        BpData data = (BpData) serializable;
        return null;
    }

    @Override
    public String getRoute() {
        return "/health/HeartLandscapeActivity";
    }

    @Override
    public String getTitle() {
        return "心率数据";
    }

    //需要从有时间段列表判断
    @Override
    public boolean isInTimeQuantum(int startHour, int startMinute, int endHour, int endMinute, Serializable serializable) {
        // The reading's create time is checked against the picked window.
        return isTimeInQuantum(startHour, startMinute, endHour, endMinute, ((BpData) serializable).getCreateTime());
    }
}
