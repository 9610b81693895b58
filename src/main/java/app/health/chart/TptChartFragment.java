/*
 * Charts temperature records on one fixed range, building each point through the single-argument
 * createPoint. That method takes the point's value from the record's body temperature and its
 * color and status label from the record's result type. The typed overload returns null here. The
 * class extends the base fragment without type arguments, so records arrive as Serializable and
 * are cast to TptData.
 */
package app.health.chart;

import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.TptData;

import java.io.Serializable;

import app.databinding8.DrawableIds;
import app.health.presenter.TptPresenter;
import app.ui.model.AxisRange;
import app.ui.state.viewmodel.BaseViewModel;
import app.format.DateFormatter;
import health.ui.adapter.ChartAdapter;

public class TptChartFragment extends BaseHealthChartFragment {

    @Override
    public String getRoute() {
        return "/health/TptLandscapeActivity";
    }

    @Override
    public AxisRange createChartConfig() {
        // The range stays the same whatever is selected, since this chart has no modes.
        return new AxisRange("",42, 32,7);
    }

    @Override
    public ChartPoint createPoint(Serializable params, int type) {
        return null;
    }

    @Override
    public ChartPoint createPoint(Serializable serializable) {
        // Anything other than TptData throws ClassCastException here.
        TptData d = (TptData) serializable;
        ChartPoint entry = new ChartPoint();
        entry.color = HealthColorUtils.getTptTypeColor(d.getResultType());
        entry.time = d.getCreateTime();
        entry.value = d.getBody_temperature();
        d.getResultType();
        entry.label=DateFormatter.getTptStatusText(d.getResultType());

        return entry;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean isInTimeQuantum(int leftHourOfDay, int leftMinute,int rightHourOfDay,int rightMinute, Serializable model) {
        // The base class decides window membership from the record's create time.
        return isTimeInQuantum(leftHourOfDay,leftMinute,rightHourOfDay,rightMinute,((TptData) model).getCreateTime());
    }

    @Override
    public ChartAdapter createAdapter() {
        // The formatter is given this fragment but keeps no reference to it.
        return new TptValueFormatter(this);
    }

    @Override
    public int getBackgroundResId() {
        return DrawableIds.ls_tpt_chart_bg;
    }

    @Override
    public BaseViewModel getViewModel() {
        return new TptPresenter();
    }
}
